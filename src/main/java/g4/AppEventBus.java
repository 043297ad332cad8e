package g4;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, handing on to the default greenrobot EventBus.
 */
public final class AppEventBus {
    private static final AppEventBus INSTANCE = new AppEventBus();

    private AppEventBus() {
    }

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    /** Posts the event to the registered subscribers. */
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Registers the subscriber once; registering it again is ignored. */
    public void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    /** Removes a sticky event, so later subscribers no longer receive it. */
    public boolean removeStickyEvent(Object event) {
        return EventBus.getDefault().removeStickyEvent(event);
    }

    /** Unregisters the subscriber. */
    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
