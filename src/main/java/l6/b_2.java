package l6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Timed metadata found in a stream (for a radio stream, e.g. the title of the song playing).
 */
public class b_2 {

    public final List<Object> entries;
    public final long presentationTimeUs;

    public b_2(long presentationTimeUs, List<Object> entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    public int length() {
        return entries.size();
    }
}
