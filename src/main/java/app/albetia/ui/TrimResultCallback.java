/*
 * Handles the result of a video trim activity by logging the trimmed file's path, shared through
 * the single INSTANCE.
 */
package app.albetia.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.callbacks.UriHelper;

public final class TrimResultCallback implements ActivityResultCallback {
    public static final TrimResultCallback INSTANCE = new TrimResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        // The cast assumes the launcher delivers an ActivityResult; anything else throws
        // ClassCastException.
        ActivityResult activityResult = (ActivityResult) obj;

        Intent data;
        // Only an OK result with data yields a path; a cancel or missing data only logs a fallback
        // line.
        if (activityResult.getResultCode() == Activity.RESULT_OK && (data = activityResult.getData()) != null) {
            Uri trimmedUri = Uri.parse(UriHelper.getPath(data));
            Log.e("aaaaa", "Trimmed path:: " + trimmedUri);
        } else {
            Log.e("aaaaa", "Trimmed path:: videoTrimResultLauncher data");
        }
    }
}
