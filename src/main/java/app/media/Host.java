package app.media;

/** Hosts media; its Callback is told of changes. */
public final class Host {
    public interface Callback {
    }
}
