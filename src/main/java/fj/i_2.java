package fj;

/**
 * An event handed to the listeners that take i_2 events (q0.d_2).
 */
public class i_2 {
}
