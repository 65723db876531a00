package app.config;

/** A configuration flag with its default value. */
public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public long value() {
        return ((Number) defaultValue).longValue();
    }
}
