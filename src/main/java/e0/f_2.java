package e0;

/**
 * A small callback object whose meaning is given by kind; kind 27 is the progressive extractor
 * factory of a media source, holding the extractors factory (y5.ExtractorsFactory) in target.
 */
public final class f_2 {

    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The extractors factory, for kind 27. */
    public y5.ExtractorsFactory extractors() {
        return (y5.ExtractorsFactory) target;
    }
}
