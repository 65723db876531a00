/*
 * Shows a "recently added" entry followed by one row per folder, in list or grid layout. Folder
 * rows are offset by one: getItemCount is folders.size() + 1, and row p (for p of 1 or more) binds
 * folders.get(p - 1). With three folders there are four rows, and row 2 shows folders.get(1). The
 * first row counts MediaRepository's recent videos and opens them through FolderClickListener.
 * Folder rows open through FolderClickListener2, and their more button leads through
 * FolderListMoreClickListener to FolderListMenuCallback, which casts listener to
 * VideoFolderTabFragment.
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

import repository.MediaRepository;

import model.FolderInfo;
import model.VideoInfo;

import zenneren.videodownloader.mediaplayer.R;

public class FolderListAdapter extends RecyclerView.Adapter {

    public final FolderActionListener listener;
    public List<FolderInfo> folders;
    /**
     * When true, the more button is hidden on folder rows; the first row hides it in every case.
     */
    public final boolean hideMore;
    public final Context context;
    /**
     * 1 selects the list layout and any other value selects the grid layout; every row, including
     * the first, reports this same type.
     */
    public int viewType = 1;

    public FolderListAdapter(Context context, List<FolderInfo> folders, boolean hideMore, FolderActionListener listener) {
        this.context = context;
        this.folders = folders;
        this.hideMore = hideMore;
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
        // the first row is the "recently added" entry, folders follow it
        if (position == 0) {
            // This stays 0 when the repository returns no recent list (null), so the row then
            // shows a count of zero videos.
            int videos = 0;
            if(MediaRepository.getInstance().getRecentVideos()!=null){
                videos = MediaRepository.getInstance().getRecentVideos().size();
            }
            // The first row shows a drawable resource rather than a frame from a video.
            Glide.with(context)
                    .load(R.drawable.lay_list)
                    .thumbnail(0.5f)
                    .into(folderHolder.thumbnail);

            folderHolder.moreButton.setVisibility(View.GONE);
            folderHolder.nameView.setText(R.string.recently_added);
            folderHolder.countView.setText(context.getResources().
                    getQuantityString(R.plurals.value_of_video, videos, videos));
            // FolderClickListener receives the row position, which is always 0 here.
            folderHolder.itemView.setOnClickListener(new FolderClickListener(this, position));
        } else {
            // Index position - 1 skips the first row. Every folder must hold at least one video,
            // or get(0) throws IndexOutOfBoundsException.
            Glide.with(context)
                    .load(((VideoInfo) folders.get(position - 1).getVideos().get(0)).getPath())
                    .into(folderHolder.thumbnail);

            if (hideMore) {
                folderHolder.moreButton.setVisibility(View.GONE);
            } else {
                folderHolder.moreButton.setVisibility(View.VISIBLE);
            }
            FolderInfo model = folders.get(position - 1);
            folderHolder.nameView.setText(model.getName());
            folderHolder.countView.setText(context.getResources().
                    getQuantityString(R.plurals.value_of_video, model.getVideos().size(), model.getVideos().size()));
            // These listeners receive the row position, which is one greater than the folder's
            // index in folders; row 3 belongs to folders.get(2).
            folderHolder.itemView.setOnClickListener(new FolderClickListener2(this, model, position));
            folderHolder.moreButton.setOnClickListener(new FolderListMoreClickListener(this, model, position));
        }

    }

    @Override
    public int getItemCount() {
        // The extra one is the recently added row, so an empty folder list still yields that
        // single row.
        return folders.size()+1;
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
