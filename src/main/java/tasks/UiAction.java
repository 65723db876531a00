package tasks;

import android.widget.Toast;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

/** A trimmer action run on the main thread; kind 1 reports that the trim failed. */
public final class UiAction implements Runnable {
    public final ActVideoTrimmer trimmer;
    public final int kind;

    public UiAction(ActVideoTrimmer trimmer, int kind) {
        this.trimmer = trimmer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Toast.makeText(trimmer, R.string.trim_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
