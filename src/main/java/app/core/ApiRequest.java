/*
 * Volley string request tied to a StartActivity. Its getParams supplies the form fields Volley
 * sends as the body of POST-type requests: a fixed app key, OS, version and device value, plus the
 * host's package name, which is read each time getParams is called.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public class ApiRequest extends StringRequest {
    public final StartActivity activity;
    public ApiRequest(StartActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call.
        HashMap<String, String> map = new HashMap<>();
        map.put("appkey", "YOUR_APP_KEY");
        map.put("os", "android");
        map.put("ver", "7.6");
        map.put("pkg_name", this.activity.getPackageName());
        map.put("device", "htc");
        return map;
    }
}
