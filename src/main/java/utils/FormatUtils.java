/*
 * Static helpers for list rows and settings. They resolve theme attribute colours through the
 * context's current theme and build display text for durations, sizes, dates and resolutions. They
 * also send a share chooser for a video and read the saved sort choice through PrefsHelper.
 * Several methods only call another one under a second name.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.VideoInfo;

/** Text for durations, sizes, dates and resolutions; theme colours; the saved sort order. */
public class FormatUtils {
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows attribute references, so data holds the final value. The
        // boolean result of resolveAttribute is not checked.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    public static int getThemeColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int resolveColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        // Example: 3,725,000 ms is 3725 s, so h 1, m 2 and s 5 give "1:02:05". 65,000 ms gives
        // "01:05".
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatSize(long bytes) {
        // Below 1024 the byte count is shown whole, such as "512 B".
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // Divide until the value is below 1024 or the unit reaches TB. 1,572,864 bytes is 1536 KB
        // and then 1.5 MB, shown as "1.5 MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    public static String formatDate(long millis, String pattern) {
        // The date is formatted with the device's default locale and the caller's pattern.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** "1920x1080" becomes "1080P"; anything else gives "". */
    public static String formatResolution(String resolution) {
        if (resolution == null) return "";
        // Splits on a Latin x or a multiplication sign, and the smaller side is kept, so
        // "1080x1920" also gives "1080P".
        String[] parts = resolution.split("[x×]");
        if (parts.length != 2) return "";
        try {
            // Non-numeric sides such as "axb" fall into the catch and give "".
            return Math.min(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())) + "P";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static void shareVideo(Activity activity, VideoInfo video) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // video.uri is shared, and the receiving app is granted read permission on it.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(video.uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, video.getName()));
    }

    /** 0 date, 1 name, 2 size, 3 length. */
    public static int getSortType(Context context) {
        // With no saved value the sort is 0, by date.
        return PrefsHelper.getInt(context, "VIDEO_SORT_TYPE", 0);
    }

    public static int loadSortType(Context context) {
        return getSortType(context);
    }

    public static boolean isAscending(Context context) {
        return PrefsHelper.getBoolean(context, "VIDEO_SORT_ASCENDING", false);
    }

    public static boolean loadSortDescending(Context context) {
        return isAscending(context);
    }
}
