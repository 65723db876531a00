package transport;

/** Turns a value into another, such as a report into its bytes. */
public interface Transformer {
    Object apply(Object input);
}
