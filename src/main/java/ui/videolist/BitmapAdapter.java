/*
 * Shows a list of in-memory bitmaps as thumbnails in a RecyclerView. Each row is inflated from
 * list_item, and Glide draws the bitmap at that row's position into the row's image view.
 */
package ui.videolist;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import zenneren.videodownloader.mediaplayer.R;

public class BitmapAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept as given, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public List<Bitmap> bitmaps;
    public Context context;

    public static class BitmapViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public BitmapViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageView);
        }
    }

    public BitmapAdapter(List<Bitmap> bitmaps,Context context) {
        this.bitmaps = bitmaps;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new BitmapViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BitmapViewHolder vvh2 = (BitmapViewHolder) holder;

        // The bitmap is already in memory, so disk caching is turned off and nothing from these
        // rows is written to Glide's disk cache.
        com.bumptech.glide.Glide.with(context).asBitmap().load(bitmaps.get(position)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(vvh2.thumbnail);
    }

    @Override
    public int getItemCount() {
        Log.e("aaaa","gg "+bitmaps.size());

        // The row count is the list size; an empty list gives zero rows and no binds.
        return bitmaps.size();
    }
}
