package analytics;

/**
 * The client side of the analytics service. It only names the app instance it records for; a
 * call meant for the service side is refused by its callers.
 */
public class AnalyticsService {
    public final String appId;

    public AnalyticsService(String appId) {
        this.appId = appId;
    }
}
