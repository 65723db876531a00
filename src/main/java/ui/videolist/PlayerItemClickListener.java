package ui.videolist;

import android.view.View;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

/** A tap on a row of the short more menu: the player gets the row with the short-menu flag. */
public final class PlayerItemClickListener implements View.OnClickListener {
    public final MoreMenuAdapter adapter;
    public final int position;

    public PlayerItemClickListener(MoreMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((VideoPlayerActivity) adapter.callback).onOptionSelected(position, true);
    }
}
