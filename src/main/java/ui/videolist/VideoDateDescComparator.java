/*
 * Sorts videos by descending dateModified, then descending dateAdded, then descending name
 * ignoring case, by swapping the arguments at each step. With equal dates, "B" sorts before "a".
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class VideoDateDescComparator implements Comparator {
    public static final VideoDateDescComparator INSTANCE = new VideoDateDescComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        VideoInfo videoInfo = (VideoInfo) obj;
        VideoInfo videoInfo2 = (VideoInfo) obj2;
        int yearCompare = Long.compare(videoInfo2.dateModified, videoInfo.dateModified);
        yearCompare = yearCompare == 0 ? Long.compare(videoInfo2.dateAdded, videoInfo.dateAdded) : yearCompare;
        yearCompare = yearCompare == 0 ? videoInfo2.getName().compareToIgnoreCase(videoInfo.getName()) : yearCompare;
        return yearCompare;
    }
}
