package r5;

/**
 * Builder of the part of an item to play: a start and end position in milliseconds
 * (end Long.MIN_VALUE: to the end), and whether the ends are relative to the live edge,
 * the start must be a key frame and the end may be passed.
 */
public final class q0_2 {

    public long a;
    public long b = Long.MIN_VALUE;
    public boolean c;
    public boolean d;
    public boolean e;
}
