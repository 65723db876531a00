/*
 * Adapter over parallel lists of icon and title resources, with one row per title, each inflated
 * from item_video_player_more into MoreMenuAdapter's view holder. Binding first applies the row's
 * own title and icon, then rows 3, 4 and 5 overwrite them from repeatMode, nightMode and mirror.
 * To show a changed state, the caller sets the field and rebinds that row. Each row's click goes
 * to an ItemClickListener2 made with this adapter, the position and the value 1.
 */
package ui.videolist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dialogs.MoreDialog;
import zenneren.videodownloader.mediaplayer.R;

/**
 * The player's full more menu. Rows 3 to 5 show the repeat, night-mode and mirror states; a tap
 * goes to ItemClickListener2, which hands the row to the player.
 */
public class PlayerOptionsAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MoreViewHolder> {
    public final List<Integer> icons;
    public final List<Integer> titles;
    public final MoreDialog.Listener optionListener;
    /** 0 = no repeat, 1 = repeat one, any other value = repeat all. */
    public int repeatMode;
    public boolean nightMode;
    public boolean mirror;

    /**
     * icons must hold at least as many entries as titles, because the row count comes from titles
     * alone and bind reads icons at the same index.
     */
    public PlayerOptionsAdapter(List<Integer> icons, List<Integer> titles, MoreDialog.Listener optionListener) {
        this.icons = icons;
        this.titles = titles;
        this.optionListener = optionListener;
    }

    @NonNull
    @Override
    public MoreMenuAdapter.MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_player_more, parent, false);
        return new MoreMenuAdapter.MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreMenuAdapter.MoreViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.icon.setImageResource(icons.get(position));
        // The state rows replace the icon set just above, and row 3 replaces the title too, so
        // list entries 3 to 5 never show as given.
        if (position == 3) {
            // Example: repeatMode 2, or any value other than 0 and 1, shows the loop_all icon and
            // the repeat_all title.
            holder.icon.setImageResource(repeatMode == 0 ? R.drawable.ic_video_player_no_loop : repeatMode == 1 ? R.drawable.ic_video_player_loop_one : R.drawable.ic_video_player_loop_all);
            holder.title.setText(repeatMode == 0 ? R.string.video_more_no_repeat : repeatMode == 1 ? R.string.video_more_repeat_one : R.string.video_more_repeat_all);
        } else if (position == 4) {
            holder.icon.setImageResource(nightMode ? R.drawable.ic_video_player_night_mode_true : R.drawable.ic_video_player_night_mode_false);
        } else if (position == 5) {
            holder.icon.setImageResource(mirror ? R.drawable.ic_video_player_mirror_true : R.drawable.ic_video_player_mirror_false);
        }
        holder.itemView.setOnClickListener(new ItemClickListener2(this, position, 1));
    }

    @Override
    public int getItemCount() {
        // Row count follows titles, so a shorter titles list hides the state rows above its end.
        return titles.size();
    }
}
