/*
 * Volley string request that posts the feedback form. Volley calls getParams when it builds the
 * body of a POST or PUT request. That method reads the email and suggestion text from the
 * activity's fields at that moment, plus the package name. Replies and errors go to the two
 * listeners passed in.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import zenneren.videodownloader.mediaplayer.ruui.activities.FeedBackActivity;

public class FeedbackRequest extends StringRequest {
    public final FeedBackActivity activity;

    public FeedbackRequest(FeedBackActivity context, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = context;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", this.activity.emailField.getText().toString());
        params.put("package_name", this.activity.getPackageName());
        params.put("summary", this.activity.suggestionField.getText().toString());
        return params;
    }
}
