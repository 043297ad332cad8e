package transform;

/**
 * Transforms a list and returns the result.
 */
public interface ListTransform {
    Object apply(Object dataList);
}
