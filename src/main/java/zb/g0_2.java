package zb;

/**
 * Holds a value handed over later by a provider (a, null until then).
 */
public final class g0_2 {

    public Object a;

    public boolean isSet() {
        return a != null;
    }
}
