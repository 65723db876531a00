/*
 * Keeps the app's Room database of FolderData and VideoEntity rows, with field types converted by
 * Converters. It hands out MediaDao and HistoryDao from one shared instance, which getDatabase
 * builds on first use.
 */
package zenneren.videodownloader.mediaplayer.rudata.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import dao.HistoryDao;
import dao.MediaDao;

import converters.Converters;

import model.FolderData;
import entities.VideoEntity;

@Database(
        entities = {FolderData.class, VideoEntity.class},
        version = 135,
        exportSchema = false
)
@TypeConverters({ Converters.class })
public abstract class MyDatabase extends RoomDatabase {
    public static volatile MyDatabase instance;
    // The outer null test skips the lock once the database is built. The inner test stops two
    // threads that both saw null from each building one, and volatile makes the finished instance
    // visible to other threads.
    public static MyDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (MyDatabase.class) {
                if (instance == null) {
                    // Uses the application context so no activity is kept alive. Queries may run
                    // on the main thread, and a version change with no migration drops and
                    // rebuilds the tables.
                    instance = Room.databaseBuilder(
                            context.getApplicationContext(),
                            MyDatabase.class,
                            "MyDatabase.db"
                    ).allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
    public abstract MediaDao getMediaDao();
    public abstract HistoryDao getHistoryDao();

}
