/*
 * Binds a list of AppInfo records to RecyclerView rows. onCreateViewHolder inflates a row and
 * caches its icon and title views in an AppViewHolder. onBindViewHolder fills those views for a
 * position and attaches an ItemClickListener. That listener reads the adapter's activity and items
 * fields again at click time, so the list must still hold that position then.
 */
package app.promo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import zenneren.videodownloader.mediaplayer.R;

public class AppListAdapter extends RecyclerView.Adapter {
    public List<AppInfo> items;

    public Activity activity;
    public LayoutInflater inflater;
    public View inflatedView;

    public AppListAdapter(Activity activity, List<AppInfo> items) {
        this.activity = activity;
        this.items = items;
        // The inflater comes from the activity and is reused for every row.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        // Only the icon load is skipped while the activity is finishing; the title is still set.
        if (!activity.isFinishing()) {
            ((RequestBuilder) Glide.with(activity).load(items.get(position).nativeIcon).diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.thumb);
        }
        viewHolder.title.setText(items.get(position).title);
        // Each bind creates a new listener that captures the current position, so a recycled row
        // opens the item it now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflatedView holds only the most recently created row.
        inflatedView = inflater.inflate(R.layout.item_download, parent, false);
        return new AppViewHolder(inflatedView);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView title;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.img_thumb);
            title = itemView.findViewById(R.id.txt_app_name);
        }
    }
}
