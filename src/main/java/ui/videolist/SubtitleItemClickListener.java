/*
 * Applies a subtitle chosen from the list to the video player. It marks that a subtitle was picked
 * and loads the subtitle's path, passing an empty string when the path is null. It then closes the
 * file-list dialog if open. When the player's subtitle dialog is showing, it updates that dialog's
 * shown name and turns its subtitle switch on.
 */
package ui.videolist;

import android.app.Dialog;
import android.view.View;

import app.storage.LatchReleaser;
import app.dialogs.SubtitleDialog;
import app.dialogs.SubtitleFileListDialog;
import model.SubtitleInfo;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class SubtitleItemClickListener implements View.OnClickListener {

  public final SubtitleAdapter adapter;

  public final SubtitleInfo subtitle;

  public SubtitleItemClickListener(SubtitleAdapter subtitleAdapter, SubtitleInfo subtitleItem) {
    this.adapter = subtitleAdapter;
    this.subtitle = subtitleItem;
  }

  @Override public final void onClick(View view) {
    // The adapter's listener must be a LatchReleaser around a SubtitleDialogCallback, or this
    // cast throws.
    VideoPlayerActivity.SubtitleDialogCallback callback =
        (VideoPlayerActivity.SubtitleDialogCallback) ((LatchReleaser) adapter.listener).target;
    // A static flag, set before loading and shared by every VideoPlayerActivity instance.
    VideoPlayerActivity.subtitleSelected = true;
    VideoPlayerActivity activity = callback.activity;
    String path = subtitle.path;
    activity.loadSubtitle(path == null ? "" : path);
    SubtitleFileListDialog fileListDialog = callback.fileListDialog;
    Dialog listDialog = fileListDialog.dialog;
    // Dismissing only a showing dialog skips one that was never created or is already closed.
    if (listDialog != null && listDialog.isShowing()) {
      fileListDialog.dialog.dismiss();
    }
    SubtitleDialog subtitleDialog = callback.activity.subtitleDialog;
    if (subtitleDialog != null) {
      Dialog dialog = subtitleDialog.dialog;
      // The subtitle dialog is refreshed only while visible; a closed one is left as it was.
      if (dialog != null && dialog.isShowing()) {
        callback.activity.subtitleDialog.setSubtitleName(subtitle.getName());
        callback.activity.subtitleDialog.subtitleSwitch.setChecked(true);
      }
    }
  }
}
