package app.detect;

/** Finds a value from a context, such as the device type. */
public final class Detector {
    public interface Source {
        String provide(Object context);
    }
}
