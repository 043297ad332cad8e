package gi;

/**
 * Builds a new, empty instance of the type it was made for (v).
 */
public interface InstanceFactory {

    Object v();
}
