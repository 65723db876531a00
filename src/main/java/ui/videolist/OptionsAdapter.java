/*
 * RecyclerView adapter for a short menu of options. Each option shows a title string and an icon
 * drawable, taken from two parallel lists of resource ids. Binding a row attaches an
 * OptionClickListener holding that row's position. A tap therefore reaches OptionSelectedListener
 * with the index into both lists.
 */
package ui.videolist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import zenneren.videodownloader.mediaplayer.R;

public class OptionsAdapter extends RecyclerView.Adapter {

  /**
   * Drawable resource ids, read at the same index as titles. This list must be at least as long as
   * titles, or binding throws.
   */
  public final List<Integer> icons;

  public final OptionSelectedListener listener;

  /**
   * String resource ids; their count alone sets getItemCount.
   */
  public final List<Integer> titles;

  /**
   * Receives the zero-based position of the tapped option.
   */
  public interface OptionSelectedListener {
    void onOptionSelected(int i);
  }

  public static class OptionViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;

    public TextView titleView;

    public OptionViewHolder(@NonNull View itemView) {
      super(itemView);
      this.titleView = itemView.findViewById(R.id.tv_selection_name);
      this.iconView = itemView.findViewById(R.id.iv_icon_option);
    }
  }

  /**
   * The first list is taken as titles and the second as icons. Both are stored as given, not
   * copied.
   */
  public OptionsAdapter(List<Integer> list, List<Integer> list1, OptionSelectedListener optionSelectedListener) {
    this.titles = list;
    this.listener = optionSelectedListener;
    this.icons = list1;
  }

  @Override
  public int getItemCount() {
    return this.titles.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
    optionViewHolder.titleView.setText(this.titles.get(i).intValue());
    optionViewHolder.iconView.setImageResource(this.icons.get(i).intValue());
    // A new listener is attached on every bind, so a rebound view reports its current position.
    optionViewHolder.itemView.setOnClickListener(new OptionClickListener(this, i));
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    return new OptionViewHolder(
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option_bottom, viewGroup, false));
  }

}
