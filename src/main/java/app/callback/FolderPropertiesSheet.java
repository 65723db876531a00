/*
 * The constructor inflates dialog_media_info into a CustomDialog-styled bottom sheet and fills its
 * four text views from the folder. It never shows the sheet, so the caller must call sheet.show().
 */
package app.callback;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import model.FolderInfo;
import model.VideoInfo;
import utils.FormatUtils;
import zenneren.videodownloader.mediaplayer.R;

/** A folder's properties as a bottom sheet: name, number of videos, total size, path. */
public class FolderPropertiesSheet {
    public final BottomSheetDialog sheet;

    public FolderPropertiesSheet(Context context, FolderInfo folder) {
        sheet = new BottomSheetDialog(context, R.style.CustomDialog);
        sheet.setContentView(R.layout.dialog_media_info);
        // Sizes are summed into a long. An empty folder gives size 0 and count 0.
        long size = 0;
        for (VideoInfo video : folder.getVideos()) {
            size += video.size;
        }
        // count both picks the plural form and fills it in; for example, 1 chooses the singular
        // form and shows 1.
        int count = folder.getVideos().size();
        ((TextView) sheet.findViewById(R.id.tv_info_name)).setText(folder.getName());
        ((TextView) sheet.findViewById(R.id.tv_info_length)).setText(
                context.getResources().getQuantityString(R.plurals.value_of_video, count, count));
        ((TextView) sheet.findViewById(R.id.tv_info_size)).setText(FormatUtils.formatSize(size));
        ((TextView) sheet.findViewById(R.id.tv_info_path)).setText(folder.getPath());
    }
}
