/*
 * Adapter with a fixed set of eight rows. Each row is a TextView whose label is chosen by
 * position. The row equal to selectedPosition is drawn activated, and each row's click goes to a
 * NumberPickerClickListener built with this adapter and the row index.
 */
package ui.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.LatchReleaser;
import zenneren.videodownloader.mediaplayer.R;

/**
 * The sleep timer's choices: row 0 off, rows 1 to 6 that many times 10 minutes, row 7 a custom
 * time. A tap goes to NumberPickerClickListener; listener's latch is the SleepTimerDialog.
 */
public class DurationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final LatchReleaser listener;
    /**
     * The row drawn activated on bind. It starts at 0, the off row, and nothing in this class
     * changes it.
     */
    public int selectedPosition;

    public DurationAdapter(Context context, LatchReleaser listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timer_option, parent, false);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast requires the root of item_timer_option to be a TextView.
        TextView text = (TextView) holder.itemView;
        // Example: position 3 gives timer_minutes formatted with 30. Positions 0 and 7 use their
        // own fixed strings.
        text.setText(position == 0 ? context.getString(R.string.timer_off) : position == 7 ? context.getString(R.string.timer_custom) : context.getString(R.string.timer_minutes, position * 10));
        text.setActivated(position == selectedPosition);
        text.setOnClickListener(new NumberPickerClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // This must stay 8 to match the labels chosen in onBindViewHolder.
        return 8;
    }
}
