package source;

/**
 * A loader that reads ahead along a timeline. y and g give the buffered and next load positions
 * (Long.MIN_VALUE when finished), A re-evaluates the buffer at a position, n continues loading up
 * to a position and says whether it did, o says whether it is loading.
 */
public interface SequenceLoader {
    long y();

    long g();

    void A(long position);

    boolean n(long target);

    boolean o();
}
