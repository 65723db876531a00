package views;

/** A screen that hosts a playlist request. */
public interface PlaylistHost {
}
