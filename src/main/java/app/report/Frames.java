package app.report;

import java.util.List;

/** The frames of a thread in a report. */
public final class Frames {
    public final List<Object> items;

    public Frames(List<Object> items) {
        this.items = items;
    }
}
