package app.callback;

/** Told when a screen is dismissed. */
public interface DismissListener {
    void onDismiss();
}
