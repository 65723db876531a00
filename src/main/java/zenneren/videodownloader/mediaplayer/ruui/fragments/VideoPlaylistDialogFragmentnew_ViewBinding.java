/*
 * Connects the playlist dialog fragment's view fields to views found by id in the inflated layout,
 * and wires the back button to onBackClick. The constructor does the binding when ButterKnife.bind
 * runs in onCreateView, and unbind undoes it when onDestroyView runs, so the fields are non-null
 * only between those two calls.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenneren.videodownloader.mediaplayer.R;

public class VideoPlaylistDialogFragmentnew_ViewBinding implements Unbinder {
    public VideoPlaylistDialogFragmentnew target;
    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    public View backClickView;

    @UiThread
    public VideoPlaylistDialogFragmentnew_ViewBinding(final VideoPlaylistDialogFragmentnew target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has the wrong type. Both messages name the field.
        target.rlTitle = Utils.castView(Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlSearchView = Utils.castView(Utils.findRequiredView(source, R.id.rl_search_view, "field 'rlSearchView'"), R.id.rl_search_view, "field 'rlSearchView'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backClickView = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
        // calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.rvVideoDialog = Utils.castView(Utils.findRequiredView(source, R.id.rv_video_dialog, "field 'rvVideoDialog'"), R.id.rv_video_dialog, "field 'rvVideoDialog'", RecyclerView.class);
        target.tvFolderName = Utils.castView(Utils.findRequiredView(source, R.id.tv_folder_name, "field 'tvFolderName'"), R.id.tv_folder_name, "field 'tvFolderName'", TextView.class);
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlaylistDialogFragmentnew target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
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
        // Removing the listener stops the released view from calling back into the fragment.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
