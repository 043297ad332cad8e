package g4;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, handing on to the default greenrobot EventBus: e() gives the bus, g posts
 * an event, i registers and l unregisters a subscriber, j removes a sticky event.
 */
public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 e() {
        return INSTANCE;
    }

    /** Posts the event to the registered subscribers. */
    public void g(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Registers the subscriber once; registering it again is ignored. */
    public void i(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    /** Removes a sticky event, so later subscribers no longer receive it. */
    public boolean j(Object event) {
        return EventBus.getDefault().removeStickyEvent(event);
    }

    /** Unregisters the subscriber. */
    public void l(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
