/*
 * Volley error listener that turns ads off globally by clearing AdManager.adsEnabled whenever the
 * request fails; the activity passed in is not kept.
 */
package app.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

public class FlagResetListener implements Response.ErrorListener {
    public FlagResetListener(StartActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AdManager.adsEnabled = false;
    }
}
