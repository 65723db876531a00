/*
 * Displays a list of videos as a dialog, and an int mode picks where the list comes from. Mode 4
 * uses the repository's recent videos, mode 1 uses a FolderInfo, mode 2 uses the FolderData name,
 * mode 3 fetches favorites through the presenter, and any other mode dismisses at once. Item
 * actions either launch a trim flow whose result only gets logged, or start the cutter screen
 * through the ad manager. The presenter, a LocalSubtitleLoader, pushes data back through
 * onVideosChanged and onFavoritesLoaded, and both of these update the adapter and the list
 * visibility.
 */
package zenneren.videodownloader.mediaplayer.ruui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ads.AdManager;

import ui.videolist.VideoListAdapter2;

import app.albetia.ui.BasePresenterDialogFragment;

import repository.MediaRepository;

import model.FolderData;
import model.FolderInfo;
import model.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import repository.PlaylistModel;

import views.PlaylistView;

import utils.PrefsHelper;

import app.bridge.ObjectDelegate;

import app.subtitles.LocalSubtitleLoader;

import theme.Themes;

import app.callbacks.UriHelper;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;
import zenneren.videodownloader.mediaplayer.ui.dialog.AddVideoPlaylistDialogFragment;

@SuppressLint("NonConstantResourceId")
public class VideoPlaylistDialogFragmentnew extends BasePresenterDialogFragment
        implements PlaylistView, VideoListAdapter2.ItemActionListener, AddVideoPlaylistDialogFragment.Listener {

    /**
     * Null until onCreateView runs, which is why the data callbacks check it before use.
     */
    public VideoListAdapter2 adapter;
    public int mode;
    public boolean selectMode = false;
    public FolderData folder;
    @BindView(R.id.rv_video_dialog)
    public RecyclerView rvVideoDialog;
    public Unbinder unbinder;
    @BindView(R.id.tv_folder_name)
    public TextView tvFolderName;
    @BindView(R.id.rl_search_view)
    public RelativeLayout rlSearchView;
    @BindView(R.id.loading)
    public ProgressBar loading;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    public GridLayoutManager layoutManager;
    /**
     * Read only in mode 1. A null value gives an empty list and the title "Folders".
     */
    public FolderInfo folderInfo;
    public List<VideoInfo> videos;

    /**
     * Set in onAttach, so it is null while the fragment is detached.
     */
    public Context context;
    /**
     * Registered in a field initializer because androidx requires registration before the fragment
     * is created. Results go to logTrimmedPath.
     */
    public ActivityResultLauncher<Intent> trimLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            VideoPlaylistDialogFragmentnew::logTrimmedPath
    );

    @Override
    public void onVideosChanged(List<VideoInfo> videoInfos) {
        videos = videoInfos;
        // Also writes into folder, so folder must be non-null here. onCreateView replaces a null
        // folder with an empty one.
        folder.videos = videoInfos;
        // An empty list hides the RecyclerView; a non-empty list shows it.
        setListVisible(videos.isEmpty());
        if (adapter != null) {
            adapter.updateList(videoInfos);
        }

        ((LocalSubtitleLoader) presenter).saveSubtitles(folder, videoInfos);

    }

    public interface PlaylistListener {
    }

    @Override
    public void onItemAction(String videopath, int code) {
        // Code 888 starts the UriHelper flow with options enabled, and its result comes back
        // through trimLauncher. Every other code opens VideoCutterActivity with the path in the
        // "videopath" extra, leaving it to AdManager to decide whether an interstitial comes
        // first.
        if (code == 888) {
            UriHelper.Builder builder = new UriHelper.Builder(videopath);
            builder.options.enabled = true;
            builder.launch(requireActivity(), trimLauncher);
        }
        else {
            Intent intent = new Intent(context, VideoCutterActivity.class);
            intent.putExtra("videopath", videopath);
            AdManager.showInterstitialOrStart(requireActivity(), intent);
        }
    }

    /**
     * Static so that the field initializer can pass it as a method reference. It logs the returned
     * path only when the result is RESULT_OK and carries data, and logs a fixed message otherwise.
     */
    public static void logTrimmedPath(ActivityResult r) {
        String msg;
        if (r.getResultCode() == Activity.RESULT_OK && r.getData() != null) {
            String path = UriHelper.getPath(r.getData());
            msg = "Trimmed path:: " + Uri.parse(path);
        } else {
            msg = "Trimmed path:: videoTrimResultLauncher data";
        }
        Log.e("aaaaa",msg);
    }

    @NonNull
    @Override
    public ObjectDelegate createPresenter() {
        // Uses the context stored by onAttach, so it must run after attachment.
        return new LocalSubtitleLoader(context, this, new PlaylistModel(context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored "THEMES" value, defaulting to 0, is used as an index into Themes.STYLES, so
        // it must be a valid index.
        setStyle(STYLE_NORMAL, Themes.STYLES[PrefsHelper.getInt(context, "THEMES", 0)]);
    }

    public VideoPlaylistDialogFragmentnew() {
    }

    public VideoPlaylistDialogFragmentnew(int mode,FolderInfo folderInfo, boolean selectMode, FolderData folder, PlaylistListener listener) {
        this.mode = mode;
        this.selectMode = selectMode;
        this.folder = folder;
        this.folderInfo = folderInfo;
        // Starts with an empty list, so modes 2 and 3 have a non-null list before any data
        // arrives.
        this.videos = new ArrayList<>();

    }

    @Override
    public void onVideosLoaded(List<VideoInfo> tracks) {
    }

    @Override
    public void onFavoritesLoaded(List<VideoInfo> data) {
        if (adapter != null) {
            adapter.updateList(data);
        }

        videos = data;
        // Hides the spinner that mode 3 shows while favorites are loading.
        loading.setVisibility(View.GONE);
        setListVisible(videos.isEmpty());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick(R.id.iv_back)
    @SuppressLint("NonConstantResourceId")
    public void onBackClick() {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        // Called on the dialog that super returns, before any content is set, because Android
        // accepts requestFeature only before content is added.
        Objects.requireNonNull(window).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_playlist_video_new, container, false);
        // Fills the @BindView fields; they stay valid until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        List<VideoInfo> videoList = null;

        if (mode == 4) {
            videoList = MediaRepository.getInstance().getRecentVideos();
            videos = videoList;

        } else if (mode == 1) {
            if (folderInfo == null) {
                videoList = new ArrayList<>();
            } else {
                videoList = folderInfo.getVideos();
            }
            videos = videoList;
        }


        // A default FolderData lets getItems and getName below run without a null check.
        if (folder == null) folder = new FolderData();

        if (videos == null) videos = new ArrayList<VideoInfo>();
        // The adapter receives a copy of the folder's items, so later changes to the folder do not
        // reach it. showing and selecting follow selectMode in opposite ways.
        adapter = new VideoListAdapter2(context,videos,!selectMode,selectMode,this,new ArrayList<>(folder.getItems()),false);

        rvVideoDialog.setAdapter(adapter);
        layoutManager = new GridLayoutManager(context, 1);
        // The span count is 1 here, so this returns 1 for every position unless the count is later
        // changed to 2. At that point positions 0, 7 and 14 get span 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every seventh item spans the full row in a two-column grid
                return (layoutManager.getSpanCount() == 2 && position % 7 == 0) ? 2 : 1;
            }
        });
        rvVideoDialog.setLayoutManager(layoutManager);


        if (mode == 1) {
            setListVisible(videos.isEmpty());
            if (selectMode) {
                tvFolderName.setText(R.string.add_new_video);
            } else {
                tvFolderName.setText(folderInfo != null ? folderInfo.getName() : "Folders");
            }
        } else if (mode == 2) {
            setListVisible(videos.isEmpty() ? true : false);
            tvFolderName.setText(folder.getName());

        } else if (mode == 3) {
            // The list stays hidden until onFavoritesLoaded delivers data. If no presenter exists,
            // the spinner stays visible.
            setListVisible(true);
            tvFolderName.setText(R.string.favorite);
            loading.setVisibility(View.VISIBLE);
            if (presenter != null) {
                ((LocalSubtitleLoader) presenter).loadSubtitles();
            }

        } else if (mode == 4) {
            setListVisible(videos.isEmpty());
            if (selectMode) {
                tvFolderName.setText(R.string.add_new_video);
            } else {
                tvFolderName.setText(R.string.recently_added);
            }
        } else {
            // An unknown mode dismisses at once, yet the inflated view is still returned.
            dismiss();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws on a second unbind, so this must run only once for each bind in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }



    public final void setListVisible(boolean b) {
        (b ? this.rvVideoDialog : this.rvVideoDialog).setVisibility((b ?  View.GONE : View.VISIBLE));
    }
}
