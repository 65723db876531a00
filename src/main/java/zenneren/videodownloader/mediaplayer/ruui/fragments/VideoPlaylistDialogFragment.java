/*
 * Full-screen dialog for one set of videos, chosen by type. onCreateView fills the videos field:
 * for types 1, 2 and 4 it copies the folder, the playlist or the repository's recent list right
 * away; for type 3 it waits for onFavoritesLoaded. It then builds the adapter and an in-memory
 * search. videos is the master list: search, cancelling search, row removal and playlist edits all
 * feed the adapter from it, and showEmpty decides the empty panel from it. Edits made in
 * AddVideoPlaylistDialogFragment come back through onVideosChanged, which saves through the
 * presenter and tells the DialogListener. Dismissing resets the static mode and calls onChanged.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.albetia.ui.BasePresenterDialogFragment;
import app.subtitles.LocalSubtitleLoader;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import model.FolderData;
import model.FolderInfo;
import model.VideoInfo;
import repository.MediaRepository;
import repository.PlaylistModel;
import theme.Themes;
import utils.PrefsHelper;
import ui.videolist.VideoListAdapter;
import views.PlaylistView;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ui.dialog.AddVideoPlaylistDialogFragment;
import zenneren.videodownloader.mediaplayer.ui.dialog.VideoModeDialogHolder;

/**
 * Full-screen list of one set of videos. Modes: 1 a folder, 2 a playlist (videos can be added or
 * removed through AddVideoPlaylistDialogFragment), 3 the favourites, 4 recently added. In select
 * mode the rows are check boxes that fill folder's videos.
 */
