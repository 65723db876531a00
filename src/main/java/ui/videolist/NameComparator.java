/*
 * Orders VideoInfo entries by name, ascending and case-insensitively, so "b" sorts after "A". The
 * shared instance holds no state.
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class NameComparator implements Comparator {

    public static final ui.videolist.NameComparator instance = new ui.videolist.NameComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        VideoInfo first = (VideoInfo) o1;
        VideoInfo second = (VideoInfo) o2;

        return first.getName().compareToIgnoreCase(second.getName());
    }
}
