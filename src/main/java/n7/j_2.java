package n7;

/**
 * An event sent to every listener of a listener set (q_2).
 */
public interface j_2 {

    void invoke(Object listener);
}
