/*
 * A single callback that receives a loaded list of videos to show.
 */
package views;

import java.util.List;

import model.VideoInfo;

public interface VideoListView {
    void showVideos(List<VideoInfo> videos);
}
