package model;

import java.io.Serializable;
import java.util.Objects;

/**
 * One video of the system media store. Playlists keep copies of it (as JSON, see Converters), so
 * two copies are the same video when their paths match.
 */
public class VideoInfo implements Serializable {
    public long id;
    public String name;
    public String path;
    public String uri;
    public long date;
    public long createdAt;
    public long dateAdded;
    public long dateModified;
    public long duration;
    public long size;
    public String resolution;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getFilePath() {
        return path;
    }

    public String getResolution() {
        return resolution;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VideoInfo && Objects.equals(path, ((VideoInfo) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

    @Override
    public String toString() {
        return path;
    }
}
