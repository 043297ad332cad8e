package fallback;

import loader.ModelLoader;

/**
 * The loader used when no other one fits: the model is its own data.
 */
public class FallbackLoader implements ModelLoader {
    public final Object source;

    public FallbackLoader(Object source) {
        this.source = source;
    }

    @Override
    public boolean handles(Object model) {
        return model != null;
    }

    @Override
    public Object load(Object model) {
        return model;
    }
}
