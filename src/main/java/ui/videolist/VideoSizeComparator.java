/*
 * Orders videos by ascending size; Long.compare avoids the overflow that subtracting two longs
 * could cause.
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class VideoSizeComparator implements Comparator {
    public static final VideoSizeComparator INSTANCE = new VideoSizeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((VideoInfo) obj).size, ((VideoInfo) obj2).size);
    }
}
