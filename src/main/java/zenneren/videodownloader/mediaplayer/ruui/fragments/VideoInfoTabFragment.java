/*
 * Lists every video in an adapter that switches between one and two columns. onResume and
 * pull-to-refresh both call the presenter's loadSubtitles, and results arrive in showVideos, which
 * hides the spinner, ends refreshing and replaces the adapter's rows. The sort button opens the
 * shared sort dialog with a SortOptionListener wrapped around a TabCallback for this tab.
 * selectMode and selected are fixed at construction and passed on to the adapter.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.albetia.ui.BasePresenterFragment;
import app.albetia.ui.SortOptionListener;
import app.subtitles.FileSubtitleLoader;
import model.VideoInfo;
import repository.PlaylistModel;
import ui.videolist.VideoListAdapter;
import views.VideoListView;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.customview.NpaGridLayoutManager;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;

/**
 * The home's all-videos tab: list or grid, sorted by the saved sort choice, with search and pull
 * to refresh. In select mode (inside AddVideoPlaylistDialogFragment) a tap checks a video into
 * selected instead of playing it.
 */
public class VideoInfoTabFragment extends BasePresenterFragment<FileSubtitleLoader>
        implements VideoListView, VideoListAdapter.VideoListListener {

    /** Set to 111 by the bottom navigation's video and folder items. */
    public static int navSelection;

    public Context context;
    public VideoListAdapter videoAdapter;
    public NpaGridLayoutManager layoutManager;
    public ImageView viewModeButton;
    public ProgressBar loadingBar;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Both fields are final and set only by the constructors. The selected reference is passed to
     * the adapter unchanged.
     */
    public final boolean selectMode;
    public final List<VideoInfo> selected;

    public VideoInfoTabFragment() {
        // The framework's recreation path lands here, giving normal mode and an empty selection.
        this(false, new ArrayList<>());
    }

    public VideoInfoTabFragment(boolean selectMode, List<VideoInfo> selected) {
        this.selectMode = selectMode;
        this.selected = selected;
    }

    @NonNull
    @Override
    public FileSubtitleLoader createPresenter() {
        return new FileSubtitleLoader(context, this, new PlaylistModel(context));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_info_tab_new, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_content_tab);
        loadingBar = view.findViewById(R.id.loading);
        refreshLayout = view.findViewById(R.id.swipe_refresh);
        viewModeButton = view.findViewById(R.id.iv_view_mode);
        // The adapter's final option is on only outside select mode.
        videoAdapter = new VideoListAdapter(requireActivity(), new ArrayList<>(), true, selectMode, this, selected, !selectMode);
        layoutManager = new NpaGridLayoutManager(context, 1);
        // In the grid, the ad rows (every seventh from 0) take the whole width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, in the grid position 7 gives 7 % 7 == 0, so it takes 2 spans, while
                // position 8 takes 1. In list mode every row returns 1, because a size of 2 would
                // be more than the single span.
                return layoutManager.getSpanCount() == 2 && position % 7 == 0 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);
        // The lambda reads presenter only when a refresh happens, not when the listener is set.
        refreshLayout.setOnRefreshListener(() -> presenter.loadSubtitles());
        viewModeButton.setOnClickListener(v -> onViewModeClick());
        view.findViewById(R.id.iv_sort).setOnClickListener(v -> onSortClick());
        view.findViewById(R.id.iv_search).setOnClickListener(v ->
                new SearchVideoDialogFragment().show(getChildFragmentManager().beginTransaction(), "dialog_search"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks the presenter again, so the list is fetched afresh after returning
        // from another screen.
        presenter.loadSubtitles();
    }

    @Override
    public void showVideos(List<VideoInfo> videos) {
        loadingBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        // If results arrive before the adapter exists, the data update is skipped.
        if (videoAdapter != null) videoAdapter.updateVideos(videos);
    }

    public void onSortClick() {
        VideoModeDialogHolder.getInstance().showSortDialog(context, new SortOptionListener(new TabCallback(this)));
    }

    public void onViewModeClick() {
        // Toggles between 1 and 2; any value other than 1 becomes 1. The span count, icon and
        // adapter view type are changed together so the rows match the grid.
        int viewType = videoAdapter.viewType == 1 ? 2 : 1;
        layoutManager.setSpanCount(viewType);
        viewModeButton.setImageResource(viewType == 2 ? R.drawable.formate_change : R.drawable.list_change);
        videoAdapter.setViewType(viewType);
    }

    /** A video was deleted: the adapter has already dropped its row. */
    @Override
    public void onVideoSelected(List<VideoInfo> videos, int position, String path) {
    }

    /** A video's favourite flag changed. */
    @Override
    public void onFavoriteChanged(int position, boolean favorite) {
    }

    /** Hands the sort choice to this tab's adapter (SortOptionListener). */
    public static class TabCallback {
        public final VideoInfoTabFragment fragment;

        public TabCallback(VideoInfoTabFragment fragment) {
            this.fragment = fragment;
        }
    }
}
