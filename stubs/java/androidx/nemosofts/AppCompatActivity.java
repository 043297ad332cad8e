// Stand-in for androidx.nemosofts.AppCompatActivity (the maker's library): an activity that sets its layout and window mode from two overrides.
package androidx.nemosofts;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.nemosofts.theme.ThemeEngine;

/**
 * Base activity of the app's screens. {@link #onCreate(Bundle)} sets the content view from
 * {@link #setLayoutResourceId()}, so subclasses find their views right after calling super, takes
 * the colours of the theme page chosen in ThemeEngine, and makes the window full screen when
 * {@link #setAppCompat()} returns {@link AppCompat#NONE}.
 */
public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    /** The layout resource this screen shows. */
    public abstract int setLayoutResourceId();

    /** The window mode, {@link AppCompat#COMPAT()} or {@link AppCompat#NONE}. */
    public abstract int setAppCompat();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme page chosen in ThemeEngine: dark pages take the dark framework theme, and
        // every page its background colour (md_classic/dark/grey/blue_background).
        int page = new ThemeEngine(this).getThemePage();
        if (page > 0) {
            setTheme(android.R.style.Theme_Material_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        String[] backgrounds = {"md_classic_background", "md_dark_background", "md_grey_background", "md_blue_background"};
        int color = getResources().getIdentifier(backgrounds[page >= 0 && page < 4 ? page : 0], "color", getPackageName());
        if (color != 0) {
            getWindow().setBackgroundDrawable(new ColorDrawable(getColor(color)));
        }
        if (setAppCompat() == AppCompat.NONE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(setLayoutResourceId());
    }
}
