package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Gives the app-wide event bus (greenrobot's default bus).
 */
public final class GlobalBus {

    private GlobalBus() {
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
