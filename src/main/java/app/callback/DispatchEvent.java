package app.callback;

/** Events handed on by a ReadyDispatcher. */
public enum DispatchEvent {
    READY
}
