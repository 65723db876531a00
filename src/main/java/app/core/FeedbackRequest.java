package app.core;

import java.util.HashMap;
import java.util.Map;

import zenneren.videodownloader.mediaplayer.ruui.activities.FeedBackActivity;

/**
 * Feedback form request.
 */
public class FeedbackRequest extends m.j_2 {
    public final FeedBackActivity activity;

    public FeedbackRequest(FeedBackActivity context, int method, String url, l.q_2.b_2 listener, l.q_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = context;
    }

    @Override
    public Map<String, String> i() {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", this.activity.emailField.getText().toString());
        params.put("package_name", this.activity.getPackageName());
        params.put("summary", this.activity.suggestionField.getText().toString());
        return params;
    }
}
