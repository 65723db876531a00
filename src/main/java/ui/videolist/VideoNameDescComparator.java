/*
 * Orders videos by name descending, ignoring case, by swapping the arguments, so "Banana" precedes
 * "apple".
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class VideoNameDescComparator implements Comparator {
    public static final VideoNameDescComparator INSTANCE = new VideoNameDescComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((VideoInfo) obj2).getName().compareToIgnoreCase(((VideoInfo) obj).getName());
    }
}
