/*
 * Holds an unchangeable list of text cues with its presentation time; EMPTY has no cues at time
 * zero.
 */
package a7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Text cues shown at one moment of playback.
 */
public final class TextCues {

    public static final TextCues EMPTY = new TextCues(Collections.emptyList(), 0L);

    public final List<CharSequence> cues;
    public final long presentationTimeUs;

    public TextCues(List<CharSequence> cues, long presentationTimeUs) {
        // Copies the list before wrapping it, so later changes to the caller's list never reach
        // cues.
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        this.presentationTimeUs = presentationTimeUs;
    }
}
