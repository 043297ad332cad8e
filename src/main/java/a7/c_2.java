package a7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Text cues shown at one moment of playback.
 */
public final class c_2 {

    public static final c_2 EMPTY = new c_2(Collections.emptyList(), 0L);

    public final List<CharSequence> cues;
    public final long presentationTimeUs;

    public c_2(List<CharSequence> cues, long presentationTimeUs) {
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        this.presentationTimeUs = presentationTimeUs;
    }
}
