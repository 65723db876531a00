package app.core;

import java.util.HashMap;
import java.util.Map;

import zenneren.videodownloader.mediaplayer.ruui.activities.SpleshActivity;

/**
 * Config request for the splash screen.
 */
public class SplashRequest extends m.j_2 {

    public final SpleshActivity activity;

    public SplashRequest(SpleshActivity spleshActivity, int method, String url, l.q_2.b_2 listener, l.q_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = spleshActivity;
    }

    @Override
    public Map<String, String> i() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("os", "android");
        params.put("ver", "7.6");
        params.put("pkg_name", this.activity.getPackageName());
        params.put("device", "htc");
        return params;
    }
}
