/*
 * Handles the choice made in one video's options menu; the video, its list position and whether it
 * was a favorite are fixed when the listener is built. Choice 0 flips the favorite flag, notifying
 * the list's listener and saving the new value. Choice 1 opens the cutter screen with the video's
 * path, 2 shows a rename dialog, 3 shares the video, 4 shows its details in a bottom sheet, and 5
 * asks to confirm deleting the file. Any other value does nothing.
 */
package ui.videolist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dialogs.InputTextDialog;
import app.dialogs.QuestionDialog;
import model.VideoInfo;
import storage.FileDeleter;
import utils.FormatUtils;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistDialogFragment;

public final class VideoOptionsListener implements OptionsAdapter.OptionSelectedListener {

    public final VideoListAdapter fragment;
    public final int position;
    /**
     * The favorite state when the menu was built; choice 0 writes its opposite.
     */
    public final boolean favorite;
    public final VideoInfo video;

    public VideoOptionsListener(VideoListAdapter fragment, int position, boolean favorite, VideoInfo video) {
        this.fragment = fragment;
        this.position = position;
        this.favorite = favorite;
        this.video = video;
    }

    @Override
    public final void onOptionSelected(int i) {
        VideoListAdapter fragment = this.fragment;
        int position = this.position;
        boolean favorite = this.favorite;
        VideoInfo video = this.video;
        if (i != 0) {
            if (i == 1) {
                Intent intent = new Intent(fragment.activity, VideoCutterActivity.class);
                intent.putExtra("videopath", video.getPath());
                fragment.activity.startActivity(intent);
            } else if (i == 2) {
                Dialog dialog;
                String oldName = video.getName();
                String suffix = "";
                // A name is split only when its first dot is after index 0, so ".hidden" keeps the
                // full name and an empty suffix, while "clip.final.mp4" splits at the last dot
                // into "clip.final" and ".mp4".
                if (oldName.indexOf(".") > 0) {
                    suffix = oldName.substring(oldName.lastIndexOf("."));
                    oldName = oldName.substring(0, oldName.lastIndexOf("."));
                }
                String finalSuffix = suffix;
                // The rename listener gets the base name and suffix separately, with the video,
                // favorite flag and position; the dialog is also given the base name.
                InputTextDialog inputTextDialog = new InputTextDialog(fragment.activity, new RenameVideoListener(fragment, oldName, video, finalSuffix, favorite, position), oldName);
                inputTextDialog.setTitle(R.string.rename, FormatUtils.getAttrColor(fragment.activity, R.attr.color_theme));
                dialog = inputTextDialog.dialog;
                dialog.show();
            } else if (i == 3) {
                FormatUtils.shareVideo(fragment.activity, video);
            } else if (i == 4) {
                Activity activity = fragment.activity;
                final BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.CustomDialog);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView adds the content.
                sheetDialog.requestWindowFeature(1);
                sheetDialog.setContentView(R.layout.dialog_media_info);
                // The text views are looked up after setContentView; any missing one would be null
                // and throw at its setText.
                TextView nameTV = sheetDialog.findViewById(R.id.tv_info_name);
                TextView sizeTV = sheetDialog.findViewById(R.id.tv_info_size);
                TextView dateTV = sheetDialog.findViewById(R.id.tv_info_date);
                TextView lengthTV = sheetDialog.findViewById(R.id.tv_info_length);
                TextView resolutionTV = sheetDialog.findViewById(R.id.tv_info_resolution);
                TextView pathTV = sheetDialog.findViewById(R.id.tv_info_path);
                nameTV.setText(video.getName());
                sizeTV.setText(FormatUtils.formatSize(video.size));
                // The date is shown with seconds in the given pattern.
                dateTV.setText(FormatUtils.formatDate(video.date, "yyyy-MM-dd HH:mm:ss"));
                lengthTV.setText(FormatUtils.formatDuration(video.duration));
                resolutionTV.setText(video.getResolution());
                pathTV.setText(video.getPath());
                sheetDialog.show();
            } else if (i == 5) {
                // The answer to the confirm dialog goes to a LoadCallback that holds this adapter,
                // the position and the video.
                QuestionDialog questionDialog = new QuestionDialog(fragment.activity, new LoadCallback(fragment, position, video));
                questionDialog.setTitle(R.string.delete, fragment.activity.getResources().getColor(R.color.color_FF6666));
                questionDialog.setMessage(R.string.question_remove_file);
                questionDialog.dialog.show();
            }
        } else {
            // The listener learns the new state before FileDeleter stores it under the video's id.
            VideoListAdapter.VideoListListener actionListener = fragment.listener;
            if (actionListener != null) {
                actionListener.onFavoriteChanged(position, !favorite);
            }
            FileDeleter.setFavorite(fragment.activity, video.id, !favorite);
            // Only when a favorite is being removed and the playlist mode is 222 does the listener
            // also get onVideoSelected with the list, position and path.
            if (favorite) {
                VideoListAdapter.VideoListListener actionListener2 = fragment.listener;
                if (actionListener2 != null && VideoPlaylistDialogFragment.mode == 222) {
                    actionListener2.onVideoSelected(fragment.videoList, position, video.getPath());
                }
            }
        }
    }
}
