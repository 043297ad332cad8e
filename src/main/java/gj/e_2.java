package gj;

/**
 * The one "no value" result (a) of steps that return nothing.
 */
public final class e_2 {

    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
