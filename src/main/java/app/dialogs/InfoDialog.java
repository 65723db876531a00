/*
 * Shows a read-only dialog describing one video. The name, size, modification date, duration,
 * resolution and path are read from a VideoInfo and formatted into six text views when the dialog
 * is built. The tap area outside the content is wired to a ModeClickListener that is given this
 * dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import java.util.Objects;

import app.core.ModeClickListener;
import model.VideoInfo;
import theme.Themes;
import utils.FormatUtils;
import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;

public class InfoDialog {
    public final Dialog dialog;

    public InfoDialog(Context context, VideoInfo info) {
        // The theme comes from the THEMES preference, as in the other player dialogs, so the
        // stored value must index Themes.styles.
        dialog = new Dialog(context, Themes.styles[PrefsHelper.getInt(context, "THEMES", 0)]);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_video_player_info);

        dialog.findViewById(R.id.view_click).setOnClickListener(new ModeClickListener(this, 1));

        TextView tvName = dialog.findViewById(R.id.tv_info_name);
        TextView tvSize = dialog.findViewById(R.id.tv_info_size);
        TextView tvDate = dialog.findViewById(R.id.tv_info_date);
        TextView tvDuration = dialog.findViewById(R.id.tv_info_length);
        TextView tvResolution = dialog.findViewById(R.id.tv_info_resolution);
        TextView tvPath = dialog.findViewById(R.id.tv_info_path);

        tvName.setText(info.getName());
        // Size and duration are turned into display strings by FormatUtils; info must be non-null
        // or these field reads throw.
        tvSize.setText(FormatUtils.formatSize(info.size));
        // The date uses a fixed year-month-day pattern with 24-hour time and seconds.
        tvDate.setText(FormatUtils.formatDate(info.dateModified, "yyyy-MM-dd HH:mm:ss"));
        tvDuration.setText(FormatUtils.formatDuration(info.duration));
        tvResolution.setText(info.getResolution());
        tvPath.setText(info.getPath());
    }
}
