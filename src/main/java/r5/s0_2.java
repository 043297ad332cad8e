package r5;

/**
 * The part of an item to play, as an item carries it; m is the whole item.
 */
public final class s0_2 extends r0_2 {

    public static final s0_2 m = new s0_2(new q0_2());

    public s0_2(q0_2 builder) {
        super(builder);
    }
}
