/*
 * Sorts VideoInfo entries newest date first; equal dates put the longer duration first, then names
 * in reverse case-insensitive order.
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class MediaItemComparator implements Comparator {

    public static final MediaItemComparator instance = new MediaItemComparator();

    @Override
    public final int compare(Object first, Object second) {
        VideoInfo info1 = (VideoInfo) first;
        VideoInfo info2 = (VideoInfo) second;
        // The arguments are swapped to get descending order, e.g. date 200 sorts before 100.
        int r = Long.compare(info2.date, info1.date);
        if (r == 0) {
            r = Long.compare(info2.duration, info1.duration);
        }
        if (r == 0) {
            r = info2.getName().compareToIgnoreCase(info1.getName());
        }
        return r;
    }
}
