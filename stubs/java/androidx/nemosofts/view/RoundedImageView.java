// Stand-in for androidx.nemosofts.view.RoundedImageView (the maker's library): an ImageView clipped to rounded corners.
package androidx.nemosofts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An {@link ImageView} whose content is clipped to a rounded rectangle. The corner radius comes
 * from the layout's {@code app:riv_corner_radius} when the app declares that attribute, or from
 * {@link #setCornerRadius(float)}; it is 0 (square corners) otherwise.
 */
public class RoundedImageView extends ImageView {

    private float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("riv_corner_radius", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
            cornerRadius = values.getDimension(0, 0f);
            values.recycle();
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /** Sets the corner radius in pixels and redraws. */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateOutline();
        invalidate();
    }
}
