/*
 * Room access to the favorite table, where each row is a video id.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import entities.VideoEntity;

/** The favourite videos. */
@Dao
public interface MediaDao {
    /**
     * Adding an id that is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoEntity video);

    @Query("DELETE FROM favorite WHERE id = :id")
    void deleteById(long id);

    @Query("SELECT id FROM favorite")
    List<Long> getIds();

    /**
     * Returns 0 or 1, because id is the primary key.
     */
    @Query("SELECT COUNT(*) FROM favorite WHERE id = :id")
    int count(long id);
}
