package scheduling;

/** A span of time in milliseconds: from start to end. */
public final class UploadWindow {
    public final long start;
    public final long end;

    public UploadWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
