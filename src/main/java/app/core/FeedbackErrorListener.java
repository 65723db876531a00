/*
 * Volley error callback for the feedback request that only writes a log line; the constructor
 * ignores the activity it receives, so the screen stays as it is.
 */
package app.core;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import zenneren.videodownloader.mediaplayer.ruui.activities.FeedBackActivity;

public class FeedbackErrorListener
        implements Response.ErrorListener {
    public FeedbackErrorListener(FeedBackActivity feedBackActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StringBuilder stringBuilder = new StringBuilder();
        // If the VolleyError carries no message, StringBuilder appends the text null.
        String string = stringBuilder.append("onErrorResponse: ").append(error.getMessage()).toString();
        Log.e("aaaa", string);
    }
}
