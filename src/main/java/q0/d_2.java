package q0;

import fj.i_2;

/**
 * Listener of i_2 events.
 */
public interface d_2 {

    void a(i_2 event);
}
