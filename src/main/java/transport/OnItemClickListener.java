package transport;

import android.support.v4.media.session.l_2;

import events.EventPriority;

import java.util.Arrays;

/**
 * Where and how an event is sent: the backend's name, extras for the backend and the priority.
 * {@link #builder()} gives a builder whose name, priority and extras (c) make one.
 */
public class OnItemClickListener {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public OnItemClickListener(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority == null ? EventPriority.DEFAULT : priority;
    }

    public static l_2 builder() {
        l_2 builder = new l_2(b -> new OnItemClickListener(b.name, (byte[]) b.c, (EventPriority) b.priority));
        builder.setPriority(EventPriority.DEFAULT);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OnItemClickListener)) {
            return false;
        }
        OnItemClickListener that = (OnItemClickListener) other;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return (backendName.hashCode() * 31 + Arrays.hashCode(extras)) * 31 + priority.hashCode();
    }
}
