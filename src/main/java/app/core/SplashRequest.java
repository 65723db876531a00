/*
 * Volley string request for the splash config; replies and errors go to the listeners passed in.
 * getParams supplies the form fields Volley sends in the body of a POST or PUT request: fixed
 * values for appkey, os, ver and device, plus the app's own package name read from the activity.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import zenneren.videodownloader.mediaplayer.ruui.activities.SpleshActivity;

public class SplashRequest extends StringRequest {

    public final SpleshActivity activity;

    public SplashRequest(SpleshActivity spleshActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = spleshActivity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("os", "android");
        params.put("ver", "7.6");
        params.put("pkg_name", this.activity.getPackageName());
        params.put("device", "htc");
        return params;
    }
}
