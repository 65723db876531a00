/*
 * Sets up the cutter once its VideoView's media is prepared. When the activity's isVisible flag is
 * set, the selection is reset to the whole clip, from 0 to the media duration, which is also
 * stored as maxDuration. Otherwise the range bars are rebuilt from the selection already held.
 * Both paths start and then pause the view and seek to a resting point, 300 on the first path.
 */
package app.core;

import android.media.MediaPlayer;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public class VideoCutterPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoCutterActivity activity;

    public VideoCutterPreparedListener(VideoCutterActivity videoCutterActivity) {
        this.activity = videoCutterActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        VideoCutterActivity videoCutterActivity = this.activity;
        if (videoCutterActivity.isVisible) {
            videoCutterActivity.selectionStart = 0;
            videoCutterActivity.selectionEnd = mediaPlayer.getDuration();
            this.activity.maxDuration = mediaPlayer.getDuration();
            VideoCutterActivity videoCutterActivity2 = this.activity;
            videoCutterActivity2.setupRangeSeekBars(0, videoCutterActivity2.maxDuration);
            this.activity.videoView.start();
            this.activity.videoView.pause();
            this.activity.videoView.seekTo(300);
            return;
        }
        videoCutterActivity.setupRangeSeekBars(videoCutterActivity.selectionStart, videoCutterActivity.selectionEnd);
        this.activity.videoView.start();
        this.activity.videoView.pause();
        VideoCutterActivity videoCutterActivity3 = this.activity;
        // Here the resting point is the kept selection start, so a selection from 5000 to 9000
        // comes back paused at 5000.
        videoCutterActivity3.videoView.seekTo(videoCutterActivity3.selectionStart);
    }
}
