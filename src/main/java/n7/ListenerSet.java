package n7;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's set of listeners: a adds, b removes, c sends an event to each of them.
 */
public final class ListenerSet {

    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void a(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void b(Object listener) {
        listeners.remove(listener);
    }

    public void c(ListenerEvent event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public void d() {
        listeners.clear();
    }
}
