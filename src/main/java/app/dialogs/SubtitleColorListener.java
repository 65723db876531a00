package app.dialogs;

import android.widget.RadioGroup;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

/**
 * Applies the chosen subtitle color index to the player and keeps the static copy in step.
 */
public final class SubtitleColorListener implements RadioGroup.OnCheckedChangeListener {
    public final SubtitleDialog.SubtitleCallback callback;

    public SubtitleColorListener(SubtitleDialog.SubtitleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SubtitleDialog.SubtitleCallback callback = this.callback;
        // Maps the checked radio button to a subtitle color index from 1 to 5
        int color = 1;
        switch (checkedId) {
            case R.id.rb_1:
                color = 1;
                break;
            case R.id.rb_2:
                color = 2;
                break;
            case R.id.rb_3:
                color = 3;
                break;
            case R.id.rb_4:
                color = 4;
                break;
            case R.id.rb_5:
                color = 5;
                break;
        }
        // The callback may be null (see SubtitleDialog); then nothing is applied, as in the
        // sibling listeners.
        if (callback != null) {
            ((VideoPlayerActivity.SubtitleHandler) callback).activity.setSubtitleColor(color);
            VideoPlayerActivity.subtitleColor = color;
        }
    }
}
