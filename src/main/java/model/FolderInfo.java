/*
 * Holds one storage folder's name, path and the videos found in it.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/** A folder of the device's storage that holds videos. */
public class FolderInfo {
    public String name;
    public String path;
    public List<VideoInfo> videos = new ArrayList<>();

    public FolderInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the live list, so callers fill or read it directly.
     */
    public List<VideoInfo> getVideos() {
        return videos;
    }
}
