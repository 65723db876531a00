/*
 * Shows device videos as a list or a two-column grid, with pull-to-refresh, sort, search and a
 * view-mode toggle. Its FileSubtitleLoader presenter, built over a PlaylistModel, is asked to
 * reload on every resume and on each media-store change. Results come back through showVideos,
 * which hides the spinner and passes the list to the adapter. The content observer is registered
 * in onResume and unregistered in onPause, so changes are watched only while the fragment is
 * resumed. Item actions either launch a trim request or open the cutter screen.
 */
package app.albetia.ui;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ui.videolist.VideoListAdapter2;
import ads.AdManager;
import app.bridge.ObjectDelegate;
import app.core.MediaSessionCallback;
import repository.PlaylistModel;
import model.VideoInfo;
import app.subtitles.FileSubtitleLoader;
import app.callbacks.UriHelper;
import views.VideoListView;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;
import zenneren.videodownloader.mediaplayer.ruui.customview.NpaGridLayoutManager;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SearchVideoDialogFragment;

public class VideoInfoTabFragment2 extends BasePresenterFragment implements VideoListView, VideoListAdapter2.ItemActionListener {


    /**
     * Assigned in onAttach; createPresenter, onCreateView and the click handlers read it, so all
     * of them depend on attachment having happened first.
     */
    public Context context;
    public ImageView viewModeButton;
    /**
     * Null until onCreateView runs, which is why showVideos and the view-mode toggle check it
     * before use.
     */
    public VideoListAdapter2 videoAdapter;

    public ProgressBar loadingBar;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Kept so the span-size lookup and the view-mode toggle can read and change the span count.
     */
    public NpaGridLayoutManager layoutManager;

    public final List<VideoInfo> videos = new ArrayList();

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * 1 means a single-column list and 2 a two-column grid; the toggle flips between them and
     * copies the value into the adapter's viewType.
     */
    public int viewMode = 1;

    // Reloads the video list whenever the media store changes
    public final ContentObserver contentObserver = new ContentObserver(new Handler()) {
        // onChange arrives through the Handler created with this field, on that thread's looper; a
        // null presenter means the change is ignored.
        @Override // android.database.ContentObserver
        public void onChange(boolean selfChange, Uri uri) {

            ObjectDelegate basePresenter = VideoInfoTabFragment2.this.presenter;
            if (basePresenter != null) {
                ((FileSubtitleLoader) basePresenter).loadSubtitles();
            }
        }
    };

    /**
     * registerForActivityResult must be called before the fragment is created, hence the field
     * initialiser; results go to TrimResultCallback.INSTANCE.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), TrimResultCallback.INSTANCE);
    /**
     * Uses the context from onAttach, so it must run after attachment; the fragment itself is
     * passed as the presenter's VideoListView.
     */
    @Override
    @NonNull
    public ObjectDelegate createPresenter() {
        return new FileSubtitleLoader(context, this, new PlaylistModel(context));
    }


    @Override
    public void onItemAction(String fileBase, int actionId) {

        // Action 888 launches a trim request with its option on, and its result comes back through
        // activityResultLauncher. Any other action opens the cutter with the path under
        // "videopath", possibly after an interstitial.
        if (actionId == 888) {
            UriHelper.Builder uriRequest = new UriHelper.Builder(fileBase);
            uriRequest.options.enabled = true;
            uriRequest.launch(requireActivity(), activityResultLauncher);

        } else {
            Intent intent = new Intent(context, VideoCutterActivity.class);
            intent.putExtra("videopath", fileBase);
            AdManager.showInterstitialOrStart(requireActivity(), intent);
        }
    }


    /**
     * Must run after onCreateView, which assigns the views it touches. It ends any running refresh
     * animation, so a pull-to-refresh stops once new data arrives.
     */
    @Override // views.VideoListView
    public void showVideos(List<VideoInfo> videoList) {

        loadingBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        VideoListAdapter2 videoListAdapter = this.videoAdapter;
        if (videoListAdapter != null) {
            videoListAdapter.updateList(videoList);
        }
    }


