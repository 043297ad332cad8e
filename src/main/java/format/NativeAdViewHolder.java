package format;

import events.EventTransformer;

/**
 * Says how an event payload becomes bytes: type 2 means the payload already is bytes, any other
 * type that it is a log event to encode.
 */
public class NativeAdViewHolder implements EventTransformer {
    public final int type;

    public NativeAdViewHolder(int type) {
        this.type = type;
    }
}
