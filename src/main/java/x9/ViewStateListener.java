package x9;

/**
 * Told the state a view controller moved to (a; 0 when its view was hidden).
 */
public interface ViewStateListener {

    void a(int state);
}
