package load;

/**
 * Hears whether a picture loaded into its view: onSuccess, or hideProgress when loading failed.
 */
public interface LoadCallback {
    void onSuccess();

    void hideProgress();
}
