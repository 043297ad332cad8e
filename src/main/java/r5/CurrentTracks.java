package r5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tracks of the current item, by MIME type (an audio stream has one).
 */
public final class CurrentTracks {

    public static final CurrentTracks EMPTY = new CurrentTracks(Collections.emptyList());

    public final List<String> mimeTypes;

    public CurrentTracks(List<String> mimeTypes) {
        this.mimeTypes = Collections.unmodifiableList(new ArrayList<>(mimeTypes));
    }

    public int size() {
        return mimeTypes.size();
    }
}
