package loader;

import java.io.IOException;

/**
 * Turns a model (a URI, a resource id, bytes...) into the data it stands for.
 */
public interface ModelLoader {
    boolean handles(Object model);

    Object load(Object model) throws IOException;
}
