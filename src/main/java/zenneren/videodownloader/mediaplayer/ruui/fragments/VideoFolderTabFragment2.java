/*
 * Shows the device's video folders in a RecyclerView whose FolderAdapter is wrapped by a
 * NativeAdAdapter that interleaves native ads, and shows one native ad in a banner container above
 * the list. Data flows from the ItemSubtitleLoader presenter built in createPresenter into
 * showFolders, which copies and sorts the folders before refreshing the adapter. onResume asks the
 * presenter to load and registers a MediaStore observer that triggers the same reload; onPause
 * unregisters it. onResume also fills the banner from the shared AdManager.nativeAd or requests a
 * new ad, and the adShown flag set in onPause decides which of those paths later resumes take. A
 * toolbar button switches between one and two grid columns.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import android.util.Log;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import app.albetia.ui.FolderAdListener;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;
import ads.NativeAdAdapter;

import ui.videolist.FolderAdapter;
import ui.videolist.FolderNameComparator;

import repository.PlaylistModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.FolderData;
import model.FolderInfo;
import model.VideoInfo;

import app.bridge.ObjectDelegate;

import app.subtitles.ItemSubtitleLoader;



import app.albetia.ui.BasePresenterFragment;
import app.albetia.ui.NativeAdLoadedListener;
import app.albetia.ui.VideoRefreshListener;

import views.FolderListView;

import zenneren.videodownloader.mediaplayer.R;


public class VideoFolderTabFragment2 extends BasePresenterFragment
        implements FolderListView, FolderAdapter.FolderActionListener,
        VideoPlaylistDialogFragment.SelectionListener,VideoPlaylistDialogFragmentnew.PlaylistListener{

    public static final int DEFAULT_VIEW_MODE = 0;
    /**
     * The list and grid values double as the span counts (1 and 2) set on gridLayoutManager and
     * are copied into videoListAdapter.viewType.
     */
    private static final int VIEW_MODE_LIST = 1;
    private static final int VIEW_MODE_GRID = 2;

    /**
     * Set in onAttach; createPresenter and onCreateView read it, so both depend on attachment
     * having already happened.
     */
    public Context context;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The wrapping adapter actually set on the RecyclerView; videoListAdapter is the inner folder
     * adapter it wraps.
     */
    public NativeAdAdapter adapter;
    public FolderAdapter videoListAdapter;
    public GridLayoutManager gridLayoutManager;
    public int viewMode = VIEW_MODE_LIST;
    public View rootView;
    public ImageView viewModeButton;
    public ImageView searchButton;

    /**
     * Any change under the external video content URI or its descendants reloads the folders
     * through the presenter. The observer is registered in onResume and unregistered in onPause,
     * so it only reacts while the fragment is resumed.
     */
    public final ContentObserver mediaObserver =
            new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    if (presenter != null) ((ItemSubtitleLoader) presenter).loadSubtitles();
                }
            };
    /**
     * Stays false until a cached ad is shown or the fragment first pauses. After that, onResume
     * only redisplays the cached ad and never starts a new load.
     */
    public boolean adShown=false;
    /**
     * A new ad layout is inflated on each onResume, so this always refers to the one from the
     * latest resume.
     */
    public View adContainerView;

    public final FolderData folderStore = new FolderData();

    @Override
    public void showFolders(List<FolderInfo> folders) {
        // The spinner is replaced by the list and any pull-to-refresh animation stops, including
        // when the folder list is empty.
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);

        if (videoListAdapter != null) {
            // The folders are copied before sorting, so the caller's list is not reordered.
            videoListAdapter.folders = new ArrayList<>(folders);
            Collections.sort(videoListAdapter.folders, FolderNameComparator.INSTANCE);
            videoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showVideos(List<VideoInfo> videos) {}




    @NonNull
    @Override
    public ObjectDelegate createPresenter() {
        // Uses the context field, which is only set once onAttach has run.
        return new ItemSubtitleLoader(context, this, new PlaylistModel(context));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {



        // The view is not attached to the container here; the fragment framework attaches the
        // returned view.
        rootView =
                inflater.inflate(R.layout.fragment_video_folder_tab_new, container, false);

        recyclerView = rootView.findViewById(R.id.rv_content_tab);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);
        progressBar = rootView.findViewById(R.id.loading);


        // One span matches the initial VIEW_MODE_LIST, so the list and the toggle button start out
        // in agreement.
        gridLayoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        viewModeButton = rootView.findViewById(R.id.iv_view_mode);
        searchButton = rootView.findViewById(R.id.iv_search);
        // Starts empty and receives its folders in showFolders; this fragment is registered as the
        // listener for folder actions.
        videoListAdapter = new FolderAdapter(context, new ArrayList<>(),
                false, this);



        NativeAdAdapter.AdConfigBuilder configBuilder;

        // For ad type "N", medium-size ads are interleaved with an interval of 6. Any other value
        // uses small ads with an interval of 4.
        if (AdManager.adType.equals("N")) {

            configBuilder =  NativeAdAdapter.AdConfigBuilder.create(
                    AdManager.nativeAdUnitId,
                    videoListAdapter,
                    "medium"
            );

            configBuilder.config.adItemInterval = 6;
            // The ad adapter gets the same layout manager that the view-mode toggle resizes.
            configBuilder.config.layoutManager = gridLayoutManager;

            adapter = configBuilder.build();

            recyclerView.setAdapter(adapter);

        } else {
            // Default case
            configBuilder =  NativeAdAdapter.AdConfigBuilder.create(
                    AdManager.nativeAdUnitId,
                    videoListAdapter,
                    "small"
            );

            configBuilder.config.adItemInterval = 4;
            configBuilder.config.layoutManager = gridLayoutManager;

            adapter = configBuilder.build();

            recyclerView.setAdapter(adapter);

        }
        // With change animations turned off, item updates redraw in place without a crossfade
        // between the old and new row.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        swipeRefreshLayout.setOnRefreshListener(new VideoRefreshListener(this));
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search dialog is shown through the child fragment manager, so it is tied to
                // this fragment.
                new SearchVideoDialogFragment().show(getChildFragmentManager().beginTransaction(), "dialog_search");
            }
        });
        // Each tap flips between list (1 column) and grid (2 columns). The folder adapter is only
        // rebound when its viewType actually differs from the new mode.
        viewModeButton.setOnClickListener(view -> {
            if (viewMode == VIEW_MODE_LIST) {
                viewMode = VIEW_MODE_GRID;
                viewModeButton.setImageResource(R.drawable.formate_change);

                gridLayoutManager.setSpanCount(2);
            } else {
                viewMode = VIEW_MODE_LIST;
                viewModeButton.setImageResource(R.drawable.list_change);

                gridLayoutManager.setSpanCount(1);
            }
            if (videoListAdapter != null)
                if (videoListAdapter.viewType != viewMode) {
                    videoListAdapter.viewType = viewMode;
                    videoListAdapter.notifyDataSetChanged();
                }
        });

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Folders reload on every resume, not only on first creation.
        if (presenter != null) ((ItemSubtitleLoader) presenter).loadSubtitles();
        // Registered before the ads check so the observer is active even when ads are disabled,
        // keeping it paired with the unregister in onPause.
        requireActivity().getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);

        // With ads disabled, the banner area is left untouched.
        if (!AdManager.adsEnabled) {
            return;
        }
        if (isAdded()){

            final RelativeLayout bannerContainer;
            bannerContainer = rootView.findViewById(R.id.relative_big_native_banner);

            FrameLayout shimmerContainer;
            LinearLayout adContainer;
            NativeAdView adView;

            // The layout and the shimmer and container IDs depend on the ad type, but both layouts
            // use the same NativeAdView ID.
            if (AdManager.adType.equals("N")) {
                // Use adContainerView and view IDs for N
                adContainerView = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.gnt_medium_template_view, null);
                shimmerContainer = adContainerView.findViewById(R.id.shimmer_view_container_backpressbig);
                adContainer = adContainerView.findViewById(R.id.linear_ads_shows_backpressbig);
                adView = adContainerView.findViewById(R.id.ad_view_listt2);
            } else {
                // Default case
                adContainerView = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.google_native_list_small_adload, null);
                shimmerContainer = adContainerView.findViewById(R.id.shimmer_view_container_backpress);
                adContainer = adContainerView.findViewById(R.id.linear_ads_shows_backpress);
                adView = adContainerView.findViewById(R.id.ad_view_listt2);
            }

            // Shimmer shows until an ad is bound; the actual ad container stays hidden meanwhile.
            shimmerContainer.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);

            if (!adShown) {


                // With no cached ad, a request is made and the loaded listener receives every view
                // it needs to fill in and attach the ad later.
                if (AdManager.nativeAd == null) {
                    // No cached native ad: build a loader and request one
                    FragmentActivity activity = requireActivity();
                    String adUnitId = AdManager.nativeAdUnitId;

                    NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, shimmerContainer, adContainer, adView, bannerContainer);
                    new AdLoader.Builder(activity, adUnitId)
                            .forNativeAd(loadedListener)
                            .withAdListener(new FolderAdListener(this))
                            .build()
                            .loadAd(new AdRequest.Builder().build());
                } else {
                    Log.e("aaaaa", "forNativeAd:show ");
                    // A cached ad is shown at once, replacing the shimmer.
                    shimmerContainer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);



                    if (AdManager.adType.equals("N")) {
                        if (AdManager.nativeAd != null && isAdded()) {

                            populateNativeAdWithMedia(AdManager.nativeAd, adView);

                        }
                    } else {
                        if (AdManager.nativeAd != null && isAdded()) {

                            populateNativeAdWithoutMedia(AdManager.nativeAd, adView);

                        }
                    }

                    // Clearing first keeps exactly one ad view in the banner.
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(adContainerView);
                    // Starts loading a replacement ad into AdManager for the next screen, and
                    // adShown stops this branch from running again.
                    AdManager.loadNativeAd(requireActivity());
                    adShown = true;
                }
            } else {
                // Later resumes reuse whatever ad is cached. If none exists, nothing is added and
                // the banner keeps its previous content.
                if (AdManager.nativeAd != null) {
                    Log.e("aaaaa", "adshowoldset:show ");
                    shimmerContainer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);
                    if (AdManager.adType.equals("N")) {
                        if (AdManager.nativeAd != null && isAdded()) {

                            populateNativeAdWithMedia(AdManager.nativeAd, adView);

                        }
                    } else {
                        if (AdManager.nativeAd != null && isAdded()) {

                            populateNativeAdWithoutMedia(AdManager.nativeAd, adView);

                        }
                    }

                    bannerContainer.removeAllViews();
                    bannerContainer.addView(adContainerView);
                }
            }
        }
    }

    /**
     * Binds the media, icon, headline, body and call-to-action views of the ad layout, then
     * colours it. The colours come from the AdManager strings, and if Color.parseColor or the
     * lookups throw (for example on a malformed or null string), the fixed hex colours are used
     * instead.
     */
    public void populateNativeAdWithMedia(NativeAd nativeAd, NativeAdView adView) {


        MediaView mediaView = adView.findViewById(R.id.ad_media_listt2);
        adView.setMediaView(mediaView);
        if (adView.getMediaView() != null) {
            MediaContent mediaContent = nativeAd.getMediaContent();
            // Throws if the ad has no media content while the layout has a media view.
            Objects.requireNonNull(mediaContent);

           mediaView.setMediaContent(mediaContent);
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_listt2));

        adView.setBodyView(adView.findViewById(R.id.ad_body_listt2));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_listt2));

        adView.setIconView(adView.findViewById(R.id.ads_icon_big));

        // An ad without an icon hides the icon view instead of leaving an empty image.
        if (nativeAd.getIcon() == null) {
          Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
           ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        try {
            adView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            adView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor(AdManager.accentColor));
            ((Button) adView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor(AdManager.backgroundColor));
        } catch (Exception e) {
            adView.setBackgroundColor(Color.parseColor("#212121"));
            adView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) adView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor("#ffffff"));
        }


        // Registered last, after every asset view has been assigned to the ad view.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onPause() {
        super.onPause();
        requireActivity().getContentResolver().unregisterContentObserver(mediaObserver);
        // Marks the ad as shown, so the next onResume takes the redisplay path instead of loading
        // again.
        adShown=true;
    }
    /**
     * Same binding as the media variant but without an icon view, for the small layout used when
     * the ad type is not "N".
     */
    public void populateNativeAdWithoutMedia(NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media_listt2);
        adView.setMediaView(mediaView);
        if (adView.getMediaView() != null) {
            MediaContent mediaContent = nativeAd.getMediaContent();
            // Throws if the ad has no media content while the layout has a media view.
            Objects.requireNonNull(mediaContent);

            mediaView.setMediaContent(mediaContent);
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_listt2));

        adView.setBodyView(adView.findViewById(R.id.ad_body_listt2));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_listt2));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        try {
            adView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            adView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor(AdManager.accentColor));
            ((Button) adView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor(AdManager.backgroundColor));
        } catch (Exception e) {
            adView.setBackgroundColor(Color.parseColor("#212121"));
            adView.findViewById(R.id.ad_call_to_action_listt2).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) adView.findViewById(R.id.ad_call_to_action_listt2)).setTextColor(Color.parseColor("#ffffff"));
        }


        // Registered last, after every asset view has been assigned to the ad view.
        adView.setNativeAd(nativeAd);
    }
}
