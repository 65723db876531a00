/*
 * Volley string request that adds two form fields, an app key and a device value, to the call.
 */
package app.promo;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;

public class MoreAppsRequest extends StringRequest {

    public MoreAppsRequest(PlayStoreActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // Volley encodes this map into the request body, which it sends for POST and PUT requests;
        // a fresh map is built on each call.
        Map<String, String> params = new HashMap<>();

        params.put("appkey", "YOUR_APP_KEY");
        params.put("device", "0");

        return params;
    }
}
