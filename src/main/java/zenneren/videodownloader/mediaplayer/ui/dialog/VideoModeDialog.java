/*
 * Shows a bottom sheet for choosing the video orientation mode. It checks the radio button that
 * matches the current mode, then attaches a group listener that receives this object and the
 * caller's callback.
 */
package zenneren.videodownloader.mediaplayer.ui.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dialogs.OrientationRadioListener;

import zenneren.videodownloader.mediaplayer.R;

public class VideoModeDialog {

    public RadioGroup modeGroup;
    public RadioButton sensorRadio;
    public RadioButton portraitRadio;
    public RadioButton landscapeRadio;
    public BottomSheetDialog dialog;

    public VideoModeDialog(Context context, int orientationMode, OnModeChangedListener listener) {
        dialog = new BottomSheetDialog(context, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_setting_video_mode);
        sensorRadio = dialog.findViewById(R.id.rb_sensor);
        portraitRadio = dialog.findViewById(R.id.rb_portrait);
        landscapeRadio = dialog.findViewById(R.id.rb_landscape);
        modeGroup = dialog.findViewById(R.id.rg_video_mode);

        // Mode 1 checks sensor, 2 portrait and 3 landscape; any other value, such as 0, leaves no
        // button checked.
        switch (orientationMode) {
            case 1: {
                sensorRadio.setChecked(true);
                break;
            }
            case 2: {
                portraitRadio.setChecked(true);
                break;
            }
            case 3: {
                landscapeRadio.setChecked(true);
                break;
            }
        }

        // Attached only after the preselection, so the `setChecked` call above does not report the
        // starting mode back to `listener` as a user change.
        modeGroup.setOnCheckedChangeListener(new OrientationRadioListener(this, listener));
    }

    public interface OnVideoModeSelectedListener {
    }

    /**
     * The one callback of the dialog (OrientationRadioListener calls it, UpdateCallback implements
     * it): the chosen mode, 1 sensor, 2 portrait, 3 landscape.
     */
    public interface OnModeChangedListener {
        void onVideoModeChanged(int mode);
    }
}
