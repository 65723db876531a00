package app.callback;

/** What an overlay request hands on. */
public interface OverlayInfo {
}
