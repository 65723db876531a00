/*
 * Shows the device's video folders, sorted by name, in a grid whose span count switches between 1
 * and 2. onResume calls the presenter's loadSubtitles, and the folder list reaches the screen
 * through showFolders, the FolderListView callback. That callback hides the spinner, ends any
 * pull-to-refresh and swaps the adapter's data. A folder tap goes through open, which counts the
 * tap in AdManager.showCount. It then either loads an interstitial, retrying with a second unit on
 * failure, or takes the callback's failure path straight away. context and activity are stored in
 * onAttach, and createPresenter and open both read the context field.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.AdManager;
import app.albetia.ui.BasePresenterFragment;
import app.albetia.ui.VideoFolderRefreshListener;
import app.subtitles.ItemSubtitleLoader;
import model.FolderData;
import model.FolderInfo;
import model.VideoInfo;
import repository.PlaylistModel;
import ui.videolist.FolderListAdapter;
import ui.videolist.FolderNameComparator;
import views.FolderListView;
import zenneren.videodownloader.mediaplayer.R;

/**
 * The home's folder tab: "Recently added" and then the media store's video folders. A tap opens
 * the folder's videos in a VideoPlaylistDialogFragment, after an interstitial when one is due.
 * In select mode (inside AddVideoPlaylistDialogFragment) the opened dialog picks videos into
 * folderData.
 */
