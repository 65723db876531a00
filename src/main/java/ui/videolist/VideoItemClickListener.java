/*
 * Handles a tap on a video row in one of two modes. In selection mode it flips the row's check
 * icon and adds or removes the video in the adapter's selected list to match. Otherwise it starts
 * VideoPlayerActivity with the tapped position and the ids of every listed video, going through
 * AdManager.showInterstitialOrStart.
 */
package ui.videolist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import model.VideoInfo;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;
    public final VideoInfo video;
    public final int position;

    public VideoItemClickListener(VideoListAdapter videoListAdapter, VideoListAdapter.VideoViewHolder videoViewHolder, VideoInfo videoInfo, int i) {
        this.adapter = videoListAdapter;
        this.holder = videoViewHolder;
        this.video = videoInfo;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.selectable) {
            // In selection mode a tap toggles the item in the selected list
            ImageView selectView = holder.checkedIcon;
            // The icon is toggled first and then read back, so the list change always matches what
            // the icon now shows.
            selectView.setActivated(!selectView.isActivated());
            boolean activated = holder.checkedIcon.isActivated();
            List<VideoInfo> selected = adapter.selectedVideos;
            if (activated) {
                selected.add(video);
            } else {
                // remove drops the first entry equal to this video.
                selected.remove(video);
            }
        } else {
            Intent intent = new Intent(adapter.activity, VideoPlayerActivity.class);
            // The position and the ids share the adapter's order. Videos with ids 10, 11, 12 and a
            // tap on position 2 send 2 and [10, 11, 12].
            intent.putExtra("EXTRA_VIDEO_NUMBER", position);
            ArrayList<Long> ids = new ArrayList<>();
            List<VideoInfo> videos = adapter.videoList;
            // A null list still sends an empty id array instead of leaving the extra out.
            if (videos == null) {
                ids = new ArrayList<>();
            } else {
                for (VideoInfo item : videos) {
                    ids.add(Long.valueOf(item.id));
                }
            }
            intent.putExtra("EXTRA_VIDEO_ARRAY", ids);
            intent.addFlags(805306368);
            AdManager.showInterstitialOrStart(adapter.activity, intent);
        }
    }
}
