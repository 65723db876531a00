/*
 * Room entity for the playlist table. The no-argument constructor is the one Room uses, and the
 * name constructor is for creating a new playlist in code.
 */
package model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A playlist: a name and its videos, kept in MyDatabase. count is the row's view type (1 list, 2 grid). */
@Entity(tableName = "playlist")
public class FolderData implements node.TreeNode {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name = "";
    /**
     * Room has no column type for this list, so a type converter must map it.
     */
    public List<VideoInfo> videos = new ArrayList<>();
    public long timestamp;
    public int count = 1;

    public FolderData() {
    }

    @Ignore
    public FolderData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<VideoInfo> getVideos() {
        return videos;
    }

    public Collection<VideoInfo> getItems() {
        // Returns the same live list as getVideos.
        return videos;
    }

    public int getCount() {
        return count;
    }

    public int getItemType() {
        // The item type is the count field itself.
        return count;
    }
}
