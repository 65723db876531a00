/*
 * A single shared instance holds the result of the last load. loadVideos queries the media store
 * and replaces both the list and the id map, then drops the recent cache. getFolders,
 * getRecentVideos and search read only that in-memory list, so they reflect the latest loadVideos.
 * remove and removeVideo keep both collections in step and drop the cache.
 */
package repository;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import model.FolderInfo;
import model.VideoInfo;

/** The videos of the system media store, kept in memory after each load; "recently added" is built from them. */
public class MediaRepository {
    /** A video counts as recently added for this long after it entered the store. */
    public static final long RECENT_MILLIS = 7L * 24 * 60 * 60 * 1000;
    /**
     * The column order fixes the cursor indexes used in loadVideos: 0 id, 1 path, 2 name, 3
     * duration, 4 size, 5 added, 6 modified, 7 resolution.
     */
    public static final String[] PROJECTION = {
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.RESOLUTION};

    private static MediaRepository instance;

    public final Map<Long, VideoInfo> videosById = new ConcurrentHashMap<>();
    public final List<VideoInfo> videos = new CopyOnWriteArrayList<>();
    /**
     * Built lazily by getRecentVideos and set to null whenever the videos change.
     */
    public volatile List<VideoInfo> recentCache;

    public static synchronized MediaRepository getInstance() {
        if (instance == null) {
            instance = new MediaRepository();
        }
        return instance;
    }

    /** Reads every video of the store, newest first, and keeps them. */
    public synchronized List<VideoInfo> loadVideos(Context context) {
        List<VideoInfo> loaded = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The try-with-resources closes the cursor; the query may return null, and the loop
        // condition covers that case.
        try (Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Entries whose file is missing on disk are skipped.
                if (path == null || !new File(path).exists()) continue;
                VideoInfo video = new VideoInfo();
                video.id = cursor.getLong(0);
                video.path = path;
                // The file name from the path is used when the store gives no display name.
                video.name = cursor.getString(2) != null ? cursor.getString(2) : new File(path).getName();
                video.uri = ContentUris.withAppendedId(uri, video.id).toString();
                video.duration = cursor.getLong(3);
                video.size = cursor.getLong(4);
                // The store keeps these dates in seconds; multiplying by 1000 gives milliseconds,
                // so 1700000000 becomes 1700000000000.
                video.dateAdded = cursor.getLong(5) * 1000;
                video.dateModified = cursor.getLong(6) * 1000;
                video.date = video.dateModified;
                video.createdAt = video.dateAdded;
                video.resolution = cursor.getString(7);
                loaded.add(video);
            }
        }
        // The shared lists are replaced only after the whole query succeeds, so a failing query
        // leaves the previous data in place.
        videos.clear();
        videos.addAll(loaded);
        videosById.clear();
        for (VideoInfo video : loaded) {
            videosById.put(video.id, video);
        }
        recentCache = null;
        return loaded;
    }

    /** The folders that hold the loaded videos, each with its videos. */
    public List<FolderInfo> getFolders() {
        // A LinkedHashMap keeps the order of first appearance; since the videos are newest first,
        // folders come in the order of their newest video.
        Map<String, FolderInfo> folders = new LinkedHashMap<>();
        for (VideoInfo video : videos) {
            File parent = new File(video.path).getParentFile();
            // Videos whose path has no parent are grouped under the empty key.
            String key = parent != null ? parent.getPath() : "";
            FolderInfo folder = folders.get(key);
            if (folder == null) {
                folder = new FolderInfo(parent != null ? parent.getName() : "", key);
                folders.put(key, folder);
            }
            folder.videos.add(video);
        }
        return new ArrayList<>(folders.values());
    }

    public List<VideoInfo> getRecentVideos() {
        List<VideoInfo> recent = recentCache;
        if (recent == null) {
            recent = new ArrayList<>();
            // The cutoff is the current time minus seven days; a video added exactly at the cutoff
            // still counts.
            long since = System.currentTimeMillis() - RECENT_MILLIS;
            for (VideoInfo video : videos) {
                if (video.dateAdded >= since) recent.add(video);
            }
            // Sorted by date added, newest first.
            recent.sort((a, b) -> Long.compare(b.dateAdded, a.dateAdded));
            recentCache = recent;
        }
        return recent;
    }

    public List<VideoInfo> search(String query) {
        List<VideoInfo> found = new ArrayList<>();
        // Matching is a case-insensitive substring test, so an empty or all-blank query matches
        // every video that has a name.
        String q = query.trim().toLowerCase();
        for (VideoInfo video : videos) {
            if (video.name != null && video.name.toLowerCase().contains(q)) found.add(video);
        }
        return found;
    }

    public void remove(String path) {
        // The CopyOnWriteArrayList iterates over a snapshot, so removing during the loop is
        // allowed, and every entry with that path is removed.
        for (VideoInfo video : videos) {
            if (video.path != null && video.path.equals(path)) {
                removeVideo(video.id);
            }
        }
    }

    public void removeVideo(long id) {
        VideoInfo video = videosById.remove(id);
        if (video != null) videos.remove(video);
        // The cache is dropped even when the id was not found.
        recentCache = null;
    }
}
