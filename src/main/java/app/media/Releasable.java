package app.media;

/** Frees what it holds. */
public interface Releasable {
    void release();
}
