/*
 * Parses a JSON reply whose data array lists apps and turns each object into an AppInfo. Each
 * record is appended to the shared AdManager.nativeAds list unless its package is this app's own,
 * and then the activity's onAppsLoaded runs. A JSONException from bad JSON or a missing key stops
 * the loop: entries already added stay, later ones are dropped, and onAppsLoaded is not called.
 */
package app.promo;

import android.content.Context;
import android.util.Log;

import ads.AdManager;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;

public class MoreAppsResponseListener implements Response.Listener<String> {
    public final PlayStoreActivity activity;

    public final Context context;

    public MoreAppsResponseListener(PlayStoreActivity activity, Context context) {

        this.activity = activity;
        this.context = context;

    }

    @Override
    public void onResponse(String resp) {
        try {
            Log.e("aaaa", "more data responce");
            JSONObject jobj = new JSONObject(resp);

            JSONArray jarr = jobj.getJSONArray("data");
            for (int i = 0; i < jarr.length(); i++) {
                JSONObject object = jarr.getJSONObject(i);

                AppInfo extra = new AppInfo();
                extra.packageName = object.getString("package_name");
                extra.appLink = object.getString("app_link");
                // native_banner is required: getString throws when the key is missing, ending the
                // parse.
                object.getString("native_banner");
                extra.nativeIcon = object.getString("native_icon");
                extra.title = object.getString("native_title");
                extra.description = object.getString("native_desc");

                // skip the entry for this app itself
                if (!context.getPackageName().equals(extra.packageName)) {
                    // Entries are appended to whatever the list already holds.
                    AdManager.nativeAds.add(extra);
                    Log.e("Big_native: ",AdManager.nativeAds.size()+"");
                }

            }

            // Reached only after every array entry parsed without error.
            activity.onAppsLoaded();

        } catch (JSONException e) {

        }
    }
}
