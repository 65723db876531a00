package app.callback;

/** Told of a named event with text. */
public interface StringEventListener {
    void onEvent(String event, String data);
}
