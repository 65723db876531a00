package app.promo;

import java.util.HashMap;
import java.util.Map;

import l.q_2;

import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;

public class MoreAppsRequest extends m.j_2 {

    /**
     * The activity argument is not kept.
     */
    public MoreAppsRequest(PlayStoreActivity activity, int method, String url, q_2.b_2 listener, q_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> i() {
        // Builds a fresh map on each call with two fixed parameters, where device is always "0".
        Map<String, String> params = new HashMap<>();

        params.put("appkey", "YOUR_APP_KEY");
        params.put("device", "0");

        return params;
    }
}
