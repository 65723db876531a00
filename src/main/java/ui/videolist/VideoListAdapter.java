/*
 * Shows videos in a RecyclerView as a list or grid, with a native ad row in front of every six
 * videos and a single message row when there are none. The constructor and updateVideos sort the
 * videos by the current sort mode. getItemCount, getItemViewType and toVideoIndex share one layout
 * rule, where positions that are multiples of 7 are ads, and must change together.
 * onBindViewHolder fills ad rows from the shared nativeAds pool, or starts a load with a retry
 * unit while the pool is empty. It fills video rows and wires click listeners that receive this
 * adapter.
 */
package ui.videolist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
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


import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import zenneren.videodownloader.mediaplayer.R;

import ads.AdManager;
import model.VideoInfo;
import utils.FormatUtils;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one value is shared by every adapter instance; LoadCallback compares it with 111
     * to decide whether to report a selection before removing an item.
     */
    public static int checkCode;
    /**
     * Used to inflate ad layouts, start Glide loads and read dimensions; LoadCallback also passes
     * it to DeleteFileTask.
     */
    public final Activity activity;
    public final boolean selectable;
    /**
     * Only decides whether ad rows get filled; getItemCount and getItemViewType still reserve the
     * ad rows when it is false, so they bind as empty slots.
     */
    public final boolean adsEnabled;
    public final VideoListListener listener;
    /**
     * The constructor keeps and sorts the caller's own list, while updateVideos stores a copy;
     * indexes from toVideoIndex point into this list.
     */
    public List<VideoInfo> videoList;
    /**
     * Read only through contains, so whether a row shows as checked depends on VideoInfo.equals.
     */
    public List<VideoInfo> selectedVideos;
    /**
     * 1 selects the list layout and 2 the grid layout; the same number is returned as the view
     * type of every video row.
     */
    public int viewType = 1;
    /**
     * Values 0 to 3 each pick a comparator pair in sortVideos; any other value leaves the order as
     * it is.
     */
    public int sortType;
    public boolean sortDescending;

    /**
     * When true the more button is shown on every video row, and when false it is hidden,
     * overriding the choice made from selectable.
     */
    public boolean showMore;

    /**
     * One pool for all ad rows; each bind picks a random entry, and while the pool is empty each
     * ad bind starts its own load.
     */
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
        // The sort settings are read through FormatUtils from the activity, and the list is sorted
        // in place before the first bind.
        this.sortType = FormatUtils.loadSortType(activity);
        this.sortDescending = FormatUtils.loadSortDescending(activity);
        sortVideos(this.videoList, sortType, sortDescending);
        this.showMore = showMore;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setViewType(int viewType) {
        // An unchanged type returns early to avoid a full rebind; a change swaps every video row's
        // layout, because this value is also the view type.
        if (this.viewType == viewType) return;
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSortMode(int sortType, boolean sortDescending) {
        // An unchanged mode returns early; otherwise the stored list is sorted in place and every
        // row is rebound.
        if (this.sortType == sortType && this.sortDescending == sortDescending) return;
        this.sortType = sortType;
        this.sortDescending = sortDescending;
        sortVideos(videoList, sortType, sortDescending);
        notifyDataSetChanged();
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered too. sortDescending picks
     * the first comparator of each pair; for 2 and 3 the other direction is that same comparator
     * reversed.
     */
    public static void sortVideos(List<VideoInfo> videoList, int sortType, boolean sortDescending) {
        Comparator comparator;
        switch (sortType) {
            case 0:
                comparator = sortDescending ? VideoDateComparator.INSTANCE : MediaItemComparator.instance;
                break;
            case 1:
                comparator = sortDescending ? NameComparator.instance : VideoNameDescComparator.INSTANCE;
                break;
            case 2:
                comparator = sortDescending ? VideoSizeComparator.INSTANCE : Collections.reverseOrder(VideoSizeComparator.INSTANCE);
                break;
            case 3:
                comparator = sortDescending ? VideoDurationComparator.instance : Collections.reverseOrder(VideoDurationComparator.instance);
                break;
            // An unknown sort type returns without sorting, so the current order stays.
            default:
                return;
        }
        Collections.sort(videoList, comparator);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateVideos(List<VideoInfo> videoList) {
        // The argument is sorted in place before being copied, so the caller sees the new order
        // but later changes to its list do not reach the adapter.
        sortVideos(videoList, sortType, sortDescending);
        this.videoList = new ArrayList<>(videoList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no videos one row is still reported, so the message row created for type 0 can
        // appear.
        int baseCount = 1;
        if (videoList != null && !videoList.isEmpty()) {
            int videoCount = videoList.size();
            // one ad row in front of every group of six videos
            int totalAds = (videoCount + 5) / 6;
            // For example, 6 videos give (6+5)/6 = 1 ad and 7 rows; 7 videos give 2 ads and 9
            // rows, with the second ad at row 7 just before the seventh video.
            return videoCount + totalAds;
        }
        return baseCount;
    }

    // Every seventh row (starting at 0) is an ad row, so skip the ad rows before this position.
    public final int toVideoIndex(int position) {
        // Position 1 gives 1-(0+1) = 0 and position 8 gives 8-(1+1) = 6; only video rows should be
        // passed, since ad position 0 gives -1.
        return position - (position / 7 + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // For a null or empty list every position is the message row, type 0, matching the single
        // row from getItemCount.
        if (videoList == null || videoList.isEmpty()) return 0;
        // ads
        if ((position % 7) == 0) {
            return 3;
        } else {
            return viewType;
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // List and grid rows both become a VideoViewHolder, which looks up the same view ids in
        // either layout.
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
            // Any unknown type falls back to the same message row as type 0.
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
        // The holder's own view type is used, so the branch matches the layout that was inflated
        // for it in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case 0:
                // Empty View Do nothing
                break;
            case 3:
                AdViewHolder adHolder = (AdViewHolder) holder;
                // With ads turned off, nothing is drawn into the ad row's container.
                if (adsEnabled) {
                    if (nativeAds.size() != 0) {
                        if (adHolder.container != null) {
                            adHolder.container.removeAllViews();

                            // adType "N" picks the big native layout filled by populateBigAdView;
                            // any other value uses the smaller layout and populateAdView.
                            if (AdManager.adType.equals("N")){
                                NativeAdView adView = (NativeAdView)
                                        LayoutInflater.from(activity).inflate(R.layout.custom_native_ads_video_big, null);
                                adHolder.container.addView(adView);
                                Random r = new Random();
                                // The index is uniform over 0 to size-1, so every ad row shows a
                                // random pooled ad, and the same ad can repeat across rows or on
                                // rebind.
                                int index = r.nextInt(nativeAds.size() );
                                Log.e("aaaaa", "onBindViewHolder:ads1 " + index + " " + "onBindViewHolder:ads1s " + nativeAds.size());

                                populateBigAdView(nativeAds.get(index),adView);

                            }else{
                                NativeAdView adView = (NativeAdView)
                                        LayoutInflater.from(activity).inflate(R.layout.custom_native_ads_video, null);
                                adHolder.container.addView(adView);
                                Random r = new Random();
                                int index = r.nextInt(nativeAds.size() );
                                Log.e("aaaaa", "onBindViewHolder:ads1 " + index + " " + "onBindViewHolder:ads1s " + nativeAds.size());

                                populateAdView(nativeAds.get(index),adView);

                            }


                        }
                    } else {
                        // No ad is ready yet, so a shimmer placeholder of the matching size fills
                        // the container while a load runs.
                        View shimmerView;
                        if (AdManager.adType.equals("N")){
                            shimmerView = LayoutInflater.from(activity).inflate(R.layout.shimmer_container_native_ads_video_big, null);
                        }else{
                            shimmerView = LayoutInflater.from(activity).inflate(R.layout.shimmer_container_native_ads_video, null);
                        }

                        adHolder.container.removeAllViews();
                        adHolder.container.addView(shimmerView);




                        // Each loaded ad goes to a NativeAdLoadedListener built with this adapter
                        // and this row's holder.
                        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, AdManager.nativeAdUnitId)
                                .forNativeAd(new NativeAdLoadedListener(VideoListAdapter.this, adHolder));

                        AdListener adListener = new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.e("aaaaa", "onAdFailedToLoad:00 " + loadAdError.getMessage());



                                // The first unit failed; if no other load has filled the pool
                                // meanwhile, one retry is made on the retry ad unit.
                                if (nativeAds.size() == 0) {

                                    AdLoader.Builder retryBuilder = new AdLoader.Builder(activity, AdManager.nativeAdUnitIdRetry)
                                            .forNativeAd(new NativeAdLoadedListener(VideoListAdapter.this, adHolder));

                                    AdListener adListener = new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                                            Log.e("aaaaa", "onAdFailedToLoad:11 " + error.getMessage());
                                            // When the retry also fails, clearing the container
                                            // removes the shimmer and leaves the ad row blank.
                                            if (adHolder.container != null) {
                                                adHolder.container.removeAllViews();
                                            }
                                        }

                                    };
                                    // The second argument asks the loader for up to 3 ads in a
                                    // single request.
                                    retryBuilder.withAdListener(adListener).build().loadAds(new AdRequest.Builder().build(), 3);


                                }else {

                                    // Another row's load filled the pool while this one failed, so
                                    // one of those ads is shown here instead, chosen the same way
                                    // as in the first branch.
                                    if (adHolder.container != null) {
                                        adHolder.container.removeAllViews();
                                        if (AdManager.adType.equals("N")){
                                            NativeAdView adView = (NativeAdView)
                                                    LayoutInflater.from(activity).inflate(R.layout.custom_native_ads_video_big, null);
                                            adHolder.container.addView(adView);
                                            Random r = new Random();
                                            int index = r.nextInt(nativeAds.size() );
                                            Log.e("aaaaa", "onBindViewHolder:ads1 " + index + " " + "onBindViewHolder:ads1s " + nativeAds.size());

                                            populateBigAdView(nativeAds.get(index),adView);

                                        }else{
                                            NativeAdView adView = (NativeAdView)
                                                    LayoutInflater.from(activity).inflate(R.layout.custom_native_ads_video, null);
                                            adHolder.container.addView(adView);
                                            Random r = new Random();
                                            int index = r.nextInt(nativeAds.size() );
                                            Log.e("aaaaa", "onBindViewHolder:ads1 " + index + " " + "onBindViewHolder:ads1s " + nativeAds.size());

                                            populateAdView(nativeAds.get(index),adView);

                                        }

                                    }




                                }
                            }
                        };
                        // The load is asynchronous: this bind returns with the shimmer showing,
                        // and the listeners above decide what replaces it.
                        adLoaderBuilder.withAdListener(adListener).build().loadAds(new AdRequest.Builder().build(), 3);


                    }
                }
                break;
            default:
                // Converts the adapter position to a list index by removing the ad rows before it.
                int videoPosition = toVideoIndex(position);
                Log.d("aaaaa", "position = " + position + ", indexVideoList = " + videoPosition);
                VideoViewHolder viewHolder = (VideoViewHolder) holder;
                VideoInfo video = videoList.get(videoPosition);
                // Glide loads the image for the video path, shows a half-size thumbnail first, and
                // uses the same drawable as placeholder and on error.
                Glide.with(activity)
                        .load(video.getPath())
                        .centerCrop()
                        .thumbnail(0.5F)
                        .placeholder(R.drawable.video_list)
                        .error(R.drawable.video_list)
                        .into(viewHolder.thumbnail);
                viewHolder.nameText.setText(video.getName());
                // The subtitle joins the formatted size and the creation date in year-month-day
                // form, separated by a bar.
                viewHolder.createdDayText.setText(
                        FormatUtils.formatSize(video.size) + " | " + FormatUtils.formatDate(video.createdAt, "yyyy-MM-dd"));
                viewHolder.totalTimeText.setText(FormatUtils.formatDuration(video.duration));
                String resolution = FormatUtils.formatResolution(video.getResolution());
                // TextUtils.isEmpty also covers null, so a missing resolution hides the label
                // instead of leaving it blank.
                if (TextUtils.isEmpty(resolution)) {
                    viewHolder.resolutionText.setVisibility(View.GONE);
                } else {
                    viewHolder.resolutionText.setVisibility(View.VISIBLE);
                    viewHolder.resolutionText.setText(resolution);
                }
                // Grid rows cast their layout params to GridLayoutManager.LayoutParams, so the
                // grid view type requires a GridLayoutManager on the RecyclerView.
                if (getItemViewType(position) == 2) {
                    GridLayoutManager.LayoutParams layoutParams =
                            (GridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
                    // Parity comes from the video index, not the adapter position, so ad rows do
                    // not flip it. Even indexes get 12sdp at the start and 5sdp at the end; odd
                    // ones get the reverse.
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
                // The row click receives the list index, while the more button below receives the
                // adapter position, which still counts ad rows.
                viewHolder.itemView.setOnClickListener(new VideoItemClickListener(this, viewHolder, video, videoPosition));
                // In selectable mode the more button gives way to the check icon, which is
                // activated when selectedVideos contains this video.
                if (selectable) {
                    viewHolder.moreButton.setVisibility(View.GONE);
                    viewHolder.checkedIcon.setVisibility(View.VISIBLE);
                    viewHolder.checkedIcon.setActivated(selectedVideos.contains(video));
                } else {
                    viewHolder.checkedIcon.setVisibility(View.GONE);
                    viewHolder.moreButton.setVisibility(View.VISIBLE);
                    viewHolder.moreButton.setOnClickListener(new MoreOptionsClickListener(this, video, position));
                }

                // This runs last, so showMore alone decides the more button's visibility; in
                // selectable mode no listener is attached to it in this bind.
                if (showMore){
                    viewHolder.moreButton.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.moreButton.setVisibility(View.GONE);
                }

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void populateAdView(NativeAd NativeAds, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));


        try {
            // The background comes from AdManager.dialogTextColor; if Color.parseColor rejects it,
            // a fixed fallback color is used.
            adView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
        } catch (Exception e) {

            adView.setBackgroundColor(Color.parseColor("#212121"));
        }
        try {
            ((TextView) adView.getHeadlineView()).setText(NativeAds.getHeadline());
        } catch (Exception e) {
            Log.e("aaaa listnative", "populateUnifiedNativeAdView: 1 " + e);
        }
        try {
            // A missing body or call to action is made INVISIBLE, so it keeps its space in the
            // layout.
            if (NativeAds.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(NativeAds.getBody());
            }
        } catch (Exception e) {
            Log.e("aaaa listnative", "populateUnifiedNativeAdView: 2 " + e);
        }
        try {
            if (NativeAds.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(NativeAds.getCallToAction());
            }
        } catch (Exception e) {
            Log.e("aaaa listnative", "populateUnifiedNativeAdView: 3 " + e);
        }
        // Associate the ad view with the native ad object.
        adView.setNativeAd(NativeAds);
    }
    /**
     * Binds the same fields as populateAdView, and adds an icon plus a listener that fits media
     * content to the media view's height.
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
                // The media view's height is already in pixels. Before layout, the height is 0 and
                // so is px.
                int px = mediaView.getHeight();

                // Images keep their aspect ratio under a maximum height of px; any other child has
                // its layout height set to px directly.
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


        // Unlike the body and call to action, a missing icon is set to GONE, which frees its
        // space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        try {
            adView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
        } catch (Exception e) {

            adView.setBackgroundColor(Color.parseColor("#212121"));
        }
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            Log.e("aaaa listnative", "populateUnifiedNativeAdView: 1 " + e);
        }
        try {
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        } catch (Exception e) {
            Log.e("aaaa listnative", "populateUnifiedNativeAdView: 2 " + e);
        }
        try {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } catch (Exception e) {
            Log.e("aaaa listnative", "populateUnifiedNativeAdView: 3 " + e);
        }
        // Associate the ad view with the native ad object.
        adView.setNativeAd(nativeAd);



    }


    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            // Ads or the shimmer are placed inside this container, and it is cleared before each
            // new fill.
            container = itemView.findViewById(R.id.frame_ads);
        }
    }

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
            // The views are looked up once per holder, so binding does not search the view tree
            // each time.
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            nameText = itemView.findViewById(R.id.tv_video_name);
            createdDayText = itemView.findViewById(R.id.tv_created_day);
            moreButton = itemView.findViewById(R.id.iv_more);
            checkedIcon = itemView.findViewById(R.id.iv_checked);
            totalTimeText = itemView.findViewById(R.id.tv_total_time);
            resolutionText = itemView.findViewById(R.id.tv_resolution_size);
        }
    }

    /** The item callback that the sleep-timer option list is given (app.storage.LatchReleaser). */
    public interface Callback {}

    public interface VideoListListener {

        /**
         * LoadCallback passes the adapter's current list, the position it was given and the
         * video's path.
         */
        void onVideoSelected(List<VideoInfo> videos, int position, String select);

        void onFavoriteChanged(int position, boolean favorite);
    }
}
