/*
 * Opens the per-video options bottom sheet when clicked. It reads the video's favorite state and
 * builds six parallel title and icon resource lists. It hands them to an OptionsAdapter whose
 * clicks pass through DismissAndForwardPlaybackListener to a VideoOptionsListener bound to this
 * row. The shared VideoModeDialogHolder keeps the latest sheet, so a tap while that sheet is still
 * showing does nothing.
 */
package ui.videolist;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.dialogs.DismissAndForwardPlaybackListener;
import storage.FileDeleter;
import model.VideoInfo;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;

public final class MoreOptionsClickListener implements View.OnClickListener {

  public final VideoListAdapter owner;

  public final VideoInfo video;

  public final int position;

  public MoreOptionsClickListener(VideoListAdapter videoListAdapter, VideoInfo videoInfo, int i) {
    this.owner = videoListAdapter;
    this.video = videoInfo;
    this.position = i;
  }

  @Override public final void onClick(View view) {
    // Favorite state is looked up once per click and fixed into both the menu label and the
    // VideoOptionsListener.
    boolean favorite = FileDeleter.isFavorite(owner.activity, video.id);
    VideoModeDialogHolder dialogHolder = VideoModeDialogHolder.getInstance();
    Activity activity = owner.activity;
    VideoOptionsListener optionListener = new VideoOptionsListener(owner, position, favorite, video);
    Dialog dialog = dialogHolder.dialog;
    // A dialog that was never created or has been dismissed lets a new sheet open.
    if (dialog == null || !dialog.isShowing()) {
      int favoriteTitle;
      int favoriteIcon;
      // The first entry toggles. A favorite shows remove with ic_favorite_false, anything else
      // shows add with ic_favorite_true.
      if (favorite) {
        favoriteTitle = R.string.remove_from_favorite;
        favoriteIcon = R.drawable.ic_favorite_false;
      } else {
        favoriteTitle = R.string.add_to_favorite;
        favoriteIcon = R.drawable.ic_favorite_true;
      }
      // Titles and icons are parallel lists, so index i in each must describe the same option. The
      // reported position follows this order: 0 favorite, 1 mp3, 2 rename, 3 share, 4 info, 5
      // delete.
      OptionsAdapter optionsAdapter = new OptionsAdapter(
          new ArrayList<>(Arrays.asList(favoriteTitle, R.string.convert_to_mp3, R.string.rename,
              R.string.share, R.string.info, R.string.delete_video)),
          new ArrayList<>(Arrays.asList(favoriteIcon, R.drawable.ic_convert_mp3, R.drawable.ic_menu_rename,
              R.drawable.ic_menu_share, R.drawable.ic_menu_info, R.drawable.ic_delete)),
          new DismissAndForwardPlaybackListener(dialogHolder, optionListener));
      BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.CustomDialog);
      bottomSheetDialog.setContentView(R.layout.custom_bottom_dialog);
      RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.rv_content_dialog);
      // Throws NullPointerException at once if the layout has no rv_content_dialog view.
      Objects.requireNonNull(recyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManager(activity));
      recyclerView.setAdapter(optionsAdapter);
      // The dialog is stored before show, so the next click's isShowing check sees this sheet.
      dialogHolder.dialog = bottomSheetDialog;
      bottomSheetDialog.show();
    }
  }
}
