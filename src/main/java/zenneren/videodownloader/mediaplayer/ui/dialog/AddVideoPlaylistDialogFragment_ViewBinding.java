/*
 * Connects the playlist dialog fragment's views to its fields and click handlers from a root view,
 * and later undoes that wiring. The constructor finds each required view by id, casts it into the
 * target's field, and keeps each clickable view in a field of this object so `unbind` can detach
 * its listener. Each click listener simply forwards to one target method. `unbind` must run once,
 * after the constructor; a second call throws because the target is already cleared.
 */
package zenneren.videodownloader.mediaplayer.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenneren.videodownloader.mediaplayer.R;

public class AddVideoPlaylistDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first `unbind`, which makes it the marker that
     * bindings are still active.
     */
    public AddVideoPlaylistDialogFragment target;

    public View doneView;

    public View sortView;

    public View viewModeView;

    public View searchView;

    public View backView;

    @UiThread
    public AddVideoPlaylistDialogFragment_ViewBinding(final AddVideoPlaylistDialogFragment target,
            View source) {
        this.target = target;

        View view;
        // If `source` has no view with this id, the library fails with an error that names the
        // field and method from this description string.
        view = Utils.findRequiredView(source, R.id.iv_done, "field 'ivDone' and method 'onDoneClick'");
        target.ivDone = Utils.castView(view, R.id.iv_done, "field 'ivDone'", ImageView.class);
        doneView = view;
        // The library's debouncing listener filters out rapid repeat clicks before `doClick` runs,
        // so `onDoneClick` is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onSortClick'");
        target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSortClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_view_mode, "field 'ivViewMode' and method 'onViewModeClick'");
        target.ivViewMode = Utils.castView(view, R.id.iv_view_mode, "field 'ivViewMode'", ImageView.class);
        viewModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewModeClick();
            }
        });
        // The tab layout and pager only fill fields and get no click handler, so this object keeps
        // no reference to them.
        view = Utils.findRequiredView(source, R.id.tab_layout_video, "field 'tabLayoutVideo'");
        target.tabLayoutVideo = Utils.castView(view, R.id.tab_layout_video, "field 'tabLayoutVideo'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        // Search and back have handlers but no target field, so the view is kept only here, for
        // `unbind` to clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onSearchClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddVideoPlaylistDialogFragment target = this.target;
        // Reading and nulling `target` first makes a repeated `unbind` fail fast instead of
        // touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDone = null;
        target.ivSort = null;
        target.ivViewMode = null;
        target.tabLayoutVideo = null;
        target.viewPager = null;

        // The anonymous listeners capture `target`, so removing them from the views releases the
        // fragment from the view hierarchy.
        doneView.setOnClickListener(null);
        doneView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        viewModeView.setOnClickListener(null);
        viewModeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
