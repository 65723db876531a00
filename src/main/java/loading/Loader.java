package loading;

/** Loads media; its Factory makes loaders. */
public final class Loader {
    public interface Factory {
    }
}
