// Stand-in for androidx.cardview.widget.CardView (AndroidX): a FrameLayout with a rounded background and elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card: a {@link FrameLayout} drawn on a rounded rectangle.
 */
public class CardView extends FrameLayout {

    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub always starts white and reads no card attributes from attrs, whereas AndroidX
        // takes the color, radius and elevation from the layout's card attributes or the theme.
        background.setColor(0xFFFFFFFF);
        if (getBackground() == null) {
            setBackground(background);
        }
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
        invalidateOutline();
    }

    public float getRadius() {
        return background.getCornerRadius();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }
}
