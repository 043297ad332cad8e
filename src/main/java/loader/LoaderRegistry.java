package loader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Knows which factory builds the loader for a model class and a data class.
 */
public class LoaderRegistry {
    private final Map<String, ModelLoaderFactory> factories = new LinkedHashMap<>();

    public LoaderRegistry append(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        factories.put(key(modelClass, dataClass), factory);
        return this;
    }

    /** Builds the loader from model to data; throws when no factory was registered for them. */
    public ModelLoader build(Class modelClass, Class dataClass) {
        ModelLoaderFactory factory = factories.get(key(modelClass, dataClass));
        if (factory == null) {
            throw new IllegalArgumentException("No loader for " + modelClass.getName() + " -> " + dataClass.getName());
        }
        return factory.h(this);
    }

    private static String key(Class modelClass, Class dataClass) {
        return modelClass.getName() + "->" + dataClass.getName();
    }
}
