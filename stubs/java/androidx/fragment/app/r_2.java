// Stand-in for an AndroidX fragment exception class under its scrambled name r_2, used by the app as the cause of a playback error.
package androidx.fragment.app;

/**
 * An unchecked exception carrying the kind it was created with.
 */
public class r_2 extends RuntimeException {

    public final int kind;

    public r_2(int kind) {
        super("Error of kind " + kind);
        this.kind = kind;
    }
}
