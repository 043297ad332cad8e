package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Colours of the current theme, read from the activity's theme attributes: the text colour, the
 * accent used for the selected (playing) row and its text, and the theme's primary colour.
 */
public class ThemeColors {

    public ThemeColors() {
    }

    /** Colour of normal text. */
    public static int getTextColor(Context context) {
        return resolve(context, android.R.attr.textColorPrimary, Color.BLACK);
    }

    /** Colour of the text of the selected row. */
    public static int getSelectedTextColor(Context context) {
        return resolve(context, android.R.attr.colorAccent, Color.BLUE);
    }

    /** Background of the selected row: the accent colour, mostly transparent. */
    public static int getSelectedBackgroundColor(Context context) {
        int accent = getSelectedTextColor(context);
        return Color.argb(0x33, Color.red(accent), Color.green(accent), Color.blue(accent));
    }

    /** The theme's primary colour. */
    public static int getThemeColor(Context context) {
        return resolve(context, android.R.attr.colorPrimary, Color.DKGRAY);
    }

    /** The colour an attribute of the context's theme holds, or fallback when it holds none. */
    public static int resolve(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        if (value.resourceId != 0) {
            try {
                return context.getResources().getColorStateList(value.resourceId, context.getTheme()).getDefaultColor();
            } catch (RuntimeException e) {
                return fallback;
            }
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }
}
