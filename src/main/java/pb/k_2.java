package pb;

/**
 * A trigger of an in-app message campaign: the analytics event (r) that shows it.
 */
public final class k_2 {

    /** An analytics event, by name (s). */
    public static final class Event {

        public final String name;

        public Event(String name) {
            this.name = name;
        }

        public String s() {
            return name;
        }
    }

    public final Event event;

    public k_2(Event event) {
        this.event = event;
    }

    public Event r() {
        return event;
    }
}
