package info;

import android.app.Activity;

import java.util.Map;

import transport.CategoryViewHolder;
import transport.EncodedPayload;

/**
 * Holder of two kinds. Rating (made with an activity): context is the activity the rating dialog
 * shows in and delegate the presenter that sends the rating. Event (made with kind 2): a builder
 * of a logged event, where context holds the event time, uptime the uptime, delegate the metadata
 * map, name the transport name and extra an optional code; build() checks them and makes the
 * event.
 */
public final class AboutInfo {
    public static final int KIND_RATING = 1;
    public static final int KIND_EVENT = 2;

    public final int kind;
    public Object context;
    public Object delegate;
    public long uptime;
    public String name;
    public EncodedPayload payload;
    public Integer extra;

    public AboutInfo(int kind) {
        this.kind = kind;
    }

    public AboutInfo(Activity activity, Object presenter) {
        this.kind = KIND_RATING;
        this.context = activity;
        this.delegate = presenter;
    }

    public AboutInfo setPayload(EncodedPayload payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.payload = payload;
        return this;
    }

    /** The event; throws IllegalStateException naming the properties still missing. */
    public CategoryViewHolder build() {
        StringBuilder missing = new StringBuilder();
        if (name == null) missing.append(" transportName");
        if (payload == null) missing.append(" encodedPayload");
        if (!(context instanceof Long)) missing.append(" eventMillis");
        if (!(delegate instanceof Map)) missing.append(" autoMetadata");
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new CategoryViewHolder(name, payload, (Long) context, uptime, (Map<String, String>) delegate, extra);
    }
}
