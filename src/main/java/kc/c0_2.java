package kc;

/**
 * Limits of the broadcast handling: b, the seconds a pending broadcast may take before it is
 * finished anyway.
 */
public final class c0_2 {

    public static final int b = 20;

    private c0_2() {
    }
}
