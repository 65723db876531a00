/*
 * Callbacks that receive loaded folder lists and video lists for display.
 */
package views;

import java.util.List;

import model.FolderInfo;
import model.VideoInfo;

public interface FolderListView {
    void showFolders(List<FolderInfo> folders);

    void showVideos(List<VideoInfo> videos);
}
