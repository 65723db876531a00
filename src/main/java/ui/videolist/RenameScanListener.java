/*
 * Finishes a video rename once the media scanner has indexed the new file. It updates the
 * VideoInfo's name, path and uri, swaps its old id for the media store id in MediaRepository and
 * the database, syncs it through FileDeleter and refreshes the adapter row. When the scan returns
 * no uri, the video is left unchanged.
 */
package ui.videolist;

import android.content.ContentUris;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Objects;

import repository.MediaRepository;

import model.VideoInfo;

import storage.FileDeleter;

import zenneren.videodownloader.mediaplayer.rudata.database.MyDatabase;

public final class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoListAdapter adapter;
    public final String newFolder;
    public final boolean keepPosition;
    public final int position;
    public final VideoInfo video;
    public final String newTitle;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        VideoListAdapter adapter = this.adapter;
        VideoInfo video = this.video;
        String newTitle = this.newTitle;
        String newFolder = this.newFolder;
        boolean keepPosition = this.keepPosition;
        int position = this.position;

        Objects.requireNonNull(adapter);
        if (uri != null) {
            // The new name is the plain concatenation newTitle + newFolder.
            video.name = newTitle + newFolder;
            video.path = path;
            video.uri = uri.toString();
            long parsedId = 0;
            try {
                // parseId throws when the uri does not end in a numeric id; the failure is
                // swallowed, so the video's id becomes 0.
                parsedId = ContentUris.parseId(uri);
            } catch (Exception e) {
            }
            // Both removals must run before the id is reassigned, because each looks the video up
            // by its old id.
            MediaRepository.getInstance().removeVideo(video.id);
            MyDatabase.getDatabase(adapter.activity).getMediaDao().deleteById(video.id);
            video.id = parsedId;
            // register the video again under its new media store id
            MediaRepository repository = MediaRepository.getInstance();
            repository.videosById.put(video.id, video);
            repository.videos.add(video);
            // The recent cache is cleared because the video collection it was built from has just
            // changed.
            repository.recentCache = null;
            Log.d("aaaaa", " renameAVideo = " + video);
            FileDeleter.syncVideo(adapter.activity, video.id, keepPosition);
            // The scanner callback can arrive off the main thread, and RecyclerView notifications
            // must run on it, so the row update is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> adapter.notifyItemChanged(position));
        }
    }


    public RenameScanListener(VideoListAdapter adapter, VideoInfo video, String newTitle, String newFolder, boolean keepPosition, int position) {
        this.adapter = adapter;
        this.video = video;
        this.newTitle = newTitle;
        this.newFolder = newFolder;
        this.keepPosition = keepPosition;
        this.position = position;
    }
}
