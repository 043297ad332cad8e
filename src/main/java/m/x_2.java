package m;

/**
 * The messaging RPC whose replies (a Bundle) the continuation of CallbackDispatcher reads.
 */
public final class x_2 {
}
