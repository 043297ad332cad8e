package eb;

/**
 * Makes a component from the container of the components it depends on.
 */
public interface e_2 {

    Object c(m.a4_2 container);
}
