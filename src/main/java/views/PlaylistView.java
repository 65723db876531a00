/*
 * Callbacks that receive the loaded video list and the favourites list.
 */
package views;

import java.util.List;

import model.VideoInfo;

public interface PlaylistView {
    void onVideosLoaded(List<VideoInfo> videos);

    void onFavoritesLoaded(List<VideoInfo> videos);
}