    @Override // androidx.fragment.app.Fragment
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
        this.context = context;
    }


    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View fragView = inflater.inflate(R.layout.fragment_video_info_tab_new, container, false);
        RecyclerView recyclerView = (RecyclerView) fragView.findViewById(R.id.rv_content_tab);
        this.loadingBar = (ProgressBar) fragView.findViewById(R.id.loading);
        this.refreshLayout = (SwipeRefreshLayout) fragView.findViewById(R.id.swipe_refresh);
        this.viewModeButton = (ImageView) fragView.findViewById(R.id.iv_view_mode);
        ImageView imageViewSort = (ImageView) fragView.findViewById(R.id.iv_sort);
        ImageView imageViewSearch = (ImageView) fragView.findViewById(R.id.iv_search);

        // The adapter is given the videos field and an empty list; rows appear only once
        // showVideos hands it data.
        this.videoAdapter = new VideoListAdapter2(context, new ArrayList(), true, false, this, videos,false);
        NpaGridLayoutManager gridLayoutManager = new NpaGridLayoutManager(context, 1);
        this.layoutManager = gridLayoutManager;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // In grid mode every seventh item takes the full row
            @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
            public int getSpanSize(int position) {

                // In grid mode, positions 0, 7 and 14 return 2 and fill both columns, while 1 to 6
                // take one column each; with one span every item returns 1.
                if (VideoInfoTabFragment2.this.layoutManager.getSpanCount() == 2) {
                    return position % 7 == 0 ? 2 : 1;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.setAdapter(this.videoAdapter);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // With change animations off, rows rebound after a change notification update in place
        // without the cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        this.refreshLayout.setOnRefreshListener(new MediaSessionCallback(this));

        imageViewSearch.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Fragment fragment = VideoInfoTabFragment2.this;
                Objects.requireNonNull(fragment);
                // Shown through this fragment's child fragment manager under the tag
                // dialog_search.
                new SearchVideoDialogFragment().show(fragment.getChildFragmentManager().beginTransaction(), "dialog_search");
            }
        });


        imageViewSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chosen sort type and direction go straight to the adapter, with no reload
                // through the presenter.
                VideoModeDialogHolder.getInstance().showSortDialog(context, (sortType, ascending) -> videoAdapter.setSortMode(sortType, ascending));

            }
        });

        this.viewModeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {

                VideoInfoTabFragment2 videoInfoTabFragment2 = VideoInfoTabFragment2.this;
                // The icon, span count and viewMode change together, e.g. going from 1 to 2 sets
                // two spans and the formate_change icon.
                if (videoInfoTabFragment2.viewMode == 1) {
                    videoInfoTabFragment2.viewMode = 2;
                    videoInfoTabFragment2.viewModeButton.setImageResource(R.drawable.formate_change);
                    videoInfoTabFragment2.layoutManager.setSpanCount(2);
                } else {
                    videoInfoTabFragment2.viewMode = 1;
                    videoInfoTabFragment2.viewModeButton.setImageResource(R.drawable.list_change);
                    videoInfoTabFragment2.layoutManager.setSpanCount(1);
                }
                VideoListAdapter2 videoListAdapter = videoInfoTabFragment2.videoAdapter;
                if (videoListAdapter != null) {
                    int newMode = videoInfoTabFragment2.viewMode;
                    int i = videoListAdapter.viewType;
                    // Only a real change triggers notifyDataSetChanged, which rebinds every row
                    // with the layout for the new view type.
                    if (i != newMode) {
                        videoListAdapter.viewType = newMode;
                        videoListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        return fragView;
    }


    @Override // androidx.fragment.app.Fragment
    public void onPause() {

        super.onPause();
        // Unregistering on pause stops reloads while the fragment is not in the foreground; the
        // fragment is still attached here, so requireActivity does not throw.
        FragmentActivity activity = requireActivity();
        activity.getContentResolver().unregisterContentObserver(this.contentObserver);
    }


    @Override // androidx.fragment.app.Fragment
    public void onResume() {

        super.onResume();
        // Reloads on every resume, which covers media changes made while the observer was
        // unregistered.
        ObjectDelegate basePresenter = this.presenter;
        if (basePresenter != null) {
            ((FileSubtitleLoader) basePresenter).loadSubtitles();
        }
        FragmentActivity activity = requireActivity();
        // notifyForDescendants is true, so changes to individual video URIs under the external
        // collection also trigger onChange.
        activity.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, this.contentObserver);
    }
}
