/*
 * Shows folders as list or grid rows in a RecyclerView. Each row gets a Glide thumbnail loaded
 * from the path of the folder's first video, the folder name and a pluralized video count. Tapping
 * a row goes to FolderClickListener3, which opens the folder's playlist dialog. The more button
 * goes to FolderMoreClickListener and then FolderMenuCallback. Both of those classes cast listener
 * to VideoFolderTabFragment2, so the adapter must be built with that fragment as its listener.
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

import model.FolderInfo;
import model.VideoInfo;

import zenneren.videodownloader.mediaplayer.R;

public class FolderAdapter extends RecyclerView.Adapter {

    /**
     * The click classes cast this to VideoFolderTabFragment2, so a listener of any other type
     * makes their clicks throw ClassCastException.
     */
    public final FolderActionListener listener;
    /**
     * The constructor keeps the caller's list rather than a copy. getItemCount and
     * onBindViewHolder read it directly, so replacing or changing it needs a matching RecyclerView
     * notify call.
     */
    public List<FolderInfo> folders;
    public final Context context;
    /**
     * 1 selects the list layout and any other value selects the grid layout; every row reports
     * this same type.
     */
    public int viewType = 1;

    public FolderAdapter(Context context, List<FolderInfo> folders, boolean hideMore, FolderActionListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_list, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_grid, parent, false);
        }
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder folderHolder = (FolderViewHolder) holder;

        // Each folder must hold at least one video, because get(0) on an empty list throws
        // IndexOutOfBoundsException. thumbnail(0.5f) first shows a half-size version while the
        // full image loads.
        Glide.with(context)
                .load(((VideoInfo) folders.get(position).getVideos().get(0)).getPath())
                .thumbnail(0.5f)
                .into(folderHolder.thumbnail);

        folderHolder.moreButton.setVisibility(View.GONE);
        FolderInfo model = folders.get(position);
        folderHolder.nameView.setText(model.getName());
        // The count is passed twice: once to choose the plural form and once as the number
        // formatted into it.
        folderHolder.countView.setText(context.getResources().
                getQuantityString(R.plurals.value_of_video, model.getVideos().size(), model.getVideos().size()));
        folderHolder.itemView.setOnClickListener(new FolderClickListener3(this, model, position));
        folderHolder.moreButton.setOnClickListener(new FolderMoreClickListener(this, model, position));

    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, moreButton;
        public TextView nameView, countView;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_folder);
            nameView = (TextView) itemView.findViewById(R.id.tv_folder_name);
            countView = (TextView) itemView.findViewById(R.id.tv_number);
            moreButton = (ImageView) itemView.findViewById(R.id.iv_more);
        }
    }

    public interface FolderActionListener {

    }
}
