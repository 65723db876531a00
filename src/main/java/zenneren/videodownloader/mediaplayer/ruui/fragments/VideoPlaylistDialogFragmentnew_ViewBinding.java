package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import g.b_2;
import g.c_2;

import zenneren.videodownloader.mediaplayer.R;

/**
 * Wires the views of the inflated layout into the fragment's fields, so each id here must exist in
 * that layout.
 */
public class VideoPlaylistDialogFragmentnew_ViewBinding implements Unbinder {
    public VideoPlaylistDialogFragmentnew target;
    public View backClickView;

    @UiThread
    public VideoPlaylistDialogFragmentnew_ViewBinding(final VideoPlaylistDialogFragmentnew target, View source) {
        this.target = target;
        target.rlTitle = c_2.a(c_2.b(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlSearchView = c_2.a(c_2.b(source, R.id.rl_search_view, "field 'rlSearchView'"), R.id.rl_search_view, "field 'rlSearchView'", RelativeLayout.class);
        // iv_back is both a field and the click source. The view is kept so that unbind can clear
        // its listener.
        View view = c_2.b(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = c_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onBackClick();
            }
        });
        target.rvVideoDialog = c_2.a(c_2.b(source, R.id.rv_video_dialog, "field 'rvVideoDialog'"), R.id.rv_video_dialog, "field 'rvVideoDialog'", RecyclerView.class);
        target.tvFolderName = c_2.a(c_2.b(source, R.id.tv_folder_name, "field 'tvFolderName'"), R.id.tv_folder_name, "field 'tvFolderName'", TextView.class);
        target.loading = c_2.a(c_2.b(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of silently doing nothing. target is cleared right after
        // this check, so every later call fails it.
        VideoPlaylistDialogFragmentnew target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlTitle = null;
        target.rlSearchView = null;
        target.ivBack = null;
        target.rvVideoDialog = null;
        target.tvFolderName = null;
        target.loading = null;
        // Removing the listener drops the anonymous class's reference to the fragment.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
