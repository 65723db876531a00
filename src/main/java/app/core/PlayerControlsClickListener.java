/*
 * Click listener with two roles, chosen by kind. Kind 0 treats target as a VideoPlayerActivity and
 * toggles the shared static player along with the activity's controls layout. Any other kind
 * treats target as the activity's EndVideoCallback: it rewinds the player and closes the
 * end-of-video dialog. Both paths use VideoPlayerActivity.player and leave playback alone when it
 * is null.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;

import android.media.audiofx.LoudnessEnhancer;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Objects;

import app.dialogs.EndVideoDialog;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public PlayerControlsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                VideoPlayerActivity target = (VideoPlayerActivity) this.target;
                LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
                Objects.requireNonNull(target);
                ExoPlayer playbackController = VideoPlayerActivity.player;
                if (playbackController != null) {
                    // getPlayWhenReady() picks the branch. When true, the controls layout is shown and
                    // playback pauses; otherwise the layout is hidden, then playback starts again
                    // from the beginning (seekTo(1L)).
                    boolean shown = playbackController.getPlayWhenReady();
                    RelativeLayout controlsLayout = target.controlsLayout;
                    if (shown) {
                        controlsLayout.setVisibility(View.VISIBLE);
                        VideoPlayerActivity.player.setPlayWhenReady(false);
                    } else {
                        controlsLayout.setVisibility(View.GONE);
                        VideoPlayerActivity.player.setPlayWhenReady(true);
                        VideoPlayerActivity.player.seekTo(1L);
                    }
                } else {
                    // With no player, the click only writes a log line, and the controls layout is
                    // left as it was.
                    Log.e("aaaaa", "initButtonControl: fg");
                }
                break;
            }
            // Every kind other than 0 comes here. A null target skips the whole branch, and a
            // non-null one must be a VideoPlayerActivity.EndVideoCallback or the cast throws.
            default: {
                EndVideoDialog.EndVideoListener listener = (EndVideoDialog.EndVideoListener) this.target;
                if (listener != null) {
                    VideoPlayerActivity.EndVideoCallback callback = (VideoPlayerActivity.EndVideoCallback) listener;
                    ExoPlayer playbackController = VideoPlayerActivity.player;
                    // The dialog is still dismissed when there is no player; only seekTo(1L) is
                    // skipped.
                    if (playbackController != null) {
                        playbackController.seekTo(1L);
                    }
                    // The dialog is reached through the callback's activity field, and a null
                    // endVideoDialog is skipped.
                    EndVideoDialog endVideoDialog = callback.activity.endVideoDialog;
                    if (endVideoDialog != null) {
                        endVideoDialog.dismiss();
                    }
                }
                break;
            }
        }
    }
}
