/*
 * Drives the two-step video guide. The first tap on the action text swaps in the second guide
 * image and relabels the button, and the second tap records in preferences that the guide was
 * shown and closes the dialog. The step state lives in the owning GuideDialog's firstStep field.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;

public final class GuideClickListener implements View.OnClickListener {
    public final GuideDialog guideDialog;
    public final ImageView imageView;
    public final TextView textView;
    public final Context context;

    public GuideClickListener(GuideDialog guideDialog, ImageView imageView, TextView textView, Context context) {
        this.guideDialog = guideDialog;
        this.imageView = imageView;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        GuideDialog guideDialog = this.guideDialog;
        ImageView imageView = this.imageView;
        TextView textView = this.textView;
        Context context = this.context;
        // Returning here keeps the first tap from writing SHOWN_GUIDE, so this listener stores the
        // flag only once the user reaches the last step.
        if (guideDialog.firstStep) {
            imageView.setImageResource(R.drawable.image_video_guide_2);
            textView.setText(R.string.got_it);
            guideDialog.firstStep = false;
            return;
        }
        PrefsHelper.putBoolean(context, "SHOWN_GUIDE", true);
        guideDialog.dialog.dismiss();
    }
}
