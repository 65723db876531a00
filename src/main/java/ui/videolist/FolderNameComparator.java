/*
 * Orders FolderInfo objects by name, ignoring case, so "apple" sorts before "Banana"; INSTANCE is
 * one shared, stateless comparator.
 */
package ui.videolist;

import java.util.Comparator;

import model.FolderInfo;

public final class FolderNameComparator implements Comparator {
    public static final FolderNameComparator INSTANCE = new FolderNameComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((FolderInfo) obj).getName().compareToIgnoreCase(((FolderInfo) obj2).getName());
    }
}
