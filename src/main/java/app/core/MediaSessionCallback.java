/*
 * Serves two hosts through one untyped field. As a MediaSessionConnector metadata provider, it
 * expects a VideoPlayerActivity and builds the session's title metadata. As a pull-to-refresh
 * listener, it expects a VideoInfoTabFragment2 and reloads subtitles through its presenter.
 * Calling either method with the other host type throws ClassCastException.
 */
package app.core;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import android.support.v4.media.MediaMetadataCompat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.subtitles.FileSubtitleLoader;
import model.VideoInfo;
import app.bridge.ObjectDelegate;
import app.albetia.ui.VideoInfoTabFragment2;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class MediaSessionCallback implements MediaSessionConnector.MediaMetadataProvider, SwipeRefreshLayout.OnRefreshListener {
    public final Object host;
    public MediaSessionCallback(Object host) {
        this.host = host;
    }

    @Override
    public MediaMetadataCompat getMetadata(Player player) {
        VideoPlayerActivity activity = (VideoPlayerActivity) this.host;
        VideoInfo videoInfo = activity.videoInfo;
        String title;
        if (videoInfo == null) {
            title = null;
        } else {
            title = videoInfo.getTitle();
        }
        // Falls back to a prefixed video name when videoInfo or its title is null; for example, a
        // videoName of "clip.mp4" yields "title_null:clip.mp4".
        if (title == null) {
            title = "title_null:" + activity.videoName;
        }
        // The same string fills both the display title and the title keys.
        return new MediaMetadataCompat.Builder().putString("android.media.metadata.DISPLAY_TITLE", title).putString("android.media.metadata.TITLE", title).build();
    }


    @Override
    public void onRefresh() {
        VideoInfoTabFragment2 fragment = (VideoInfoTabFragment2) this.host;
        int initialState = VideoInfoTabFragment2.INITIAL_STATE;
        ObjectDelegate presenter = fragment.presenter;
        if (presenter != null) {
            // Requires the presenter to be a FileSubtitleLoader; any other ObjectDelegate throws
            // ClassCastException.
            FileSubtitleLoader loader = (FileSubtitleLoader) presenter;
            loader.loadSubtitles();
        }
    }
}
