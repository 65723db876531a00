/*
 * Turns a change of the checked orientation radio button into a mode number for the callback, then
 * closes the orientation dialog.
 */
package app.dialogs;

import android.widget.RadioGroup;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialog;

public final class OrientationRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final VideoModeDialog videoModeDialog;

    public final VideoModeDialog.OnModeChangedListener callback;

    public OrientationRadioListener(VideoModeDialog videoModeDialog, VideoModeDialog.OnModeChangedListener videoModeCallback) {
        this.videoModeDialog = videoModeDialog;
        this.callback = videoModeCallback;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int mode;
        VideoModeDialog videoModeDialog = this.videoModeDialog;
        VideoModeDialog.OnModeChangedListener videoModeCallback = this.callback;
        // Landscape maps to 3, portrait to 2 and sensor to 1; any other id, such as -1 when the
        // group is cleared, sends no callback.
        switch (checkedId) {
            case R.id.rb_landscape:
                mode = 3;
                videoModeCallback.onVideoModeChanged(mode);
                break;
            case R.id.rb_portrait:
                mode = 2;
                videoModeCallback.onVideoModeChanged(mode);
                break;
            case R.id.rb_sensor:
                mode = 1;
                videoModeCallback.onVideoModeChanged(mode);
                break;
            default:
                break;
        }
        // The dialog is dismissed on every change, including ids that sent nothing to the
        // callback.
        videoModeDialog.dialog.dismiss();
    }
}
