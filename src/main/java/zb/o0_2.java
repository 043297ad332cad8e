package zb;

/**
 * The in-app messages' impressions, kept in the storage a.
 */
public final class o0_2 {

    public final d0_2 a;

    public o0_2(d0_2 storage) {
        this.a = storage;
    }
}
