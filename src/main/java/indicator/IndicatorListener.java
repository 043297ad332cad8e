package indicator;

/**
 * A page indicator view that redraws itself when its indicator state changes.
 */
public interface IndicatorListener {
    void onIndicatorUpdated();
}
