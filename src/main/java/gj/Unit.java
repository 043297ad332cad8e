package gj;

/**
 * The one "no value" result (INSTANCE) of steps that return nothing.
 */
public final class Unit {

    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
