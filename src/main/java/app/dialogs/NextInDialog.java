/*
 * Builds a dialog listing the playlist so the user can pick what plays next. A MiniVideoAdapter is
 * given the current index, the list and the listener, and the vertical list is scrolled so the
 * current video is in view when the dialog opens. The outside tap area is wired to a
 * TrackClickListener that is given this dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ui.videolist.MiniVideoAdapter;
import app.core.TrackClickListener;
import model.VideoInfo;
import theme.Themes;
import utils.PrefsHelper;

import zenneren.videodownloader.mediaplayer.R;

public class NextInDialog {

    public Dialog dialog;
    public RecyclerView list;
    public MiniVideoAdapter adapter;

    public NextInDialog(Context context, int currentIndex, List<VideoInfo> videoInfos, MiniVideoAdapter.MiniVideoListener listener) {
        dialog = new Dialog(context, Themes.styles[PrefsHelper.getInt(context, "THEMES", 0)]);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_video_player_next_in);
        dialog.findViewById(R.id.view_click).setOnClickListener(new TrackClickListener(this, 1));
        list = dialog.findViewById(R.id.rv_content_dialog);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MiniVideoAdapter(context, currentIndex, videoInfos, listener);
        list.setAdapter(adapter);
        // Brings the current video into view instead of starting at the top of a long list.
        list.scrollToPosition(currentIndex);
    }
}
