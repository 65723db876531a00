/*
 * Hosts the player's main tabs. onCreate applies the saved theme, finds the four tab containers
 * and, on a first start only, adds one fragment to each. BottomNavListener receives this activity
 * and switches which container is visible. isNetworkAvailable is a static check that any code can
 * call with a Context.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.storage.BottomNavListener;
import theme.Themes;
import utils.PrefsHelper;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SettingFragment;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoInfoTabFragment;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

/**
 * The player's home: four tabs (all videos, folders, playlists, settings), each kept in its own
 * container; the bottom navigation shows one and hides the others.
 */
public class HomePageActivity extends AppCompatActivity {
    public static final int NO_VALUE = -1;

    public View allVideosTab;
    public View folderVideosTab;
    public View playlistTab;
    public View settingsTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView, so the window and the
        // inflated layout both use it.
        setTheme(Themes.styles[PrefsHelper.getInt(this, "THEMES", 0)]);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        allVideosTab = findViewById(R.id.all_videos_tab);
        folderVideosTab = findViewById(R.id.folder_videos_tab);
        playlistTab = findViewById(R.id.playlist_tab);
        settingsTab = findViewById(R.id.settings_tab);
        // After a recreation the fragment manager restores the four fragments itself; adding them
        // again would stack a second copy in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.all_videos_tab, new VideoInfoTabFragment())
                    .add(R.id.folder_videos_tab, new VideoFolderTabFragment())
                    .add(R.id.playlist_tab, new VideoPlaylistTabFragment())
                    .add(R.id.settings_tab, new SettingFragment())
                    .commit();
        }
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnItemSelectedListener(new BottomNavListener(this));
    }

    /** True only for an active network that reports connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which yields false here.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
