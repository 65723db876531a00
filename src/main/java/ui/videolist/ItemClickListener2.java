/*
 * Routes row clicks from two kinds of adapter through one listener class, chosen by a mode number.
 * In mode 0 the owner is a MiniVideoAdapter: the click marks the row as selected in the player
 * activity's playlist panel, saves the current playback position if a player exists, then plays
 * the chosen video. In any other mode the owner is a PlayerOptionsAdapter, and the row position is
 * passed to the activity as an option number with false as the second argument.
 */
package ui.videolist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

import app.core.ActivityCallback;

/**
 * Item click listener
 */
public final class ItemClickListener2 implements View.OnClickListener {

    public final int mode;
    /**
     * Kept as Object because the two modes need different adapter types; the cast in onClick must
     * match the mode given to the constructor, or it throws ClassCastException.
     */
    public final Object owner;
    public final int position;

    @Override
    public final void onClick(View view) {

        // Mode 0 handles a mini video list item, any other mode a player option item.
        switch (this.mode) {
            case 0:
                ui.videolist.MiniVideoAdapter miniAdapter = (ui.videolist.MiniVideoAdapter) this.owner;
                int selected = this.position;
                VideoPlayerActivity activity = ((ActivityCallback) miniAdapter.listener).activity;
                // The playlist panel's own adapter is updated, not necessarily the one that made
                // this listener, so the highlight moves in the panel the player shows.
                ui.videolist.MiniVideoAdapter playlistAdapter = activity.playlistPanel.adapter;
                playlistAdapter.selectedPosition = selected;
                playlistAdapter.notifyDataSetChanged();
                ExoPlayer player = VideoPlayerActivity.player;
                // The position is saved before playVideoAt runs, so the time reached in the
                // current video is read before the player moves on.
                if (player != null) {
                    activity.savePlaybackPosition(player.getCurrentPosition());
                }

                activity.playVideoAt(selected);
                break;
            default:
                ui.videolist.PlayerOptionsAdapter optionsAdapter = (ui.videolist.PlayerOptionsAdapter) this.owner;
                int option = this.position;
                ((VideoPlayerActivity) optionsAdapter.optionListener).onOptionSelected(option, false);
        }
    }


    /**
     * MiniVideoAdapter passes mode 0. Any other mode value leads onClick to treat the adapter as a
     * PlayerOptionsAdapter.
     */
    public ItemClickListener2(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.position = position;
    }

}
