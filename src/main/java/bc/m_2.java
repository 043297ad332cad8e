package bc;

/**
 * Holds the value (a) that a listener of i_2 events checks is present.
 */
public final class m_2 {

    public final Object a;

    public m_2(Object value) {
        this.a = value;
    }
}
