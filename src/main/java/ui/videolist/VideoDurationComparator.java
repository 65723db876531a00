/*
 * Orders VideoInfo entries by duration, shortest first. Long.compare avoids the overflow that
 * subtracting two long durations could cause.
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class VideoDurationComparator implements Comparator {

    public static final VideoDurationComparator instance = new VideoDurationComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        VideoInfo first = (VideoInfo) o1;
        VideoInfo second = (VideoInfo) o2;
        return Long.compare(first.duration, second.duration);
    }
}
