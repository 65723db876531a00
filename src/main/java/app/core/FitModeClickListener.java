/*
 * Click handler that toggles the video player's fit mode: it passes the opposite of the fit
 * button's activated state to setFitMode, so each tap flips it.
 */
package app.core;

import android.view.View;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public  final class FitModeClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public FitModeClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity owner = this.activity;
        owner.setFitMode(!owner.fitButton.isActivated());
    }
}
