package app.callback;

/** A listener waiting in AdRegistry. */
public interface PendingListener {
}
