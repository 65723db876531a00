/*
 * Builds the themed video guide dialog and wires its action text to a GuideClickListener, which
 * reads and clears firstStep to move from the first image to the second.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import theme.Themes;
import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;

public class GuideDialog {

    public final Dialog dialog;
    public boolean firstStep;

    public GuideDialog(Context context) {
        // The THEMES preference, with a default of 0, must be a valid index into Themes.styles.
        dialog = new Dialog(context, Themes.styles[PrefsHelper.getInt(context, "THEMES", 0)]);
        Objects.requireNonNull(dialog.getWindow()).requestFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_video_player_guide);
        final TextView tv_action = dialog.findViewById(R.id.tv_action);
        final ImageView imgGuide = dialog.findViewById(R.id.image_guide);
        // Must be true before the first tap so that GuideClickListener shows the second step
        // rather than finishing.
        firstStep = true;
        tv_action.setOnClickListener(new GuideClickListener(this, imgGuide, tv_action, context));
    }
}
