package r5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tracks of the current item, by MIME type (an audio stream has one).
 */
public final class a2_2 {

    public static final a2_2 EMPTY = new a2_2(Collections.emptyList());

    public final List<String> mimeTypes;

    public a2_2(List<String> mimeTypes) {
        this.mimeTypes = Collections.unmodifiableList(new ArrayList<>(mimeTypes));
    }

    public int size() {
        return mimeTypes.size();
    }
}
