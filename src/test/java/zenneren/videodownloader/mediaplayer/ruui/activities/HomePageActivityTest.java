/*
 * Tests HomePageActivity's bottom-navigation tabs, the video options sheet, and the sorting in
 * VideoListAdapter, including the saved choice of the sort dialog. setUp installs the host through
 * StartSupport and builds a new activity for each test. list finds a tab's rv_content_tab, row
 * forces a 1080x1920 measure and layout so view holders exist, and answer fills the latest
 * dialog's text input when given and presses OK.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.VideoInfo;
import ui.videolist.VideoListAdapter;
import utils.FormatUtils;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.CutterMedia;
import zenneren.videodownloader.mediaplayer.StartSupport;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistDialogFragment;
import zenneren.videodownloader.mediaplayer.ui.dialog.AddVideoPlaylistDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    private HomePageActivity activity;

    @Before
    public void setUp() {
        StartSupport.installHost();
        activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }


    /**
     * Each tab container holds its own rv_content_tab, so the search starts inside the tab to get
     * that tab's list.
     */
    private RecyclerView list(int tab) {
        return activity.findViewById(tab).findViewById(R.id.rv_content_tab);
    }

    private static View row(RecyclerView list, int position) {
        // An exact measure and layout makes the RecyclerView create holders for its visible
        // positions; without it findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void answer(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null text leaves the input untouched, for dialogs that only ask for confirmation.
        if (text != null) ((EditText) dialog.findViewById(R.id.edt_input_text)).setText(text);
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
    }

    @Test
    public void tabsShowTheDeviceVideosFoldersAndPlaylists() throws Exception {
        // Two videos and the ad row in front of them.
        RecyclerView videos = list(R.id.all_videos_tab);
        CutterMedia.waitFor(() -> videos.getAdapter().getItemCount() == 3);

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // As the assertions record, nav_music shows the folders tab, nav_download the playlists
        // tab, and nav_setting the settings tab, and each selection hides the other tabs.
        navigation.setSelectedItemId(R.id.nav_music);
        assertEquals(View.GONE, activity.allVideosTab.getVisibility());
        assertEquals(View.VISIBLE, activity.folderVideosTab.getVisibility());
        RecyclerView folders = list(R.id.folder_videos_tab);
        CutterMedia.waitFor(() -> folders.getAdapter().getItemCount() == 3);
        row(folders, 1).performClick();
        Fragment folderTab = activity.getSupportFragmentManager().findFragmentById(R.id.folder_videos_tab);
        // The folder's videos open as a child dialog fragment tagged "dialog_folder_video", and
        // the tapped folder is expected to hold one video.
        CutterMedia.waitFor(() -> folderTab.getChildFragmentManager().findFragmentByTag("dialog_folder_video") != null);
        VideoPlaylistDialogFragment folderDialog = (VideoPlaylistDialogFragment)
                folderTab.getChildFragmentManager().findFragmentByTag("dialog_folder_video");
        assertEquals(1, folderDialog.videos.size());
        folderDialog.dismiss();

        navigation.setSelectedItemId(R.id.nav_download);
        assertEquals(View.VISIBLE, activity.playlistTab.getVisibility());
        RecyclerView playlists = list(R.id.playlist_tab);
        // Two rows before the add; creating "Trips" makes three, so the new playlist is row 2.
        CutterMedia.waitFor(() -> playlists.getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.playlist_tab).findViewById(R.id.iv_add_playlist).performClick();
        answer("Trips");
        CutterMedia.waitFor(() -> playlists.getAdapter().getItemCount() == 3);

        // Open the new playlist and add a video to it.
        row(playlists, 2).performClick();
        Fragment playlistTab = activity.getSupportFragmentManager().findFragmentById(R.id.playlist_tab);
        CutterMedia.waitFor(() -> playlistTab.getChildFragmentManager().findFragmentByTag("dialog_playlist_video") != null);
        VideoPlaylistDialogFragment playlist = (VideoPlaylistDialogFragment)
                playlistTab.getChildFragmentManager().findFragmentByTag("dialog_playlist_video");
        playlist.rlAddVideo.performClick();
        CutterMedia.waitFor(() -> playlist.getChildFragmentManager().findFragmentByTag("dialog_add_video") != null);
        AddVideoPlaylistDialogFragment add = (AddVideoPlaylistDialogFragment)
                playlist.getChildFragmentManager().findFragmentByTag("dialog_add_video");
        // The add dialog's pager gets a forced layout so that its video page creates its view and
        // adapter.
        add.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        add.viewPager.layout(0, 0, 1080, 1920);
        // Three items means two videos plus the ad row, so row 1 below is the first video.
        CutterMedia.waitFor(() -> add.videoTab.videoAdapter != null && add.videoTab.videoAdapter.getItemCount() == 3);
        row(add.videoTab.getView().findViewById(R.id.rv_content_tab), 1).performClick();
        // Done adds the selection both to the playlist folder and to the dialog's own video list.
        add.ivDone.performClick();
        assertEquals(1, playlist.folder.getVideos().size());
        assertEquals(1, playlist.videos.size());

        navigation.setSelectedItemId(R.id.nav_setting);
        assertEquals(View.VISIBLE, activity.settingsTab.getVisibility());
        assertEquals(View.GONE, activity.playlistTab.getVisibility());

        // Folder options: properties, then deleting the folder's videos after the question.
        navigation.setSelectedItemId(R.id.nav_music);
        // In the folder's options list, row 1 shows the properties dialog, whose tv_info_path is
        // visible; row 0 deletes the folder's videos after answer(null) confirms, so the folders
        // list drops from 3 rows to 2.
        row(folders, 1).findViewById(R.id.iv_more).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_content_dialog), 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_info_path).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        row(folders, 1).findViewById(R.id.iv_more).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_content_dialog), 0).performClick();
        answer(null);
        CutterMedia.waitFor(() -> folders.getAdapter().getItemCount() == 2);
    }

    @Test
    public void optionsSheetRenamesAndDeletesTheFile() throws Exception {
        RecyclerView videos = list(R.id.all_videos_tab);
        CutterMedia.waitFor(() -> videos.getAdapter().getItemCount() == 3);
        VideoListAdapter adapter = (VideoListAdapter) videos.getAdapter();
        // The ad row sits at position 0, so row 1 on screen shows videoList entry 0.
        VideoInfo video = adapter.videoList.get(0);
        File folder = new File(video.getPath()).getParentFile();

        row(videos, 1).findViewById(R.id.iv_more).performClick();
        // Sheet row 2 renames the file; the text given is the new base name, and ".mp4" is kept.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_content_dialog), 2).performClick();
        answer("holiday");
        File renamed = new File(folder, "holiday.mp4");
        CutterMedia.waitFor(renamed::exists);
        // The same VideoInfo object is updated in place with the new name and path.
        CutterMedia.waitFor(() -> "holiday.mp4".equals(video.getName()) && renamed.getPath().equals(video.getPath()));

        row(videos, 1).findViewById(R.id.iv_more).performClick();
        // Sheet row 5 deletes the file.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_content_dialog), 5).performClick();
        answer(null);
        // The removal runs on a worker, but the list shrinks only on the main thread, along with
        // the list view's notice.
        Thread.sleep(500);
        // There are still two entries at this point, so the removal on the worker has not changed
        // videoList off the main thread.
        assertEquals(2, adapter.videoList.size());
        CutterMedia.waitFor(() -> !renamed.exists());
        CutterMedia.waitFor(() -> adapter.videoList.size() == 1);
    }

    @Test
    public void sortOrdersByTheChosenKeyBothWays() {
        VideoListAdapter adapter = new VideoListAdapter(activity, new ArrayList<>(), false, false, null, new ArrayList<>(), false);
        // The two videos differ in every key: small has size 10, duration 3000 and date 1; big has
        // name "a.mp4", size 20, duration 1000 and date 2.
        VideoInfo small = video("b.mp4", 10, 3000, 1), big = video("a.mp4", 20, 1000, 2);
        List<VideoInfo> list = new ArrayList<>(Arrays.asList(small, big));
        // The flag is the saved "ascending" choice.
        adapter.sortVideos(list, 1, true);
        assertEquals(big, list.get(0));
        adapter.sortVideos(list, 1, false);
        assertEquals(small, list.get(0));
        adapter.sortVideos(list, 2, true);
        assertEquals(small, list.get(0));
        adapter.sortVideos(list, 2, false);
        assertEquals(big, list.get(0));
        adapter.sortVideos(list, 3, true);
        assertEquals(big, list.get(0));
        adapter.sortVideos(list, 3, false);
        assertEquals(small, list.get(0));
        adapter.sortVideos(list, 0, false);
        assertEquals(big, list.get(0));

        // The sort dialog's choice is remembered.
        activity.findViewById(R.id.all_videos_tab).findViewById(R.id.iv_sort).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking rb_size stores sort type 2, the same type that ordered by size above.
        dialog.findViewById(R.id.rb_size).performClick();
        dialog.findViewById(R.id.rb_descending).performClick();
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        assertEquals(2, FormatUtils.getSortType(activity));
        assertFalse(FormatUtils.isAscending(activity));
    }

    private static VideoInfo video(String name, long size, long duration, long date) {
        VideoInfo video = new VideoInfo();
        video.name = name;
        // The path is only computed and no file is created, because sorting reads only the fields.
        video.path = new File(Environment.getExternalStorageDirectory(), name).getPath();
        video.size = size;
        video.duration = duration;
        video.date = date;
        video.dateModified = date;
        return video;
    }
}
