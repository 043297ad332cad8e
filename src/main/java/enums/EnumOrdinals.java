package enums;

/**
 * Reads the position of an enum constant.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum value) {
        return value.ordinal();
    }
}
