package dc;

/**
 * An in-app message ready to be shown: its campaign's metadata (a) and the message itself (b).
 */
public final class n_2 {

    public final h_2 a;
    public final Object b;

    public n_2(h_2 campaign, Object message) {
        this.a = campaign;
        this.b = message;
    }
}
