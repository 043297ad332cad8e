package analytics;

import android.os.Bundle;

/**
 * Receives analytics events raised by a component: a scope (empty for the app itself), the event
 * name and its parameters.
 */
public interface AnalyticsEventListener {
    void d(String scope, String name, Bundle bundle);
}
