package app.report;

/** A thread of a report: its name, importance and frames. */
public final class ThreadInfo {
    public final String name;
    public final Integer importance;
    public final Frames frames;

    public ThreadInfo(String name, Integer importance, Frames frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
