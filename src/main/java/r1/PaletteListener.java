package r1;

/**
 * Receives the palette that r1.e_2 derived from a bitmap (its average colour, as an Integer).
 */
public interface PaletteListener {

    void accept(Object palette);
}
