/*
 * Switches the host activity between its four tab views in response to bottom navigation
 * selections. Each known menu item makes exactly one tab VISIBLE and sets the other three to GONE.
 * The host must be a HomePageActivity. The video and music items also write 111 into the static
 * VideoInfoTabFragment.navSelection, which other classes can read; the download and setting items
 * leave that value as it is.
 */
package app.storage;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationBarView;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.HomePageActivity;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoInfoTabFragment;

public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final Object host;

    public BottomNavListener(Object host){
        this.host = host;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The cast throws ClassCastException if host is any other type; a null host passes the
        // cast and is caught on the next check.
        final HomePageActivity act = (HomePageActivity)host;
        int i = HomePageActivity.NO_VALUE;
        Objects.requireNonNull(act);

        // Returning true for the four known ids makes the bar show the item as selected; any other
        // id falls through to return false.
        switch (menuItem.getItemId()) {
            case R.id.nav_video: {
                VideoInfoTabFragment.navSelection = 111;
                act.allVideosTab.setVisibility(View.VISIBLE);
                act.folderVideosTab.setVisibility(View.GONE);
                act.playlistTab.setVisibility(View.GONE);
                act.settingsTab.setVisibility(View.GONE);
                return true;
            }
            case R.id.nav_music: {
                VideoInfoTabFragment.navSelection = 111;
                act.allVideosTab.setVisibility(View.GONE);
                act.folderVideosTab.setVisibility(View.VISIBLE);
                act.playlistTab.setVisibility(View.GONE);
                act.settingsTab.setVisibility(View.GONE);
                return true;
            }
            case R.id.nav_download: {
                act.allVideosTab.setVisibility(View.GONE);
                act.folderVideosTab.setVisibility(View.GONE);
                act.playlistTab.setVisibility(View.VISIBLE);
                act.settingsTab.setVisibility(View.GONE);
                return true;
            }
            case R.id.nav_setting: {
                act.allVideosTab.setVisibility(View.GONE);
                act.folderVideosTab.setVisibility(View.GONE);
                act.playlistTab.setVisibility(View.GONE);
                act.settingsTab.setVisibility(View.VISIBLE);
                return true;
            }
        }

        // An unknown item id changes no visibility, and the bar does not mark the item as
        // selected.
        return false;
    }
}
