package mc;

/**
 * The process-wide registry of library versions (b, made on first use). The kind tells apart the
 * registries made by different callers.
 */
public final class c_2 {

    public static volatile c_2 b;

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
