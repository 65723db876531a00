/*
 * Lists subtitle files for the video player and highlights the one whose path matches the player's
 * current subtitle. A null or empty list shows one placeholder row with the no_subtitles text. In
 * that case getItemCount gives 1 and getItemViewType gives -1, so onCreateViewHolder inflates the
 * empty layout and onBindViewHolder leaves it alone. Tapping a real row passes its SubtitleInfo to
 * a SubtitleItemClickListener.
 */
package ui.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.SubtitleInfo;
import utils.FormatUtils;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoPlayerActivity;

public class SubtitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Context context;

  public final SubtitleClickCallback listener;

  /**
   * Starts empty, so a new adapter shows the placeholder row until this list is filled.
   */
  public List<SubtitleInfo> subtitles = new ArrayList<>();

  /**
   * Click handling expects this to be a LatchReleaser whose target is a
   * SubtitleDialogCallback.
   */
  public interface SubtitleClickCallback {}

  /**
   * Holder for the placeholder row, which has no views to bind.
   */
  public static class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  public static class SubtitleViewHolder extends RecyclerView.ViewHolder {
    public TextView subtitleName;

    public SubtitleViewHolder(@NonNull View itemView) {
      super(itemView);
      this.subtitleName = itemView.findViewById(R.id.tv_subtitle_name);
    }
  }

  public SubtitleAdapter(Context context, SubtitleClickCallback subtitleClickCallback) {
    this.context = context;
    this.listener = subtitleClickCallback;
  }

  @Override
  public int getItemCount() {
    // Null and empty are treated alike as one placeholder row, while three subtitles give 3 rows
    // and no placeholder.
    if (this.subtitles == null || this.subtitles.isEmpty()) {
      return 1;
    }
    return this.subtitles.size();
  }

  @Override
  public int getItemViewType(int i) {
    // Uses the same test as getItemCount, so the count and the view type always agree on whether
    // the placeholder is in use.
    if (this.subtitles == null || this.subtitles.isEmpty()) {
      return -1;
    }
    return 0;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    // Placeholder rows have nothing to bind; only type 0 rows reach the cast.
    if (viewHolder.getItemViewType() != -1) {
      SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) viewHolder;
      SubtitleInfo subtitleItem = this.subtitles.get(i);
      subtitleViewHolder.subtitleName.setText(subtitleItem.getName());
      // A row with a null path is never highlighted and is drawn in black.
      if (subtitleItem.path != null && subtitleItem.path.equals(VideoPlayerActivity.currentSubtitle)) {
        subtitleViewHolder.subtitleName
            .setTextColor(FormatUtils.resolveColor(this.context, R.attr.color_theme));
      } else {
        subtitleViewHolder.subtitleName
            .setTextColor(this.context.getResources().getColor(R.color.black));
      }
      subtitleViewHolder.itemView.setOnClickListener(new SubtitleItemClickListener(this, subtitleItem));
    }
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View inflate;
    // -1 is the placeholder type; every other type gets a subtitle row.
    if (i == -1) {
      inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty_data, viewGroup, false);
      ((TextView) inflate.findViewById(R.id.tv_history)).setText(R.string.no_subtitles);
      return new EmptyViewHolder(inflate);
    }
    inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subtitle, viewGroup, false);
    return new SubtitleViewHolder(inflate);
  }

}
