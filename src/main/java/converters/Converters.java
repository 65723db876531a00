/*
 * Room type converters that turn a list of VideoInfo into a JSON string and back, using one shared
 * Gson instance.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import model.VideoInfo;

/** Stores a playlist's videos as JSON. */
public class Converters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromVideos(List<VideoInfo> videos) {
        return GSON.toJson(videos);
    }

    @TypeConverter
    public static List<VideoInfo> toVideos(String json) {
        // The TypeToken keeps the element type, so Gson builds VideoInfo objects and not generic
        // maps.
        List<VideoInfo> videos = json == null ? null : GSON.fromJson(json, new TypeToken<List<VideoInfo>>() { }.getType());
        // A null column and the JSON text "null" both come back as an empty list, never null.
        return videos != null ? videos : new ArrayList<>();
    }
}
