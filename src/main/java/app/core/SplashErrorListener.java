/*
 * When the splash config request fails, logs the Volley error message, asks the splash activity to
 * load its app-open ad and turns ads off in AdManager; the ad ids already held are left as they
 * were.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.SpleshActivity;

public final class SplashErrorListener implements Response.ErrorListener {

    public final SpleshActivity activity;

    public SplashErrorListener(SpleshActivity spleshActivity) {
        this.activity = spleshActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SpleshActivity spleshActivity = this.activity;
        int none = SpleshActivity.NONE;

        Log.e("aaaaa", "VolleyError: " + volleyError.getMessage());
        spleshActivity.loadAppOpenAd();
        AdManager.adsEnabled = false;
    }
}
