package app.intercept;

import extractor.StreamReader;

/** A media reader with flags, made by androidx.room.q_2. */
public final class Interceptor implements StreamReader {
    public final int flags;

    public Interceptor(int flags) {
        this.flags = flags;
    }
}
