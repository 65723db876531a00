package app.convert;

/** A stored priority: fromInt turns the stored number back into one. */
public enum Converter {
    DEFAULT, VERY_LOW, HIGHEST;

    public static Converter fromInt(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values()[value];
    }
}
