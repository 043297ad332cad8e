package loader;

/**
 * Builds a model loader, using the registry to find the loaders it delegates to.
 */
public interface ModelLoaderFactory {
    ModelLoader h(LoaderRegistry registry);
}
