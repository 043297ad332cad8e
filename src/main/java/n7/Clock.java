package n7;

/**
 * The clock the player code reads its times from.
 */
public interface Clock {
}
