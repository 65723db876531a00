/*
 * Applies a name typed into the rename dialog to a video file on disk. The text is trimmed and
 * checked, the extension is re-attached, and the file is renamed inside its own folder. On success
 * the media scanner is given the new and old paths. RenameScanListener then receives the scan
 * results together with the adapter, video, new name and row position. Rejected names and failures
 * are reported by toast.
 */
package ui.videolist;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import app.dialogs.InputTextDialog;
import model.VideoInfo;
import zenneren.videodownloader.mediaplayer.R;

public final class RenameVideoListener implements InputTextDialog.OnTextEnteredListener {
    public final VideoListAdapter adapter;
    /**
     * Compared with the trimmed input, so an unchanged name is skipped.
     */
    public final String oldName;
    public final VideoInfo video;
    /**
     * Appended unchanged to the typed name to form the new file name.
     */
    public final String extension;
    public final boolean favorite;
    public final int position;

    public RenameVideoListener(VideoListAdapter adapter, String oldName, VideoInfo video, String extension, boolean favorite, int position) {
        this.adapter = adapter;
        this.oldName = oldName;
        this.video = video;
        this.extension = extension;
        this.favorite = favorite;
        this.position = position;
    }

    @Override
    public final void onTextEntered(String text) {
        // Trimming first means spaces-only input counts as empty, and leading or trailing spaces
        // never reach the file name.
        String newName = text.trim();
        if (!TextUtils.isEmpty(newName)) {
            // An unchanged name does nothing at all, with no toast.
            if (!newName.equals(oldName)) {
                Activity activity = adapter.activity;
                // For example, input " clip " with extension ".mp4" becomes "clip.mp4".
                String newFileName = newName + extension;
                RenameScanListener scanListener =
                        new RenameScanListener(adapter, video, newName, extension, favorite, position);
                Log.d("aaaaa", " renameAVideo = " + video.toString());
                String path = video.getPath();
                File file = new File(path);
                File source = new File(file.getAbsolutePath());
                // The target stays in the source's parent folder, so only the name changes.
                File target = new File(file.getParentFile(), newFileName);
                String message;
                // An existing file with the target name is never overwritten; the user is asked to
                // choose another.
                if (target.exists()) {
                    message = "File name already exists, please use another name";
                } else {
                    // renameTo reports failure by returning false rather than throwing, which
                    // leads to the failure toast below.
                    if (source.renameTo(target)) {
                        // Scan both paths so the media store drops the old entry and indexes the new one
                        MediaScannerConnection.scanFile(activity, new String[]{target.getPath(), source.getPath()}, null, scanListener);
                        if (favorite) {
                            Log.e("aaaa", "renameAVideo:s " + favorite);
                        }
                        Log.e("aaaa",
                                "renameAVideo:s " + target.getPath());
                        // Success shows no toast here.
                        return;
                    }
                    message = "Renaming failed";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(adapter.activity, R.string.empty_video_name, Toast.LENGTH_SHORT).show();
        }
    }
}
