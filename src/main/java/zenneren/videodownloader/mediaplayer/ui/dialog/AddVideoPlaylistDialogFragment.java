/*
 * Lets the user change which videos a playlist holds, working on a copy of its videos until Done.
 * The dialog takes its theme from the saved theme index, then builds two ViewPager2 pages that
 * share the picking object, and a TabLayoutMediator titles the tabs. Sort and view-mode buttons
 * show only on the first page and forward to the video tab it keeps. Done passes a copy of the
 * selection to the Listener and closes. Views are bound by ButterKnife in onCreateView and unbound
 * in onDestroyView.
 */
package zenneren.videodownloader.mediaplayer.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.TabTitleConfigurator;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import model.FolderData;
import model.VideoInfo;
import theme.Themes;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SearchVideoDialogFragment;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoInfoTabFragment;

/**
 * Picks the videos of a playlist: tab 0 lists all videos, tab 1 the folders, both as check boxes
 * over one selection that starts as the playlist's videos. Done hands the selection to the
 * Listener, so unchecked videos leave the playlist.
 */
public class AddVideoPlaylistDialogFragment extends DialogFragment {
    /**
     * Static, so it keeps the last shown page across dialog instances.
     */
    public static int selectedTab;

    /**
     * These views are set by ButterKnife.bind in onCreateView and are null before it runs.
     */
    public ImageView ivDone;
    public ImageView ivSort;
    public ImageView ivViewMode;
    public TabLayout tabLayoutVideo;
    public ViewPager2 viewPager;
    public Unbinder unbinder;

    public Listener listener;
    /** The selection, shared by both tabs. */
    public FolderData picking = new FolderData();
    public VideoInfoTabFragment videoTab;

    /**
     * The framework calls this constructor when it recreates the dialog; listener stays null and
     * picking stays empty, so Done then reports nothing.
     */
    public AddVideoPlaylistDialogFragment() {
    }

    public AddVideoPlaylistDialogFragment(FolderData folder, Listener listener) {
        this.listener = listener;
        // Only the name and a new list of the folder's videos are taken, so checking and
        // unchecking leave the folder's own list untouched until Done.
        picking.name = folder.getName();
        picking.videos = new ArrayList<>(folder.getVideos());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved "THEMES" value, 0 by default, indexes Themes.STYLES, so it must stay within
        // that array.
        setStyle(STYLE_NORMAL, Themes.STYLES[PrefsHelper.getInt(requireContext(), "THEMES", 0)]);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_add_video_playlist, container, false);
        // Binding must run first; the pager, tabs and buttons used below come from it.
        unbinder = ButterKnife.bind(this, view);
        // The tab receives picking.videos itself rather than a copy, and the field lets the sort
        // and view-mode buttons reach it.
        videoTab = new VideoInfoTabFragment(true, picking.videos);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page 0 always returns the same videoTab instance; page 1 gets a new folder tab
                // over the whole picking object each time it is created.
                return position == 0 ? videoTab : new VideoFolderTabFragment(true, picking, null);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                // INVISIBLE rather than GONE keeps the toolbar layout from shifting when the page
                // changes.
                ivSort.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                ivViewMode.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // attach needs the pager's adapter, so it must come after setAdapter.
        new TabLayoutMediator(tabLayoutVideo, viewPager, TabTitleConfigurator.INSTANCE).attach();
        return view;
    }

    public void onDoneClick() {
        // The listener gets a fresh copy, so later changes to picking do not reach it.
        if (listener != null) listener.onVideosChanged(new ArrayList<>(picking.videos));
        dismiss();
    }

    public void onSortClick() {
        // videoTab is null until onCreateView runs.
        videoTab.onSortClick();
    }

    public void onViewModeClick() {
        videoTab.onViewModeClick();
    }

    public void onSearchClick() {
        new SearchVideoDialogFragment().show(getChildFragmentManager().beginTransaction(), "dialog_search");
    }

    public void onBackClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed clears the bound view fields.
        unbinder.unbind();
    }

    public interface Listener {
        void onVideosChanged(List<VideoInfo> videos);
    }
}