public class VideoFolderTabFragment extends BasePresenterFragment<ItemSubtitleLoader>
        implements FolderListView, FolderListAdapter.FolderActionListener {

    public static final int DEFAULT_MODE = 0;

    public Context context;
    public Activity activity;
    public FolderListAdapter folderAdapter;
    public View nativeAdLayout;
    public boolean adShown = false;
    public boolean selectMode;
    public FolderData folderData;
    public VideoPlaylistDialogFragment.SelectionListener playlistListener;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public GridLayoutManager layoutManager;

    public VideoFolderTabFragment() {
        // When the framework recreates the fragment it uses this constructor, so a recreated tab
        // is in normal mode with an empty FolderData and no selection listener.
        this(false, new FolderData(), null);
    }

    public VideoFolderTabFragment(boolean selectMode, FolderData folderData,
                                  VideoPlaylistDialogFragment.SelectionListener playlistListener) {
        this.selectMode = selectMode;
        this.folderData = folderData;
        this.playlistListener = playlistListener;
    }

    @NonNull
    @Override
    public ItemSubtitleLoader createPresenter() {
        // Reads the context field, which onAttach sets. Each presenter gets its own PlaylistModel.
        return new ItemSubtitleLoader(context, this, new PlaylistModel(context));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The fragment is attached once super.onAttach returns, so requireActivity can be called
        // here.
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_folder_tab_new, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_content_tab);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        progressBar = view.findViewById(R.id.loading);
        ImageView viewModeButton = view.findViewById(R.id.iv_view_mode);
        view.findViewById(R.id.iv_search).setOnClickListener(v ->
                new SearchVideoDialogFragment().show(getChildFragmentManager().beginTransaction(), "dialog_search"));
        folderAdapter = new FolderListAdapter(context, new ArrayList<>(), selectMode, this);
        // Starting with one span matches the adapter's list layout; the view-mode button switches
        // between 1 and 2 spans.
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(folderAdapter);
        swipeRefreshLayout.setOnRefreshListener(new VideoFolderRefreshListener(this));
        // 1 list, 2 grid: the span count and the rows' layout change together.
        viewModeButton.setOnClickListener(v -> {
            int mode = folderAdapter.viewType == 1 ? 2 : 1;
            folderAdapter.viewType = mode;
            layoutManager.setSpanCount(mode);
            viewModeButton.setImageResource(mode == 2 ? R.drawable.formate_change : R.drawable.list_change);
            // A full notifyDataSetChanged is needed because every row's layout changes, not just
            // its content.
            folderAdapter.notifyDataSetChanged();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload if no presenter exists yet.
        if (presenter != null) presenter.loadSubtitles();
    }

    @Override
    public void showFolders(List<FolderInfo> folders) {
        // These three steps run on every delivery, so the same callback ends both the first load
        // and a pull-to-refresh.
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        if (folderAdapter != null) {
            // The incoming list is copied before sorting, so the caller's list keeps its order.
            folderAdapter.folders = new ArrayList<>(folders);
            Collections.sort(folderAdapter.folders, FolderNameComparator.INSTANCE);
            folderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showVideos(List<VideoInfo> videos) {
    }

    /** Row 0, "Recently added" (folder null). */
    public void openFolder(FolderInfo folder, int position) {
        open(555, folder);
    }

    public void onFolderClick(FolderInfo folder, int position) {
        open(0, folder);
    }

    /**
     * Shows an interstitial first when one is due; the dialog opens when it closes or fails, and
     * at once (through the callback's failure path) when none is due.
     */
    public void open(int type, FolderInfo folder) {
        // The callback is built first so that both branches open the same type and folder.
        FolderAdLoadCallback callback = new FolderAdLoadCallback(this, type, folder);
        // The counter goes up on every tap, even when ads are off or there is no network. An
        // interstitial is tried only once the count is above showThreshold; for example, with a
        // threshold of 3 the fourth tap is the first that qualifies.
        AdManager.showCount++;
        if (AdManager.adsEnabled && AdManager.isNetworkAvailable(context) && AdManager.showCount > AdManager.showThreshold) {
            InterstitialAd.load(context, AdManager.interstitialUnitId, new AdRequest.Builder().build(), callback);
        } else {
            // No ad error exists on this path, so null is passed.
            new FolderAdCallback(callback).onAdFailedToShowFullScreenContent(null);
        }
    }

    /**
     * The headline is filled only when the layout has an ad_headline view. setNativeAd is called
     * after the assets are filled, which is the order the Mobile Ads SDK expects before it
     * registers the view.
     */
    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        if (headline != null) headline.setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
    }

    public void populateAltNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // The alternate layout is filled in the same way as the main one.
        populateNativeAd(nativeAd, adView);
    }

    /** The interstitial before a folder opens; type 555 is "Recently added". */
    public static class FolderAdLoadCallback extends InterstitialAdLoadCallback {
        /**
         * The owner, type and folder of the tap are kept here so that code running after the ad
         * can still reach the fragment and open the right folder.
         */
        public final VideoFolderTabFragment owner;
        public final int type;
        public final FolderInfo folder;

        public FolderAdLoadCallback(VideoFolderTabFragment owner, int type, FolderInfo folder) {
            this.owner = owner;
            this.type = type;
            this.folder = folder;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            AdManager.interstitialAd = ad;
            // The full-screen callback is set before show, so dismissal and show-failure events go
            // to a FolderAdCallback built around this object.
            ad.setFullScreenContentCallback(new FolderAdCallback(this));
            // requireActivity throws IllegalStateException if the fragment has been detached by
            // the time the ad loads.
            ad.show(owner.requireActivity());
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // The retry uses AdManager.interstitialAdUnitId, a different field from the first
            // load's interstitialUnitId. It is chained through SecondaryAdLoadCallback, which
            // keeps this callback so the type and folder are not lost.
            InterstitialAd.load(owner.context, AdManager.interstitialAdUnitId, new AdRequest.Builder().build(),
                    new SecondaryAdLoadCallback(this));
        }

        /** The retry with the second unit; a second failure opens the folder at once. */
        public static class SecondaryAdLoadCallback extends InterstitialAdLoadCallback {
            public final FolderAdLoadCallback holder;

            public SecondaryAdLoadCallback(FolderAdLoadCallback holder) {
                this.holder = holder;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                AdManager.interstitialAd = ad;
                // The secondary path builds its full-screen callback around this object, so the
                // folder details are reached through holder.
                ad.setFullScreenContentCallback(new NestedFolderAdCallback(this));
                ad.show(holder.owner.requireActivity());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The failure path is invoked on the original holder, so the folder that was
                // tapped is the one that opens.
                new FolderAdCallback(holder).onAdFailedToShowFullScreenContent(null);
            }
        }
    }
}
