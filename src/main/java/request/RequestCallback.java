package request;

/**
 * Hears the rating of an item: the submitted rating's result (connection result, the reply's
 * "success" value, its message, the rating and two counts the reply gives), and counts loaded for
 * the item before rating.
 */
public interface RequestCallback {
    void onRatingResult(String result, String status, String message, int rating, String first, String second);

    void onRatingUpdate(String first, String second);
}
