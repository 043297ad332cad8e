package loader;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Loads text models by first turning them into a URI: kind 1 reads them as file paths, any other
 * kind as URI strings. The source keeps the object the loader was built from.
 */
public class DelegatingLoader implements ModelLoader {
    public final Object source;
    private final int kind;

    public DelegatingLoader(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof String && !((String) model).isEmpty();
    }

    @Override
    public Object load(Object model) throws IOException {
        String text = (String) model;
        if (kind == 1 || text.startsWith("/")) {
            return Uri.fromFile(new File(text));
        }
        return Uri.parse(text);
    }
}
