// Stand-in for com.jetradarmobile.snowfall.SnowfallView (snowfall library): white snowflakes falling across the view.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import snow.Flake;

/**
 * Lets snowflakes ({@link #m}, made once the view has a size) fall from top to bottom, starting
 * each again at the top. {@link #a()} stops the snowfall: the flakes still in view fall out and
 * no new ones come.
 */
public class SnowfallView extends View {

    private static final int FLAKE_COUNT = 150;

    /** The flakes, or null before the view was first sized. */
    public Flake[] m;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float minRadius;
    private final float maxRadius;

    public SnowfallView(Context context) {
        this(context, null);
    }

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        minRadius = density;
        maxRadius = 3f * density;
        paint.setColor(Color.WHITE);
    }

    /** Stops the snowfall: every flake falls out of view and does not come back. */
    public void a() {
        if (m != null) {
            for (Flake flake : m) {
                flake.enabled = false;
            }
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (m == null) {
            m = new Flake[FLAKE_COUNT];
            for (int i = 0; i < FLAKE_COUNT; i++) {
                m[i] = new Flake(random, minRadius, maxRadius);
                m[i].reset(width, height, true);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (m == null) {
            return;
        }
        boolean falling = false;
        for (Flake flake : m) {
            if (flake.isVisible(getHeight())) {
                flake.draw(canvas, paint);
                flake.update(getWidth(), getHeight());
                falling = true;
            }
        }
        if (falling && isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
