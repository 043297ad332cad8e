package dc;

/**
 * The metadata of an in-app message's campaign, handed to the display with the message (n_2.a).
 */
public final class h_2 {
}
