/*
 * Room queries and writes for the playlist table, with each row mapped to FolderData.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import model.FolderData;

/** The playlists. */
@Dao
public interface HistoryDao {
    /**
     * Oldest first, in ascending timestamp order.
     */
    @Query("SELECT * FROM playlist ORDER BY timestamp")
    List<FolderData> getFolders();

    @Query("SELECT * FROM playlist WHERE id = :id")
    FolderData findFolderById(long id);

    /**
     * Used to keep names unique. It matches the name exactly and counts every row, so 0 means the
     * name is free.
     */
    @Query("SELECT COUNT(*) FROM playlist WHERE name = :name")
    int countByName(String name);

    /**
     * Returns the new row id.
     */
    @Insert
    long insertFolder(FolderData folder);

    /**
     * Rows are matched by primary key id.
     */
    @Update
    void updateFolder(FolderData folder);

    @Delete
    void deleteFolder(FolderData folder);
}
