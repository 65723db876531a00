/*
 * Toggles the video cutter between play and pause. Both branches seek the VideoView to the range
 * bar's selected start. Pausing then shows the play icon and hides the progress bar. Playing
 * starts the view, marks its position on the progress bar, starts the handler's update loop and
 * shows the pause icon.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public class PlayPauseClickListener implements View.OnClickListener {
    public final VideoCutterActivity activity;

    public PlayPauseClickListener(VideoCutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoCutterActivity videoCutterActivity = this.activity;
        if (videoCutterActivity.videoView.isPlaying()) {
            videoCutterActivity.videoView.pause();
            VideoView videoView = videoCutterActivity.videoView;
            if (videoView != null && videoCutterActivity.rangeSeekBar != null) {
                // Pausing jumps back to the selection start instead of staying where playback
                // stopped, so the next play begins there too.
                videoView.seekTo(videoCutterActivity.rangeSeekBar.getSelectedMinValue().intValue());
            }
            videoCutterActivity.playButton.setImageResource(R.drawable.play_vplay);
            // 4 is INVISIBLE, so the hidden bar keeps its space in the layout.
            videoCutterActivity.progressSeekBar.setVisibility(4);
            return;
        }
        VideoView videoView2 = videoCutterActivity.videoView;
        if (videoView2 != null && videoCutterActivity.rangeSeekBar != null) {
            videoView2.seekTo(videoCutterActivity.rangeSeekBar.getSelectedMinValue().intValue());
        }
        try {
            videoCutterActivity.videoView.start();
            videoCutterActivity.progressSeekBar.setSelectedMaxValue(Integer.valueOf(videoCutterActivity.videoView.getCurrentPosition()));
            VideoCutterActivity.PlaybackHandler playbackHandler = videoCutterActivity.handler;
            // Same isScheduled guard as FrameUpdateRunnable, so a running update loop is not
            // doubled.
            if (!playbackHandler.isScheduled) {
                playbackHandler.isScheduled = true;
                playbackHandler.sendEmptyMessage(0);
            }
            videoCutterActivity.playButton.setImageResource(R.drawable.pause_vplayer);
            videoCutterActivity.progressSeekBar.setVisibility(0);
        } catch (Exception e) {
            // A failure while starting is only logged; the icon and the bar's visibility then stay
            // as they were.
            StringBuilder message = new StringBuilder("m8592a: ");
            message.append(e.getMessage());
            Log.e("aaaaa", message.toString());
        }
    }
}
