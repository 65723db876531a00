/*
 * Orders videos by ascending dateAdded alone, so videos with equal dateAdded compare as equal.
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class VideoIdComparator implements Comparator {
    public static final VideoIdComparator INSTANCE = new VideoIdComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((VideoInfo) obj).dateAdded, ((VideoInfo) obj2).dateAdded);
    }
}