public class VideoPlaylistDialogFragment extends BasePresenterDialogFragment<LocalSubtitleLoader>
        implements PlaylistView, VideoListAdapter.VideoListListener, AddVideoPlaylistDialogFragment.Listener {

    /** The mode of the dialog on screen; 222 while the favourites are shown. */
    public static int mode;

    /**
     * Only 1 to 4 are handled; any other value dismisses the dialog in onCreateView.
     */
    public int type;
    public boolean selectMode;
    /**
     * Holds the playlist (type 2) or the selection target (select mode). It is replaced by an
     * empty FolderData in onCreateView when null.
     */
    public FolderData folder;
    public FolderInfo folderInfo;
    public DialogListener dialogListener;
    public SelectionListener selectionListener;
    /**
     * Starts empty so showEmpty has a list to check before the favourites arrive.
     */
    public List<VideoInfo> videos = new ArrayList<>();
    public VideoListAdapter adapter;
    public GridLayoutManager layoutManager;
    public Unbinder unbinder;
    public Context context;

    public RelativeLayout rlTitle;
    public RelativeLayout rlSearchView;
    public RelativeLayout rlNoVideo;
    public RelativeLayout rlAddVideo;
    public ImageView ivBack;
    public ImageView ivViewMode;
    public ImageView ivSort;
    public ImageView ivSearch;
    public ImageView ivAddVideo;
    public ImageView ivDone;
    public RecyclerView rvVideoDialog;
    public TextView tvFolderName;
    public SearchView searchView;
    public ProgressBar loading;

    /**
     * With this constructor type stays 0, which takes the dismiss branch in onCreateView.
     */
    public VideoPlaylistDialogFragment() {
    }

    public VideoPlaylistDialogFragment(int type, boolean selectMode, FolderData folder, SelectionListener listener) {
        this.type = type;
        this.selectMode = selectMode;
        this.folder = folder;
        this.selectionListener = listener;
    }

    public VideoPlaylistDialogFragment(int type, DialogListener listener) {
        this.type = type;
        this.dialogListener = listener;
    }

    public VideoPlaylistDialogFragment(int type, FolderData folder, DialogListener listener) {
        this.type = type;
        this.folder = folder;
        this.dialogListener = listener;
    }

    public static VideoPlaylistDialogFragment newInstance(int type, FolderInfo folderInfo, boolean selectMode,
                                                          FolderData folder, SelectionListener listener) {
        VideoPlaylistDialogFragment fragment = new VideoPlaylistDialogFragment(type, selectMode, folder, listener);
        // No constructor takes a FolderInfo, so it is set afterwards; only type 1 reads it.
        fragment.folderInfo = folderInfo;
        return fragment;
    }

    @NonNull
    @Override
    public LocalSubtitleLoader createPresenter() {
        return new LocalSubtitleLoader(context, this, new PlaylistModel(context));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the context set in onAttach, which runs before onCreate. setStyle must come before
        // the dialog is created.
        setStyle(STYLE_NORMAL, Themes.STYLES[PrefsHelper.getInt(context, "THEMES", 0)]);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_playlist_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        // After this, folder is non-null, so folder.getVideos, folder.videos and the presenter
        // save below can use it directly.
        if (folder == null) folder = new FolderData();
        // Only favourites are stored as 222; types 1, 2 and 4 are stored as they are.
        mode = type == 3 ? 222 : type;
        if (type == 1) {
            // The dialog works on its own copy, so removing rows here leaves folderInfo's list as
            // it is.
            videos = folderInfo == null ? new ArrayList<>() : new ArrayList<>(folderInfo.getVideos());
            // In select mode the title is the "add new video" string; otherwise it is the folder's
            // name, or empty when there is no folderInfo.
            tvFolderName.setText(selectMode ? getString(R.string.add_new_video) : folderInfo == null ? "" : folderInfo.getName());
        } else if (type == 2) {
            videos = new ArrayList<>(folder.getVideos());
            tvFolderName.setText(folder.getName());
        } else if (type == 3) {
            tvFolderName.setText(R.string.favorite);
            loading.setVisibility(View.VISIBLE);
            // Favourites arrive later in onFavoritesLoaded, so the spinner stays visible until
            // then.
            presenter.loadSubtitles();
        } else if (type == 4) {
            videos = new ArrayList<>(MediaRepository.getInstance().getRecentVideos());
            tvFolderName.setText(selectMode ? R.string.add_new_video : R.string.recently_added);
        } else {
            // dismiss does not return from this method, so the rest still runs and builds the view
            // with an empty list.
            dismiss();
        }
        ivAddVideo.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rlAddVideo.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        ivDone.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // folder.videos is passed as the adapter's selection list, so checks in select mode are
        // made against the folder's videos.
        adapter = new VideoListAdapter(requireActivity(), videos, true, selectMode, this, folder.videos, !selectMode);
        layoutManager = new GridLayoutManager(context, 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Same rule as the tab: in grid mode every seventh row from 0 fills both spans,
                // for example rows 0, 7 and 14.
                return layoutManager.getSpanCount() == 2 && position % 7 == 0 ? 2 : 1;
            }
        });
        rvVideoDialog.setLayoutManager(layoutManager);
        rvVideoDialog.setAdapter(adapter);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String query) {
                List<VideoInfo> found = new ArrayList<>();
                // Each keystroke filters the full master list rather than the rows on screen,
                // matching case-insensitive substrings; for example "CAT" matches "my_cat.mp4".
                for (VideoInfo video : videos) {
                    if (video.getName().toLowerCase().contains(query.toLowerCase())) found.add(video);
                }
                adapter.updateVideos(found);
                return true;
            }
        });
        // For type 3, videos is still empty here, so the empty panel shows until the favourites
        // load.
        showEmpty();
        return view;
    }

    public void showEmpty() {
        rlNoVideo.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        rvVideoDialog.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onVideosLoaded(List<VideoInfo> list) {
        // Only the adapter is updated here, not videos, so search and cancel still work from the
        // earlier master list.
        adapter.updateVideos(list);
    }

    @Override
    public void onFavoritesLoaded(List<VideoInfo> list) {
        // The incoming list is copied before it becomes the master list.
        videos = new ArrayList<>(list);
        loading.setVisibility(View.GONE);
        adapter.updateVideos(videos);
        showEmpty();
    }

    /** A row is going away (deleted, or no longer a favourite). */
    @Override
    public void onVideoSelected(List<VideoInfo> list, int position, String path) {
        // The loop runs over a copy so that removing from videos inside it does not throw
        // ConcurrentModificationException. Every entry with that path is removed, including
        // duplicates.
        for (VideoInfo video : new ArrayList<>(videos)) {
            if (video.getPath().equals(path)) videos.remove(video);
        }
        // Only the favourites view rebuilds the adapter here; for other types the adapter's rows
        // are left unchanged.
        if (type == 3) {
            adapter.updateVideos(videos);
        }
        showEmpty();
    }

    /** A row's favourite flag changed. */
    @Override
    public void onFavoriteChanged(int position, boolean favorite) {
    }

    @Override
    public void onVideosChanged(List<VideoInfo> list) {
        // videos and folder.videos each get a separate copy of the new list.
        videos = new ArrayList<>(list);
        folder.videos = new ArrayList<>(list);
        // The folder is saved before the adapter is refreshed and before the listener hears of the
        // change.
        presenter.saveSubtitles(folder, folder.videos);
        adapter.updateVideos(videos);
        showEmpty();
        if (dialogListener != null) dialogListener.onVideosSelected(folder.videos);
    }

    public void onBackClick() {
        dismiss();
    }

    public void onViewModeClick() {
        // Toggles 1 and 2 exactly as the tab does, keeping the span count, icon and adapter in
        // step.
        int viewType = adapter.viewType == 1 ? 2 : 1;
        layoutManager.setSpanCount(viewType);
        ivViewMode.setImageResource(viewType == 2 ? R.drawable.formate_change : R.drawable.list_change);
        adapter.setViewType(viewType);
    }

    public void onSortClick() {
        // The chosen sort goes only to the adapter; the videos list keeps its own order.
        VideoModeDialogHolder.getInstance().showSortDialog(context, (sortType, ascending) -> adapter.setSortMode(sortType, ascending));
    }

    public void onSearchClick() {
        rlTitle.setVisibility(View.GONE);
        rlSearchView.setVisibility(View.VISIBLE);
    }

    public void onSearchCancelClick() {
        // The query is cleared without submitting, and then the full list is given back to the
        // adapter explicitly.
        searchView.setQuery("", false);
        rlSearchView.setVisibility(View.GONE);
        rlTitle.setVisibility(View.VISIBLE);
        adapter.updateVideos(videos);
    }

    public void onAddVideoIconClick() {
        // Passing this dialog as the listener makes the add dialog's edits come back through
        // onVideosChanged, against the same folder object.
        new AddVideoPlaylistDialogFragment(folder, this).show(getChildFragmentManager().beginTransaction(), "dialog_add_video");
    }

    public void onAddVideoClick() {
        onAddVideoIconClick();
    }

    public void onDoneClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Resetting to 0 means the static mode no longer shows this dialog's type after it closes.
        mode = 0;
        if (dialogListener != null) dialogListener.onChanged();
    }

    /**
     * Receives the folder's new video list after every edit, and a call to onChanged whenever the
     * dialog is dismissed.
     */
    public interface DialogListener {
        void onVideosSelected(List<VideoInfo> videos);

        void onChanged();
    }

    /** Implemented by the folder tabs that open this dialog in select mode. */
    public interface SelectionListener {
    }
}
