package eb;

/**
 * Makes a component from the container of the components it depends on.
 */
public interface ComponentFactory {

    Object c(m.ComponentContainer container);
}
