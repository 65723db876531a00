/*
 * Orders videos by descending dateAdded by swapping the arguments; videos with equal values
 * compare as equal.
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class VideoIdDescComparator implements Comparator {
    public static final VideoIdDescComparator INSTANCE = new VideoIdDescComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((VideoInfo) obj2).dateAdded, ((VideoInfo) obj).dateAdded);
    }
}
