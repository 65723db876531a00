/*
 * Sorts videos by ascending dateModified, then by ascending dateAdded, then by name ignoring case.
 * For equal dateModified, a dateAdded of 5 sorts before 9.
 */
package ui.videolist;

import java.util.Comparator;

import model.VideoInfo;

public final class VideoDateComparator implements Comparator {
    public static final VideoDateComparator INSTANCE = new VideoDateComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        VideoInfo videoInfo = (VideoInfo) obj;
        VideoInfo videoInfo2 = (VideoInfo) obj2;
        int yearCompare = Long.compare(videoInfo.dateModified, videoInfo2.dateModified);
        yearCompare = yearCompare == 0 ? Long.compare(videoInfo.dateAdded, videoInfo2.dateAdded) : yearCompare;
        yearCompare = yearCompare == 0 ? videoInfo.getName().compareToIgnoreCase(videoInfo2.getName()) : yearCompare;
        return yearCompare;
    }
}
