package ui.videolist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b5.h1_2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import zenneren.videodownloader.mediaplayer.R;

import ads.AdManager;
import ads.AdUtils;
import listeners.FallbackAdLoadedListener;
import model.VideoInfo;
import ordering.SizeOrder;
import sorting.NameOrder;
import util.FormatUtils;
import app.callback.c50;
import app.callback.e50;
import app.callback.er;
import app.callback.fr;
import app.callback.g20;
import app.callback.kp;
import app.callback.oo;
import app.callback.pn;
import app.callback.qr;
import app.callback.ro;
import app.callback.rr;
import app.callback.to;
import app.callback.xn;

/**
 * Binds a video list where every seventh row, starting at row 0, is a native ad, with one
 * placeholder row when there are no videos.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * LoadCallback tells the listener before removing a video only when this holds 111.
     */
    public static int checkCode;
    public final Activity activity;
    public final boolean selectable;
    public final boolean adsEnabled;
    public final VideoListListener listener;
    /**
     * The constructor keeps the caller's list by reference; updateVideos replaces it with a copy.
     */
    public List<VideoInfo> videoList;
    public List<VideoInfo> selectedVideos;
    /**
     * Expected to be 1 (list) or 2 (grid), matching the layouts inflated in onCreateViewHolder.
     */
    public int viewType = 1;
    public int sortType;
    public boolean sortDescending;

    public boolean showMore;

    public ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public VideoListAdapter(
            Activity activity,
            List<VideoInfo> videoList,
            boolean adsEnabled,
            boolean selectable,
            VideoListListener listener,
            List<VideoInfo> selectedVideos,
            boolean showMore) {
        this.activity = activity;
        this.videoList = videoList;
        this.selectable = selectable;
        this.selectedVideos = selectedVideos;
        this.adsEnabled = adsEnabled;
        this.listener = listener;
        this.sortType = FormatUtils.loadSortType(activity);
        this.sortDescending = FormatUtils.loadSortDescending(activity);
        // Collections.sort reorders the caller's list in place, because the field and the argument
        // are the same list.
        sortVideos(this.videoList, sortType, sortDescending);
        this.showMore = showMore;
    }

    /**
     * Switching between list and grid changes the view type of every video row, so all rows must
     * be rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setViewType(int viewType) {
        if (this.viewType == viewType) return;
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    /**
     * Returns early when nothing changed, which avoids a re-sort and a full redraw; otherwise any
     * row may move.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSortMode(int sortType, boolean sortDescending) {
        if (this.sortType == sortType && this.sortDescending == sortDescending) return;
        this.sortType = sortType;
        this.sortDescending = sortDescending;
        sortVideos(videoList, sortType, sortDescending);
        notifyDataSetChanged();
    }

    /**
     * Sorts the given list in place. Types 0 to 3 each pick a descending or ascending comparator.
     */
    public final void sortVideos(List<VideoInfo> videoList, int sortType, boolean sortDescending) {
        Comparator comparator;
        switch (sortType) {
            case 0:
                comparator = sortDescending ? DateComparator.INSTANCE : MediaItemComparator.INSTANCE;
                break;
            case 1:
                comparator = sortDescending ? NameComparator.INSTANCE : NameOrder.ASCENDING;
                break;
            case 2:
                comparator = sortDescending ? SizeComparator.INSTANCE : SizeOrder.ASCENDING;
                break;
            case 3:
                comparator = sortDescending ? TimestampComparator.INSTANCE : DurationComparator.INSTANCE;
                break;
            // Any other sort type leaves the list in its current order.
            default:
                return;
        }
        Collections.sort(videoList, comparator);
    }

    /**
     * The caller's list is sorted before it is copied, so the caller also sees the new order.
     * Later changes to the caller's list do not reach the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateVideos(List<VideoInfo> videoList) {
        sortVideos(videoList, sortType, sortDescending);
        this.videoList = new ArrayList<>(videoList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty or null list still takes one row, for the placeholder.
        int baseCount = 1;
        if (videoList != null && !videoList.isEmpty()) {
            int videoCount = videoList.size();
            // one ad row in front of every group of six videos
            int totalAds = (videoCount + 5) / 6;
            // For example, 6 videos give 1 ad and 7 rows. 7 videos give 2 ads and 9 rows, with ads
            // at 0 and 7. This must stay in step with getItemViewType and toVideoIndex.
            return videoCount + totalAds;
        }
        return baseCount;
    }

    // Every seventh row (starting at 0) is an ad row, so skip the ad rows before this position.
    public final int toVideoIndex(int position) {
        // For example, position 1 maps to index 0, position 6 to 5 and position 8 to 6. Ad rows
        // must not be passed in, because position 0 would give -1.
        return position - (position / 7 + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The single row of an empty list is the placeholder.
        if (videoList == null || videoList.isEmpty()) return 0;
        // ads
        if ((position % 7) == 0) {
            // Must use the same period of 7 as getItemCount and toVideoIndex, or video indexes
            // shift.
            return 3;
        } else {
            return viewType;
        }
    }


    /**
     * View types: 0 is the empty placeholder, 1 a list item, 2 a grid item and 3 an ad row.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                //EmptyViewHolder
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_empty_data, parent, false);
                TextView tvEmpty = (TextView) view.findViewById(R.id.tv_history);
                tvEmpty.setText(R.string.no_videos);
                return new EmptyViewHolder(view);
            case 1:
                view =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_info_list, parent, false);
                break;
            case 2:
                view =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_info_grid, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_info_ads, parent, false);
                return new AdViewHolder(view);
            // Unknown types fall back to the empty placeholder.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_data, parent, false);
                TextView tvEmpty2 = (TextView) view.findViewById(R.id.tv_history);
                tvEmpty2.setText(R.string.no_videos);
                return new EmptyViewHolder(view);
        }
        return new VideoViewHolder(view);
    }




    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        switch (holder.getItemViewType()) {
            case 0:
                // Empty View Do nothing
                break;
            case 3:
                AdViewHolder adHolder = (AdViewHolder) holder;
                // With ads disabled, the container is left exactly as inflated.
                if (adsEnabled) {
                    // Each bind picks a random cached ad, so a recycled or rebound ad row can show
                    // a different ad.
                    if (nativeAds.size() != 0) {
                        if (adHolder.container != null) {
                            adHolder.container.removeAllViews();

                            // Type "N" selects the big layout; any other value selects the compact
                            // one.
                            if (AdManager.adType.equals("N")){
                                NativeAdView adView = (NativeAdView)
                                        LayoutInflater.from(activity).inflate(R.layout.custom_native_ads_video_big, null);
                                adHolder.container.addView(adView);
                                Random r = new Random();
                                int index = r.nextInt(nativeAds.size() );
                                Log.e("aaaaa", android.support.v4.media.e_2.d("onBindViewHolder:ads1 ", index, "aaaaa",
                                        "onBindViewHolder:ads1s ").append(nativeAds.size()).toString());

                                populateBigAdView(nativeAds.get(index),adView);

                            }else{
                                NativeAdView adView = (NativeAdView)
                                        LayoutInflater.from(activity).inflate(R.layout.custom_native_ads_video, null);
                                adHolder.container.addView(adView);
                                Random r = new Random();
                                int index = r.nextInt(nativeAds.size() );
                                Log.e("aaaaa", android.support.v4.media.e_2.d("onBindViewHolder:ads1 ", index, "aaaaa",
                                        "onBindViewHolder:ads1s ").append(nativeAds.size()).toString());

                                populateAdView(nativeAds.get(index),adView);

                            }


                        }
                    } else {
                        // The shimmer shows until a load returns. Every bind made while the cache
                        // is empty starts its own request, so several ad rows appearing together
                        // issue several requests.
                        View shimmerView;
                        if (AdManager.adType.equals("N")){
                            shimmerView = LayoutInflater.from(activity).inflate(R.layout.shimmer_container_native_ads_video_big, null);
                        }else{
                            shimmerView = LayoutInflater.from(activity).inflate(R.layout.shimmer_container_native_ads_video, null);
                        }

                        adHolder.container.removeAllViews();
                        adHolder.container.addView(shimmerView);




                        Activity context = activity;
                        String adUnitId = AdManager.nativeAdUnitId;


                        Preconditions.checkNotNull(context, "context cannot be null");
                        ro adContext = to.f.b;
                        g20 adConfig = AdUtils.newTask(adContext);
                        oo builder = new oo(adContext, context, adUnitId, adConfig);

                        kp adLoaderBuilder = (kp) builder.d(context, false);


                        // The callbacks write into adHolder, which RecyclerView may have rebound
                        // to another ad row by the time the load finishes.
                        NativeAdLoadedListener listener1 = new NativeAdLoadedListener(VideoListAdapter.this, adHolder);
                        try {
                            adLoaderBuilder.t1(new e50(listener1));
                        } catch (RemoteException n) {
                            h1_2.k("Failed to add google native ad listener", n);
                        }

                        AdListener adListener = new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                androidx.constraintlayout.helper.widget.b_2.b(
                                        android.support.v4.media.e_2.c("onAdFailedToLoad:00 "), loadAdError.b, "aaaaa");



                                // The retry unit is tried only when no ad has been cached yet;
                                // otherwise one of the cached ads fills the row.
                                if (nativeAds.size() == 0) {

                                    Activity context = activity;
                                    String adUnitId = AdManager.nativeAdUnitIdRetry;
                                    Preconditions.checkNotNull(context, "context cannot be null");
                                    ro adContext = to.f.b;
                                    g20 adConfig = AdUtils.newTask(adContext);
                                    oo builder = new oo(adContext, context, adUnitId, adConfig);

                                    kp adLoaderBuilder = (kp) builder.d(context, false);


                                    FallbackAdLoadedListener listener  = new FallbackAdLoadedListener(this, adHolder);
                                    try {
                                        adLoaderBuilder.t1(new e50(listener));
                                    } catch (RemoteException n) {
                                        h1_2.k("Failed to add google native ad listener", n);
                                    }

                                    AdListener adListener = new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                                            androidx.constraintlayout.helper.widget.b_2.b(
                                                    android.support.v4.media.e_2.c("onAdFailedToLoad:11 "), error.b, "aaaaa");
                                            // When the retry also fails, the container is emptied
                                            // and the row stays blank.
                                            if (adHolder.container != null) {
                                                adHolder.container.removeAllViews();
                                            }
                                        }

                                    };
                                    try {
                                        adLoaderBuilder.q3(new pn(adListener));
                                    } catch (RemoteException e) {
                                        h1_2.k("Failed to set AdListener.", e);
                                    }
                                    AdLoader adLoader;
                                    try {
                                        adLoader = new AdLoader(context, adLoaderBuilder.b(), xn.a);
                                    } catch (RemoteException e) {
                                        rr error = androidx.room.util.a_2.e("Failed to build AdLoader.", e);
                                        adLoader = new AdLoader(context, new qr(error), xn.a);
                                    }
                                    er requestBuilder = new er();
                                    fr request = androidx.room.util.a_2.d(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                                    try {
                                        adLoader.c.T3(adLoader.a.a(adLoader.b, request), 3);
                                    } catch (RemoteException e) {
                                        h1_2.h("Failed to load ads.", e);
                                    }


                                }else {

                                    // Ads cached by other rows' loads can fill this row even
                                    // though its own request failed.
                                    if (adHolder.container != null) {
                                        adHolder.container.removeAllViews();
                                        if (AdManager.adType.equals("N")){
                                            NativeAdView adView = (NativeAdView)
                                                    LayoutInflater.from(activity).inflate(R.layout.custom_native_ads_video_big, null);
                                            adHolder.container.addView(adView);
                                            Random r = new Random();
                                            int index = r.nextInt(nativeAds.size() );
                                            Log.e("aaaaa", android.support.v4.media.e_2.d("onBindViewHolder:ads1 ", index,
                                                    "aaaaa", "onBindViewHolder:ads1s ").append(nativeAds.size()).toString());

                                            populateBigAdView(nativeAds.get(index),adView);

                                        }else{
                                            NativeAdView adView = (NativeAdView)
                                                    LayoutInflater.from(activity).inflate(R.layout.custom_native_ads_video, null);
                                            adHolder.container.addView(adView);
                                            Random r = new Random();
                                            int index = r.nextInt(nativeAds.size() );
                                            Log.e("aaaaa", android.support.v4.media.e_2.d("onBindViewHolder:ads1 ", index,
                                                    "aaaaa", "onBindViewHolder:ads1s ").append(nativeAds.size()).toString());

                                            populateAdView(nativeAds.get(index),adView);

                                        }

                                    }




                                }
                            }
                        };
                        try {
                            adLoaderBuilder.q3(new pn(adListener));
                        } catch (RemoteException e) {
                            h1_2.k("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(context, adLoaderBuilder.b(), xn.a);
                        } catch (RemoteException e) {
                            rr error = androidx.room.util.a_2.e("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(context, new qr(error), xn.a);
                        }
                        er requestBuilder = new er();
                        fr request = androidx.room.util.a_2.d(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
                        try {
                            adLoader.c.T3(adLoader.a.a(adLoader.b, request), 3);
                        } catch (RemoteException e) {
                            h1_2.h("Failed to load ads.", e);
                        }


                    }
                }
                break;
            default:
                // Ad rows occupy adapter positions, so the adapter position must be converted
                // before indexing videoList.
                int videoPosition = toVideoIndex(position);
                Log.d("aaaaa", "position = " + position + ", indexVideoList = " + videoPosition);
                VideoViewHolder viewHolder = (VideoViewHolder) holder;
                VideoInfo video = videoList.get(videoPosition);
                Glide.with(activity)
                        .load(video.getPath())
                        .b()
                        .E(0.5F)
                        .j(R.drawable.video_list)
                        .f(R.drawable.video_list)
                        .into(viewHolder.thumbnail);
                viewHolder.nameText.setText(video.getName());
                viewHolder.createdDayText.setText(
                        FormatUtils.formatSize(video.size) + " | " + FormatUtils.formatDate(video.createdAt, "yyyy-MM-dd"));
                viewHolder.totalTimeText.setText(FormatUtils.formatDuration(video.duration));
                String resolution = FormatUtils.formatResolution(video.getResolution());
                // Holders are recycled, so visibility is set on both branches. GONE also frees the
                // space when there is no resolution.
                if (TextUtils.isEmpty(resolution)) {
                    viewHolder.resolutionText.setVisibility(View.GONE);
                } else {
                    viewHolder.resolutionText.setVisibility(View.VISIBLE);
                    viewHolder.resolutionText.setText(resolution);
                }
                // In grid mode, even video indexes take the wide 12sdp margin at the start and odd
                // ones take it at the end, leaving 5sdp on the inner side.
                if (getItemViewType(position) == 2) {
                    GridLayoutManager.LayoutParams layoutParams =
                            (GridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
                    if (videoPosition % 2 == 0) {
                        layoutParams.setMarginEnd((int) activity.getResources().getDimension(R.dimen._5sdp));
                        layoutParams.setMarginStart(
                                (int) activity.getResources().getDimension(R.dimen._12sdp));
                    } else {
                        layoutParams.setMarginEnd((int) activity.getResources().getDimension(R.dimen._12sdp));
                        layoutParams.setMarginStart(
                                (int) activity.getResources().getDimension(R.dimen._5sdp));
                    }
                    viewHolder.itemView.setLayoutParams(layoutParams);
                }
                // The item click listener receives the video index, not the adapter position.
                viewHolder.itemView.setOnClickListener(new VideoItemClickListener(this, viewHolder, video, videoPosition));
                if (selectable) {
                    viewHolder.moreButton.setVisibility(View.GONE);
                    viewHolder.checkedIcon.setVisibility(View.VISIBLE);
                    // The checked state follows membership in selectedVideos, which uses the
                    // equality defined by VideoInfo.
                    viewHolder.checkedIcon.setActivated(selectedVideos.contains(video));
                } else {
                    viewHolder.checkedIcon.setVisibility(View.GONE);
                    viewHolder.moreButton.setVisibility(View.VISIBLE);
                    // This listener receives the adapter position, which counts ad rows.
                    viewHolder.moreButton.setOnClickListener(new MoreOptionsClickListener(this, video, position));
                }

                // showMore has the final say over the more button in both modes and overrides the
                // visibility set just above.
                if (showMore){
                    viewHolder.moreButton.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.moreButton.setVisibility(View.GONE);
                }

        }
    }

    /**
     * Fills the compact ad layout. Each asset is set in its own try block, so one failure does not
     * stop the rest or skip setNativeAd.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void populateAdView(NativeAd NativeAds, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));


        // parseColor throws on a null or malformed colour string, so it falls back to a fixed dark
        // grey.
        try {
            adView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
        } catch (Exception e) {

            adView.setBackgroundColor(Color.parseColor("#212121"));
        }
        try {
            ((TextView) adView.getHeadlineView()).setText(NativeAds.c());
        } catch (Exception e) {
            androidx.room.h_2.a(e, android.support.v4.media.e_2.c("populateUnifiedNativeAdView: 1 "), "aaaa listnative");
        }
        try {
            // INVISIBLE keeps the view's space, so the layout does not shift when the value is
            // null.
            if (NativeAds.a() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(NativeAds.a());
            }
        } catch (Exception e) {
            androidx.room.h_2.a(e, android.support.v4.media.e_2.c("populateUnifiedNativeAdView: 2 "), "aaaa listnative");
        }
        try {
            if (NativeAds.b() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(NativeAds.b());
            }
        } catch (Exception e) {
            androidx.room.h_2.a(e, android.support.v4.media.e_2.c("populateUnifiedNativeAdView: 3 "), "aaaa listnative");
        }
        // Associate the ad view with the native ad object.
        adView.setNativeAd(NativeAds);
    }
    /**
     * Fills the big ad layout, which adds an icon and sizes the media view's children to its
     * height.
     */
    public void populateBigAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // Scale whatever the media view shows to the media view's height.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener(){

            @Override
            public void onChildViewAdded(View parent, View child) {
                // For example, a height of 300 at density 2.75 gives 825.5, truncated to 825.
                // Before layout, the height is 0 and so is px.
                float scale = activity.getResources().getDisplayMetrics().density;
                int px = (int) (mediaView.getHeight() * scale + 0.5f);

                // Image children keep their aspect ratio under a maximum height; any other child
                // gets a fixed height.
                if (child instanceof ImageView) {
                    ImageView mediaImageView = (ImageView) child;
                    mediaImageView.setAdjustViewBounds(true);
                    mediaImageView.setMaxHeight(px);
                } else {
                    ViewGroup.LayoutParams params = child.getLayoutParams();
                    params.height = px;
                    child.setLayoutParams(params);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ads_icon));


        // GONE, unlike the INVISIBLE used for body and call to action, frees the icon's space.
        if (nativeAd.d() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((c50) nativeAd.d()).b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        try {
            adView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
        } catch (Exception e) {

            adView.setBackgroundColor(Color.parseColor("#212121"));
        }
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        } catch (Exception e) {
            androidx.room.h_2.a(e, android.support.v4.media.e_2.c("populateUnifiedNativeAdView: 1 "), "aaaa listnative");
        }
        try {
            if (nativeAd.a() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.a());
            }
        } catch (Exception e) {
            androidx.room.h_2.a(e, android.support.v4.media.e_2.c("populateUnifiedNativeAdView: 2 "), "aaaa listnative");
        }
        try {
            if (nativeAd.b() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.b());
            }
        } catch (Exception e) {
            androidx.room.h_2.a(e, android.support.v4.media.e_2.c("populateUnifiedNativeAdView: 3 "), "aaaa listnative");
        }
        // Associate the ad view with the native ad object.
        adView.setNativeAd(nativeAd);



    }


    /**
     * Placeholder row shown when there are no videos, and for unknown view types.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            // This is null when the inflated layout has no frame_ads view.
            container = itemView.findViewById(R.id.frame_ads);
        }
    }

    /**
     * Holds the views of one list or grid video row; the view IDs must exist in both item layouts.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final TextView nameText;
        public final TextView createdDayText;
        public final ImageView moreButton;
        public final ImageView checkedIcon;
        public final TextView totalTimeText;
        public final TextView resolutionText;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            nameText = itemView.findViewById(R.id.tv_video_name);
            createdDayText = itemView.findViewById(R.id.tv_created_day);
            moreButton = itemView.findViewById(R.id.iv_more);
            checkedIcon = itemView.findViewById(R.id.iv_checked);
            totalTimeText = itemView.findViewById(R.id.tv_total_time);
            resolutionText = itemView.findViewById(R.id.tv_resolution_size);
        }
    }

    /**
     * LoadCallback passes the video path as select.
     */
    public interface VideoListListener {

        void onVideoSelected(List<VideoInfo> videos, int position, String select);

        void onSortChanged(int sortType, boolean sortDescending);
    }
}
