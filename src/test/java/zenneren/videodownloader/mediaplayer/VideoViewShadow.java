package zenneren.videodownloader.mediaplayer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The host's video view (registered in robolectric.properties): as on a device, a path or URI it
 * is given is prepared by a media player, and then its OnPreparedListener gets that player (its
 * OnErrorListener, when the file can't be played).
 */
@Implements(VideoView.class)
public class VideoViewShadow extends ShadowVideoView {
    @RealObject
    private VideoView view;

    @Implementation
    @Override
    protected void setVideoPath(String path) {
        super.setVideoPath(path);
        prepare(Uri.parse(path));
    }

    @Implementation
    @Override
    protected void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        prepare(uri);
    }

    /** Like a device, prepares after the caller has set its listeners. */
    private void prepare(Uri uri) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(view.getContext(), uri);
                player.prepare();
            } catch (Exception e) {
                if (getOnErrorListener() != null) getOnErrorListener().onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                return;
            }
            setDuration(player.getDuration());
            if (getOnPreparedListener() != null) getOnPreparedListener().onPrepared(player);
        });
    }
}
