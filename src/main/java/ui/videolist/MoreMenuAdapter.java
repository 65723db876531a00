/*
 * Supplies the rows of a player options menu in a RecyclerView, one row per title. Rows 1 to 3
 * draw from adapter state: repeatMode picks row 1's icon and title, nightMode and mirrored pick on
 * or off icons for rows 2 and 3. All other rows take their icon from icons. A tap on a row goes to
 * a PlayerItemClickListener built with this adapter and that row's position.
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

import app.dialogs.MoreDialog;
import zenneren.videodownloader.mediaplayer.R;

public class MoreMenuAdapter extends RecyclerView.Adapter {

    public final List<Integer> icons;
    public final List<Integer> titles;
    public final MoreDialog.Listener callback;
    /**
     * 0 means no repeat, 1 repeat one, and any other value repeat all.
     */
    public int repeatMode = 0;
    /**
     * nightMode and mirrored are read only when a row is bound, so a change shows after that row
     * is bound again.
     */
    public boolean nightMode;
    public boolean mirrored;

    public MoreMenuAdapter(List<Integer> icons, List<Integer> titles,
                           MoreDialog.Listener callback) {
        this.icons = icons;
        this.titles = titles;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_video_player_more, parent, false);
        return new MoreViewHolder(view);
    }

    public static class MoreViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.name_function);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        MoreViewHolder hodler = (MoreViewHolder) holder;
        // Each row first gets its title from titles; row 1 then replaces it with the text for the
        // repeat mode.
        hodler.title.setText(titles.get(position));
        if (position == 1) {
            if (repeatMode == 0) {
                hodler.icon.setImageResource(R.drawable.ic_video_player_no_loop);
                hodler.title.setText(R.string.video_more_no_repeat);
            } else if (repeatMode == 1) {
                hodler.icon.setImageResource(R.drawable.ic_video_player_loop_one);
                hodler.title.setText(R.string.video_more_repeat_one);
            } else {
                hodler.icon.setImageResource(R.drawable.ic_video_player_loop_all);
                hodler.title.setText(R.string.video_more_repeat_all);
            }
        } else if (position == 2) {
            hodler.icon.setImageResource(nightMode ? R.drawable
                    .ic_video_player_night_mode_true : R.drawable
                    .ic_video_player_night_mode_false);
        } else if (position == 3) {
            hodler.icon.setImageResource(mirrored ? R.drawable
                    .ic_video_player_mirror_true : R.drawable
                    .ic_video_player_mirror_false);
        } else {
            // icons is indexed by the same position as titles, so it needs an entry at every
            // position outside rows 1 to 3.
            hodler.icon.setImageResource(icons.get(position));
        }
        // A new listener is made on each bind and keeps the position the row had at that bind.
        hodler.itemView.setOnClickListener(new PlayerItemClickListener(MoreMenuAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from titles alone.
        return titles.size();
    }
}
