package app.dialogs;

import android.widget.RadioGroup;

import app.core.UpdateCallback;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialog;

/**
 * Turns the chosen orientation radio button into a mode number. Landscape is 3, portrait 2 and
 * sensor 1.
 */
public final class OrientationRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final VideoModeDialog videoModeDialog;

    public final VideoModeDialog.VideoModeCallback callback;

    public OrientationRadioListener(VideoModeDialog videoModeDialog, VideoModeDialog.VideoModeCallback videoModeCallback) {
        this.videoModeDialog = videoModeDialog;
        this.callback = videoModeCallback;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int mode;
        VideoModeDialog videoModeDialog = this.videoModeDialog;
        VideoModeDialog.VideoModeCallback videoModeCallback = this.callback;
        switch (checkedId) {
            case R.id.rb_landscape:
                mode = 3;
                ((UpdateCallback) videoModeCallback).onVideoModeChanged(mode);
                break;
            case R.id.rb_portrait:
                mode = 2;
                ((UpdateCallback) videoModeCallback).onVideoModeChanged(mode);
                break;
            case R.id.rb_sensor:
                mode = 1;
                ((UpdateCallback) videoModeCallback).onVideoModeChanged(mode);
                break;
            // Any other id sends no callback, but the dialog is still dismissed.
            default:
                break;
        }
        videoModeDialog.dialog.dismiss();
    }
}
