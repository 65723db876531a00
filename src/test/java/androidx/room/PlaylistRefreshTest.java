/*
 * Checks that pulling to refresh the playlist tab shows a playlist added after the first load. The
 * test starts the home activity, waits for the first load, then inserts a folder on another
 * thread. It then fires the refresh listener and waits until the list has one more row.
 */
package androidx.room;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import model.FolderData;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.rucutter.CutterMedia;
import zenneren.videodownloader.mediaplayer.StartSupport;
import zenneren.videodownloader.mediaplayer.rudata.database.MyDatabase;
import zenneren.videodownloader.mediaplayer.ruui.activities.HomePageActivity;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

@RunWith(RobolectricTestRunner.class)
public class PlaylistRefreshTest {


    @Test
    public void pullToRefreshShowsAPlaylistAddedMeanwhile() throws Exception {
        StartSupport.installHost();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        VideoPlaylistTabFragment tab = (VideoPlaylistTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playlist_tab);
        RecyclerView list = tab.getView().findViewById(R.id.rv_content_tab);
        // Waiting for the spinner to hide ensures the count below includes the first loaded
        // playlists, not only the two fixed rows.
        CutterMedia.waitFor(() -> tab.progressBar.getVisibility() == View.GONE);
        int before = list.getAdapter().getItemCount();

        // The insert runs on its own thread, and join makes sure it is done before the refresh.
        Thread insert = new Thread(() -> MyDatabase.getDatabase(activity).getHistoryDao().insertFolder(new FolderData("Road trip")));
        insert.start();
        insert.join();

        // The user pulls the list down: the layout calls its refresh listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.swipeRefreshLayout)).onRefresh();
        // The one inserted playlist must add exactly one row.
        CutterMedia.waitFor(() -> list.getAdapter().getItemCount() == before + 1);
    }
}
