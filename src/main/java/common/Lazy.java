package common;

/** A value computed at most once, on first use. */
public interface Lazy<T> {
    T getValue();
}
