/*
 * Orders videos by name ascending, ignoring case, so "apple" precedes "Banana"; INSTANCE is one
 * shared comparator.
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class VideoNameComparator implements Comparator {
    public static final VideoNameComparator INSTANCE = new VideoNameComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((VideoInfo) obj).getName().compareToIgnoreCase(((VideoInfo) obj2).getName());
    }
}
