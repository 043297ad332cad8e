package feedback;

/**
 * Sends a rating and its comment for the item being rated.
 */
public interface RatingPresenter {
    void submitRating(String rating, String comment);
}
