package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class TimestampComparator implements Comparator {

    public static final ui.videolist.TimestampComparator instance = new ui.videolist.TimestampComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        VideoInfo first = (VideoInfo) o1;
        VideoInfo second = (VideoInfo) o2;
        // Orders by duration, shortest first. Long.compare avoids the overflow that subtracting
        // could cause.
        return Long.compare(first.duration, second.duration);
    }
}
