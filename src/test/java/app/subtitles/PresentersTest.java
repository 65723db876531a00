/*
 * Tests the presenters against the device media store and the app database.
 * foldersListTheVideosOnTheDeviceStorage loads the folders, checks each one's first video, then
 * deletes one file and expects one folder fewer. playlistAndFavouriteSurviveARestart creates a
 * playlist, adds a video and marks it as a favourite. It then closes the database, clears its
 * instance and reads both back through fresh presenters. Loaders report on the main looper, which
 * await pumps.
 */
package app.subtitles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import data.CreatePlaylistObserver;
import data.CreatePlaylistTask;
import model.FolderData;
import model.FolderInfo;
import model.VideoInfo;
import repository.PlaylistModel;
import storage.FileDeleter;
import views.FolderDataView;
import views.FolderListView;
import views.PlaylistView;
import zenneren.videodownloader.mediaplayer.StartSupport;
import zenneren.videodownloader.mediaplayer.rudata.database.MyDatabase;

@RunWith(RobolectricTestRunner.class)
public class PresentersTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        StartSupport.installHost();
    }

    /** Runs the main looper until the background chain has delivered its result. */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Up to 200 rounds of idling plus 20 ms sleeps, about 4 seconds in all; if nothing
        // arrives, null is returned and the caller's assertions fail.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    private List<FolderInfo> loadFolders() throws InterruptedException {
        AtomicReference<List<FolderInfo>> folders = new AtomicReference<>();
        // Only showFolders records a result; showVideos is left empty.
        new ItemSubtitleLoader(context, new FolderListView() {
            public void showFolders(List<FolderInfo> list) {
                folders.set(list);
            }

            public void showVideos(List<VideoInfo> list) {
            }
        }, new PlaylistModel(context)).loadSubtitles();
        return await(folders);
    }

    @Test
    public void foldersListTheVideosOnTheDeviceStorage() throws Exception {
        List<FolderInfo> folders = loadFolders();
        assertEquals(2, folders.size());
        List<String> names = new ArrayList<>();
        for (FolderInfo folder : folders) {
            names.add(folder.getName());
            VideoInfo video = folder.getVideos().get(0);
            // The duration is allowed to differ from 2000 by up to 100.
            assertEquals(2000, video.duration, 100);
            assertEquals("64x48", video.getResolution());
        }
        assertTrue(names.contains("Movies") && names.contains("Camera"));

        // A deleted file leaves the store and the lists.
        FileDeleter.deleteFile(context, folders.get(0).getVideos().get(0).path, true);
        assertEquals(1, loadFolders().size());
    }

    @Test
    public void playlistAndFavouriteSurviveARestart() throws Exception {
        PlaylistModel model = new PlaylistModel(context);
        // Created with a null view; target is set below once the create result is needed.
        StreamSubtitleLoader playlists = new StreamSubtitleLoader(context, null, model);
        VideoInfo video = loadFolders().get(0).getVideos().get(0);

        // The user makes a playlist, puts the video in it and marks it as a favourite.
        FolderData playlist = new FolderData("Trip");
        AtomicReference<FolderData> selected = new AtomicReference<>();
        playlists.target = new FolderDataView() {
            public void showFolders(List<FolderData> folders) {
            }

            public void setApproved(boolean approved, FolderData folder) {
            }

            public void setError(int code, String message, boolean success) {
            }

            public void setSelected(FolderData folder) {
                selected.set(folder);
            }
        };
        // The task runs on this thread through call, and its result goes straight to the
        // observer's onNext, so no scheduler is involved.
        new CreatePlaylistObserver(model, new RejectCallback(playlists, playlist))
                .onNext(new CreatePlaylistTask(model, playlist).call());
        // Creating the playlist reports it back through setSelected.
        assertEquals(playlist, selected.get());
        List<VideoInfo> videos = new ArrayList<>();
        videos.add(video);
        new LocalSubtitleLoader(context, null, model).saveSubtitles(playlist, videos);
        FileDeleter.setFavorite(context, video.id, true);

        // The app restarts: its database is opened anew.
        MyDatabase.getDatabase(context).close();
        // Clearing the instance makes the next getDatabase open a new connection, as a restart
        // would.
        MyDatabase.instance = null;
        model = new PlaylistModel(context);

        AtomicReference<List<FolderData>> stored = new AtomicReference<>();
        playlists = new StreamSubtitleLoader(context, new FolderDataView() {
            public void showFolders(List<FolderData> folders) {
                stored.set(folders);
            }

            public void setApproved(boolean approved, FolderData folder) {
            }

            public void setError(int code, String message, boolean success) {
            }

            public void setSelected(FolderData folder) {
            }
        }, model);
        playlists.loadSubtitles();
        // Only the one playlist made above is stored, with its name and video path kept.
        assertEquals(1, await(stored).size());
        assertEquals("Trip", stored.get().get(0).getName());
        assertEquals(video.path, stored.get().get(0).getVideos().get(0).getPath());

        AtomicReference<List<VideoInfo>> favourites = new AtomicReference<>();
        new LocalSubtitleLoader(context, new PlaylistView() {
            public void onVideosLoaded(List<VideoInfo> list) {
            }

            public void onFavoritesLoaded(List<VideoInfo> list) {
                favourites.set(list);
            }
        }, model).loadSubtitles();
        // The favourite flag set before the restart brings back exactly that video.
        assertEquals(1, await(favourites).size());
        assertEquals(video.path, favourites.get().get(0).getPath());
    }
}
