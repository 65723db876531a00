package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.Gson;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

/**
 * Starts the trimmer (ActVideoTrimmer) for one video: the options go as JSON under
 * "trim_video_option" and the video under "trim_video_uri"; a result carries the trimmed file
 * under "trimmed_video_path".
 */
public class UriHelper {
    public static final String TRIM_VIDEO_OPTION = "trim_video_option";
    public static final String TRIM_VIDEO_URI = "trim_video_uri";
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";

    public static String getPath(Intent intent) {
        return intent.getStringExtra(TRIMMED_VIDEO_PATH);
    }

    public static class Builder {
        public final String uri;
        public final AdSettings options = new AdSettings();

        public Builder(String uri) {
            this.uri = uri;
        }

        public void launch(Activity activity, ActivityResultLauncher<Intent> launcher) {
            Intent intent = new Intent(activity, ActVideoTrimmer.class);
            intent.putExtra(TRIM_VIDEO_OPTION, new Gson().toJson(options));
            intent.putExtra(TRIM_VIDEO_URI, uri);
            launcher.launch(intent);
        }
    }
}
