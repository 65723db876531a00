/*
 * Volley error listener for the more-apps request; failures reach onErrorResponse, which takes no
 * action.
 */
package app.promo;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;

public class MoreAppsErrorListener implements Response.ErrorListener {
    public MoreAppsErrorListener(PlayStoreActivity playStoreActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError u) {

    }
}
