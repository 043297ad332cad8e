package oc;

/**
 * Told how an image load ended: onSuccess when it was shown, n when it failed.
 */
public interface ImageLoadListener {

    void onSuccess();

    void n();
}
