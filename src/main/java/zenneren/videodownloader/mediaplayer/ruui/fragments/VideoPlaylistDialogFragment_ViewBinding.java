/*
 * Connects the views of a VideoPlaylistDialogFragment layout to that fragment's fields and click
 * handlers, and later undoes the connection. The constructor looks up each required view by id
 * under source and casts it to its declared widget type. It stores the view in the matching target
 * field, and for clickable views it attaches a debounced listener that calls a handler method on
 * target. The clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners. Call unbind once, after construction; a second call throws
 * IllegalStateException.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import zenneren.videodownloader.mediaplayer.R;

public class VideoPlaylistDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared; a second unbind sees null
   * here and throws.
   */
  public VideoPlaylistDialogFragment target;

  /**
   * Each view field holds a view whose listener was set in the constructor, so unbind can remove
   * the listener without looking the view up again.
   */
  public View viewBack;

  public View viewViewMode;

  public View viewSort;

  public View viewSearch;

  public View viewAddVideoIcon;

  public View viewAddVideo;

  public View viewDone;

  public View viewCancelSearch;

  /**
   * Runs on the main thread because it reads the view tree and installs click listeners.
   */
  @UiThread
  public VideoPlaylistDialogFragment_ViewBinding(final VideoPlaylistDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing under source, findRequiredView fails, and the description string names
    // the field in the error. castView fails if the view is not a RelativeLayout.
    target.rlTitle = Utils.castView(Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlSearchView = Utils.castView(Utils.findRequiredView(source, R.id.rl_search_view, "field 'rlSearchView'"), R.id.rl_search_view, "field 'rlSearchView'", RelativeLayout.class);
    // The view behind iv_back is both a field and a click target, so a single lookup is cast into
    // ivBack and also kept in viewBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // A DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable step it posts. So a fast double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.rvVideoDialog = Utils.castView(Utils.findRequiredView(source, R.id.rv_video_dialog, "field 'rvVideoDialog'"), R.id.rv_video_dialog, "field 'rvVideoDialog'", RecyclerView.class);
    target.tvFolderName = Utils.castView(Utils.findRequiredView(source, R.id.tv_folder_name, "field 'tvFolderName'"), R.id.tv_folder_name, "field 'tvFolderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_view_mode, "field 'ivViewMode' and method 'onViewModeClick'");
    target.ivViewMode = Utils.castView(view, R.id.iv_view_mode, "field 'ivViewMode'", ImageView.class);
    viewViewMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onSortClick'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    viewSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onSearchClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'ivAddVideo' and method 'onAddVideoIconClick'");
    target.ivAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
    viewAddVideoIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddVideoIconClick();
      }
    });
    target.rlNoVideo = Utils.castView(Utils.findRequiredView(source, R.id.rl_no_video, "field 'rlNoVideo'"), R.id.rl_no_video, "field 'rlNoVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add_video, "field 'rlAddVideo' and method 'onAddVideoClick'");
    target.rlAddVideo = Utils.castView(view, R.id.rl_add_video, "field 'rlAddVideo'", RelativeLayout.class);
    viewAddVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddVideoClick();
      }
    });
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.iv_done, "field 'ivDone' and method 'onDoneClick'");
    target.ivDone = Utils.castView(view, R.id.iv_done, "field 'ivDone'", ImageView.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
    // tv_cancel_search has a handler but no target field, so it is looked up and kept for
    // unbinding but never cast.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "method 'onSearchCancelClick'");
    viewCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCancelClick();
      }
    });
  }

  /**
   * Subclasses that override this must call super so that these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before the rest of the clearing makes any later call fail the check at
    // once instead of working on views that were already released.
    VideoPlaylistDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views so they can be collected once the view
    // tree is gone.
    target.rlTitle = null;
    target.rlSearchView = null;
    target.ivBack = null;
    target.rvVideoDialog = null;
    target.tvFolderName = null;
    target.ivViewMode = null;
    target.ivSort = null;
    target.ivSearch = null;
    target.ivAddVideo = null;
    target.rlNoVideo = null;
    target.rlAddVideo = null;
    target.searchView = null;
    target.ivDone = null;
    target.loading = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewViewMode.setOnClickListener(null);
    viewViewMode = null;
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAddVideoIcon.setOnClickListener(null);
    viewAddVideoIcon = null;
    viewAddVideo.setOnClickListener(null);
    viewAddVideo = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
  }
}
