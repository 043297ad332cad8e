package animation;

/**
 * One frame of a page indicator animation: the animation kind and how far it has run (0 to 1).
 */
public class AnimationValue {
    public final int kind;
    public final float fraction;

    public AnimationValue(int kind, float fraction) {
        this.kind = kind;
        this.fraction = Math.max(0f, Math.min(1f, fraction));
    }
}
