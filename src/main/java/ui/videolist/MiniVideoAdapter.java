/*
 * Binds a list of VideoInfo entries to compact rows showing a thumbnail, a name and a duration.
 * The row at selectedPosition gets its name tinted with the theme color, and every other row gets
 * white. Each row's click goes to ItemClickListener2 in mode 0, which reads this adapter's
 * listener and updates selectedPosition on the player activity's playlist adapter. For that reason
 * selectedPosition is a mutable public field and not final.
 */
package ui.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import zenneren.videodownloader.mediaplayer.R;

import model.VideoInfo;

import utils.FormatUtils;

public class MiniVideoAdapter extends RecyclerView.Adapter {

    /**
     * Declared as MiniVideoListener, but ItemClickListener2 casts it to ActivityCallback, so
     * callers must pass an object of that type.
     */
    public final MiniVideoListener listener;

    public final Context context;
    public final List<VideoInfo> videos;

    /**
     * Index of the highlighted row. A value outside the list leaves every row white.
     */
    public int selectedPosition;

    public MiniVideoAdapter(Context context, int selectedPosition, List<VideoInfo> videos, MiniVideoListener listener) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_video_info_mini, parent, false);
        return new MiniVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MiniVideoViewHolder holder = (MiniVideoViewHolder) viewHolder;
        VideoInfo video = this.videos.get(position);
        String path = video.getPath();
        // Glide is given the video file path and builds the thumbnail from it. If loading fails,
        // the video_list drawable is shown.
        Glide.with(this.context).load(path).centerCrop().error(R.drawable.video_list).into(holder.thumbnail);
        TextView nameView;
        int textColor;
        // Both branches set the color every time because recycled holders keep the color from
        // their last bind; e.g. a row that was once selected turns white again when rebound at
        // another position.
        if (this.selectedPosition == position) {
            nameView = holder.nameView;
            textColor = FormatUtils.getThemeColor(this.context, R.attr.color_theme);
        } else {
            nameView = holder.nameView;
            textColor = this.context.getResources().getColor(R.color.white);
        }

        nameView.setTextColor(textColor);
        holder.durationView.setText(FormatUtils.formatDuration(video.duration));
        holder.nameView.setText(video.getName());
        // A new listener is made on each bind so the click carries this bind's position.
        holder.itemView.setOnClickListener(new ItemClickListener2(this, position, 0));
    }

    @Override
    public int getItemCount() {
        int count;
        // A null list counts as zero rows, so nothing is bound.
        if (this.videos == null) {
            count = 0;
        } else {
            count = this.videos.size();
        }

        return count;
    }

    public static class MiniVideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView nameView;
        public final TextView durationView;

        public MiniVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            this.nameView = itemView.findViewById(R.id.tv_video_name);
            this.durationView = itemView.findViewById(R.id.tv_total_time);
        }
    }

    /**
     * Declares no methods; it only types the listener field.
     */
    public interface MiniVideoListener {
    }

}
