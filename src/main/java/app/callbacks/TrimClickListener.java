/*
 * Click listener bound to one trimmer that toggles its playback on any click. It matches the
 * kind-0 case of ActionClickListener without that class's cast.
 */
package app.callbacks;

import android.view.View;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

/**
 * Forwards every click, whatever the view, to the trimmer's togglePlayback.
 */
public final class TrimClickListener implements View.OnClickListener {
    public final ActVideoTrimmer trimmer;

    public TrimClickListener(ActVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public final void onClick(View view) {
        ActVideoTrimmer videoTrimmer = this.trimmer;
        videoTrimmer.togglePlayback();
    }
}
