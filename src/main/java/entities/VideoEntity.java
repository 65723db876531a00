package entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A favourite video, kept by its media store id. */
@Entity(tableName = "favorite")
public class VideoEntity {
    @PrimaryKey
    public long id;

    public VideoEntity(long id) {
        this.id = id;
    }
}
