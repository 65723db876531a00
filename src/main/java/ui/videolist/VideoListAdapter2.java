/*
 * Adapter that puts ad rows among video rows. Position 0 and every seventh position after it are
 * view type 3, and the rest use viewType, 1 or 2. A null or empty list shows one no-videos row of
 * type 0. Binding an ad row starts an AdLoader only while both ad flags are on and no ad is held.
 * Video rows map their position back to a list index by subtracting the ad rows before them. A
 * video row's click either toggles the video in the shared selected list or goes to a
 * VideoActionClickListener.
 */
package ui.videolist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import ads.AdLoadedHandler;
import ads.AdManager;
import model.VideoInfo;
import utils.FormatUtils;
import zenneren.videodownloader.mediaplayer.R;

/**
 * The picker's video list: like VideoListAdapter, every seventh row from row 0 is a native ad,
 * but a tap hands the video's path to the ItemActionListener, or toggles it in selected when the
 * list is in select mode.
 */
public class VideoListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Replaced by a copy in updateList, so later changes to the caller's list do not show until
     * the next call.
     */
    public List<VideoInfo> videos;
    public final boolean adsEnabled;
    public final boolean selectMode;
    public final ItemActionListener clickListener;
    /**
     * Shared with the caller: select-mode taps add videos here and remove them, and bind marks a
     * row checked when contains finds the video through VideoInfo's equals.
     */
    public final List<VideoInfo> selected;
    public final boolean showMore;
    /** 1 list, 2 grid. */
    public int viewType = 1;
    /**
     * While this is null, every ad row that gets bound starts a fresh ad load.
     */
    public NativeAd nativeAdData;

    public VideoListAdapter2(Context context, List<VideoInfo> videos, boolean adsEnabled, boolean selectMode,
                             ItemActionListener clickListener, List<VideoInfo> selected, boolean showMore) {
        this.context = context;
        this.videos = videos;
        this.adsEnabled = adsEnabled;
        this.selectMode = selectMode;
        this.clickListener = clickListener;
        this.selected = selected;
        this.showMore = showMore;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<VideoInfo> videos) {
        // Copying stores a list this adapter owns, independent of the caller's later edits.
        this.videos = new ArrayList<>(videos);
        notifyDataSetChanged();
    }

    /** Sorts the shown videos as the sort dialog chose (VideoListAdapter's order). */
    @SuppressLint("NotifyDataSetChanged")
    public void setSortMode(int sortType, boolean sortDescending) {
        VideoListAdapter.sortVideos(videos, sortType, sortDescending);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no videos there is still one row, the empty-state row.
        if (videos == null || videos.isEmpty()) return 1;
        // One ad row per six videos, rounded up. 6 videos give 6 + 1 = 7 rows. 7 videos give 7 + 2
        // = 9 rows, with the ad rows at positions 0 and 7.
        return videos.size() + (videos.size() + 5) / 6;
    }

    @Override
    public int getItemViewType(int position) {
        if (videos == null || videos.isEmpty()) return 0;
        // position % 7 == 0 makes 0, 7, 14 and so on ad rows, matching the count in getItemCount.
        return position % 7 == 0 ? 3 : viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (type == 3) return new AdViewHolder(inflater.inflate(R.layout.item_video_info_ads, parent, false));
        if (type == 1 || type == 2) {
            return new VideoListAdapter.VideoViewHolder(inflater.inflate(
                    type == 1 ? R.layout.item_video_info_list : R.layout.item_video_info_grid, parent, false));
        }
        // Any other type, here type 0, is the empty state, whose tv_history text is set to
        // no_videos.
        View view = inflater.inflate(R.layout.item_empty_data, parent, false);
        ((TextView) view.findViewById(R.id.tv_history)).setText(R.string.no_videos);
        return new VideoListAdapter.EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            // Both the adapter's own flag and the global AdManager flag must be on, and a non-null
            // nativeAdData stops further loads.
            if (adsEnabled && AdManager.adsEnabled && nativeAdData == null) {
                new AdLoader.Builder(context, AdManager.nativeAdUnitId)
                        .forNativeAd(new AdLoadedHandler(new NativeAdLoadCallback(this), holder, 1))
                        .build().loadAd(new AdRequest.Builder().build());
            }
            // Ad rows carry no video, so binding stops here whether or not a load was started.
            return;
        }
        if (!(holder instanceof VideoListAdapter.VideoViewHolder)) return;
        VideoListAdapter.VideoViewHolder row = (VideoListAdapter.VideoViewHolder) holder;
        // Subtract the ad rows at or before this position. Position 8 has 8 / 7 + 1 = 2 of them,
        // giving list index 6, and position 1 gives index 0.
        VideoInfo video = videos.get(position - (position / 7 + 1));
        Glide.with(context).load(video.getPath()).into(row.thumbnail);
        row.nameText.setText(video.getName());
        row.createdDayText.setText(FormatUtils.formatSize(video.size) + " | " + FormatUtils.formatDate(video.createdAt, "yyyy-MM-dd"));
        row.totalTimeText.setText(FormatUtils.formatDuration(video.duration));
        row.resolutionText.setText(FormatUtils.formatResolution(video.getResolution()));
        // The more button is hidden on every video row of this list.
        row.moreButton.setVisibility(View.GONE);
        row.checkedIcon.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // The checked state is read from selected on every bind, so a recycled row does not keep
        // the previous video's mark.
        row.checkedIcon.setActivated(selected.contains(video));
        if (selectMode) {
            // The click flips the icon first and then reads it back, so the selected list follows
            // what is shown.
            row.itemView.setOnClickListener(v -> {
                row.checkedIcon.setActivated(!row.checkedIcon.isActivated());
                if (row.checkedIcon.isActivated()) selected.add(video); else selected.remove(video);
            });
        } else {
            // Outside select mode, the listener gets this adapter, the video and the code 0.
            row.itemView.setOnClickListener(new VideoActionClickListener(this, video, 0));
        }
    }

    /**
     * Only the headline text is filled before the ad is registered with the view, and
     * populateBigNativeAd does exactly the same.
     */
    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
    }

    public void populateBigNativeAd(NativeAd nativeAd, NativeAdView adView) {
        populateNativeAd(nativeAd, adView);
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * The frame_ads container inside item_video_info_ads.
         */
        public FrameLayout adContainer;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.frame_ads);
        }
    }

    /** The load callback of an ad row; AdLoadedHandler stores the ad on outer and fills the row. */
    public static class NativeAdLoadCallback {
        public final VideoListAdapter2 outer;

        public NativeAdLoadCallback(VideoListAdapter2 outer) {
            this.outer = outer;
        }
    }

    public interface ItemActionListener {
        /** code is StartActivity.galleryMode: 888 trims, any other value converts. */
        void onItemAction(String videoPath, int code);
    }
}
