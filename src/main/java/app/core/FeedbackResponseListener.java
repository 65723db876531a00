/*
 * Volley success callback for the feedback request: it confirms with a Toast and closes the
 * feedback screen.
 */
package app.core;

import android.widget.Toast;

import com.android.volley.Response;

import zenneren.videodownloader.mediaplayer.ruui.activities.FeedBackActivity;

public class FeedbackResponseListener
        implements Response.Listener<String> {
    public final FeedBackActivity activity;

    public FeedbackResponseListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    /**
     * The response body is not read, so any success reply, whatever it contains, counts as
     * delivered feedback.
     */
    @Override
    public void onResponse(String object) {
        Toast.makeText(this.activity, "Successfully Send Your Feedback", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
