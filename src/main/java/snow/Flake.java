package snow;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * One falling snowflake of the snowfall view: a small round dot with its own size, speed and
 * slant. An enabled flake starts again at the top once it leaves the bottom; a disabled one
 * falls out of sight and stays there.
 */
public final class Flake {

    /** Whether the flake comes back at the top after falling out of the view. */
    public boolean enabled = true;

    public float x;
    public float y;
    public float radius;
    /** Pixels moved down per frame. */
    public float speed;
    /** Pixels moved sideways per frame. */
    public float drift;
    public int alpha;

    private final Random random;
    private final float minRadius;
    private final float maxRadius;

    public Flake(Random random, float minRadius, float maxRadius) {
        this.random = random;
        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
    }

    /** Gives the flake a new size and speed and puts it at a random place of the given area. */
    public void reset(int width, int height, boolean anywhere) {
        radius = minRadius + random.nextFloat() * (maxRadius - minRadius);
        speed = 1f + radius / maxRadius * 3f;
        drift = (random.nextFloat() - 0.5f) * speed * 0.5f;
        alpha = 120 + random.nextInt(136);
        x = random.nextFloat() * width;
        y = anywhere ? random.nextFloat() * height : -radius;
    }

    /** Moves the flake one frame on; an enabled flake that left the area starts again at the top. */
    public void update(int width, int height) {
        y += speed;
        x += drift;
        if (x < -radius) {
            x += width + 2 * radius;
        } else if (x > width + radius) {
            x -= width + 2 * radius;
        }
        if (y - radius > height && enabled) {
            reset(width, height, false);
        }
    }

    /** True while some of the flake is inside an area of the given height. */
    public boolean isVisible(int height) {
        return y - radius <= height;
    }

    public void draw(Canvas canvas, Paint paint) {
        paint.setAlpha(alpha);
        canvas.drawCircle(x, y, radius, paint);
    }
}
