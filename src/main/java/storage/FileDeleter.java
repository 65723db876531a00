package storage;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dao.MediaDao;
import entities.VideoEntity;
import model.VideoInfo;
import repository.MediaRepository;
import zenneren.videodownloader.mediaplayer.rudata.database.MyDatabase;

/** Deletes video files, and keeps the favourite videos (by media store id) in MyDatabase. */
public class FileDeleter {
    public static void setFavorite(Context context, long id, boolean favorite) {
        MediaDao dao = MyDatabase.getDatabase(context).getMediaDao();
        if (favorite) dao.insert(new VideoEntity(id));
        else dao.deleteById(id);
    }

    /** Applies the favourite state to a video's new id (after a rename). */
    public static void syncVideo(Context context, long id, boolean favorite) {
        setFavorite(context, id, favorite);
    }

    public static boolean isFavorite(Context context, long id) {
        return MyDatabase.getDatabase(context).getMediaDao().count(id) > 0;
    }

    /** The favourite videos that the media store still holds. */
    public static List<VideoInfo> getFavorites(Context context) {
        List<VideoInfo> favorites = new ArrayList<>();
        MediaRepository repository = MediaRepository.getInstance();
        for (long id : MyDatabase.getDatabase(context).getMediaDao().getIds()) {
            VideoInfo video = repository.videosById.get(id);
            if (video != null) favorites.add(video);
        }
        return favorites;
    }

    /** Deletes the file; with removeFromStore, its media store entry too. */
    public static boolean deleteFile(Context context, String path, boolean removeFromStore) {
        boolean deleted = new File(path).delete();
        if (removeFromStore) {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        }
        return deleted;
    }

    public static boolean delete(Context context, String path, boolean removeFromStore) {
        return deleteFile(context, path, removeFromStore);
    }
}
