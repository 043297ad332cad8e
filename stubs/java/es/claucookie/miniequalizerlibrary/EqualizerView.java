// Stand-in for es.claucookie.miniequalizerlibrary.EqualizerView (mini equalizer library): three bars that bounce while music plays.
package es.claucookie.miniequalizerlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three vertical bars: {@link #a()} sets them moving up and down, {@link #b()} stops them at a
 * low resting height. The bar colour is the layout's {@code app:foregroundColor} when the app
 * declares that attribute.
 */
public class EqualizerView extends View {

    private static final float[] PERIODS_MS = {420f, 560f, 370f};
    private static final float REST_LEVEL = 0.3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean animating;

    public EqualizerView(Context context) {
        this(context, null);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = Color.GRAY;
        int attr = context.getResources().getIdentifier("foregroundColor", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
            color = values.getColor(0, color);
            values.recycle();
        }
        paint.setColor(color);
    }

    /** Starts the bars moving. */
    public void a() {
        animating = true;
        invalidate();
    }

    /** Stops the bars. */
    public void b() {
        animating = false;
        invalidate();
    }

    public boolean isAnimating() {
        return animating;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = width / 10f;
        float barWidth = (width - 2 * gap) / 3f;
        float bottom = getPaddingTop() + height;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            float level = REST_LEVEL;
            if (animating) {
                double phase = 2 * Math.PI * (now % (long) PERIODS_MS[i]) / PERIODS_MS[i];
                level = 0.2f + 0.8f * (float) (0.5 + 0.5 * Math.sin(phase + i));
            }
            float left = getPaddingLeft() + i * (barWidth + gap);
            canvas.drawRect(left, bottom - level * height, left + barWidth, bottom, paint);
        }
        if (animating && isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
