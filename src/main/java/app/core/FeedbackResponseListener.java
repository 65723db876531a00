package app.core;

import android.widget.Toast;

import zenneren.videodownloader.mediaplayer.ruui.activities.FeedBackActivity;

public class FeedbackResponseListener
        implements l.q_2.b_2 {
    public final FeedBackActivity activity;

    public FeedbackResponseListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    /**
     * Any response counts as success: the body is ignored, a toast appears, and the activity
     * finishes.
     */
    @Override
    public void a(Object object) {
        Toast.makeText(this.activity, "Successfully Send Your Feedback", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
