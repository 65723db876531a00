/*
 * Applies a remote ad configuration that arrives as a Volley string response. The JSON is parsed,
 * the static fields of AdManager are filled or blanked, and the start screen is told which ad to
 * place. A non-empty data.redirect comes first and sends the user to another package, either
 * launched directly or opened through a Play Store URL. With ads_status "on", each known data key
 * is copied into its AdManager field, and then primaryColor decides between a native ad and a
 * banner. Any other status, a missing ads_status, or a parse failure ends with
 * AdManager.adsEnabled false.
 */
package app.core;

import com.android.volley.Response;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.SpleshActivity;
import zenneren.videodownloader.mediaplayer.ruui.activities.StartActivity;

/**
 * Its results are written to static AdManager fields that the rest of the app reads, plus calls
 * made on the StartActivity.
 */
public class AdConfigResponseListener implements Response.Listener<String> {
    /**
     * Used to find the native_backpress and relative_big_native views, to start the ad calls, and
     * as the context for launching the redirect target.
     */
    public final StartActivity startActivity;
    /**
     * Only used as the context for the update Toast.
     */
    public final Activity activity;

    public AdConfigResponseListener(StartActivity startActivity, Activity activity) {
        this.startActivity = startActivity;
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        String json = (String) response;
        try {
            // A body that is not a JSON object throws JSONException here, and the catch turns that
            // into adsEnabled false before any AdManager unit field has changed.
            JSONObject root = new JSONObject(json);
            if (root.has("ads_status")) {
                String adsStatus = root.getString("ads_status");
                // The value is not kept, but getInt still throws JSONException when ads_second is
                // absent or not convertible to an int. Such a response therefore reaches the catch
                // and disables ads.
                root.getInt("ads_second");
                // A missing or non-object data likewise throws before any AdManager field is
                // changed.
                JSONObject data = root.getJSONObject("data");
                // This is set before the redirect check, and the redirect path returns without
                // reaching the reset at the end, so a redirect leaves adsEnabled true.
                AdManager.adsEnabled = true;
                Log.e("online_____", "onResponse: " + adsStatus);
                // A redirect counts only when the key exists and its value is not an empty string;
                // "" falls through to the normal configuration below.
                if (data.has("redirect") && !data.getString("redirect").equals("")) {
                    Toast.makeText(activity, "Please use our updated Application.", Toast.LENGTH_SHORT).show();
                    // If the named package can be launched on this device it is opened directly;
                    // otherwise its Play Store details page is requested with ACTION_VIEW.
                    if (SpleshActivity.isPackageLaunchable(startActivity, data.getString("redirect"))) {
                        Intent launchIntent = startActivity.getPackageManager().getLaunchIntentForPackage(data.getString("redirect"));
                        startActivity.startActivity(launchIntent);
                    } else {
                        startActivity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + data.getString("redirect"))));
                    }
                    // Eight unit and colour fields are blanked here. nativeAdUnitIdRetry,
                    // interstitialAdUnitId and exitAdUnitId are not among them and keep their
                    // previous values.
                    AdManager.nativeAdUnitId = "";
                    AdManager.secondaryColor = "";
                    AdManager.appOpenAdUnitId = "";
                    AdManager.interstitialUnitId = "";
                    AdManager.bannerAdUnitId = "";
                    AdManager.splashAdUnitId = "";
                    AdManager.rewardAdUnitId = "";
                    AdManager.primaryColor = "";
                    return;
                } else {
                    boolean isEmpty;
                    String value;
                    // ads_click is parsed as an int into both showThreshold and showCount,
                    // whatever the status. "3" sets both to 3, while "abc" throws
                    // NumberFormatException, which the catch turns into adsEnabled false with no
                    // unit field changed.
                    if (data.has("ads_click")) {
                        value = data.getString("ads_click");
                        AdManager.showThreshold = Integer.parseInt(value);
                        AdManager.showCount = Integer.parseInt(value);
                    }
                    // The comparison is exact, so "On" or "ON" take the branch that blanks the
                    // fields.
                    if (adsStatus.equals("on")) {
                        // Each key below follows one pattern: it is copied only when present and
                        // non-empty, so an absent key or "" keeps whatever the field held before.
                        // The targets follow the code, not the key names: google_banner feeds
                        // secondaryColor, google_app_open_splash feeds rewardAdUnitId, and
                        // google_mediam_rectengle feeds primaryColor.
                        if (data.has("google_banner")) {
                            value = data.getString("google_banner");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.secondaryColor = value;
                            }
                        }
                        if (data.has("google_interstitial")) {
                            value = data.getString("google_interstitial");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.interstitialUnitId = value;
                            }
                        }
                        if (data.has("google_native")) {
                            value = data.getString("google_native");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.nativeAdUnitId = value;
                            }
                        }
                        if (data.has("google_app_open_splash")) {
                            value = data.getString("google_app_open_splash");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.rewardAdUnitId = value;
                            }
                        }
                        if (data.has("google_mediam_rectengle")) {
                            value = data.getString("google_mediam_rectengle");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.primaryColor = value;
                            }
                        }
                        // more_apps is only logged; no field takes it.
                        if (data.has("more_apps")) {
                            value = data.getString("more_apps");
                            Log.e("aaaaa", "onResponse: " + value);
                        }
                        // Unlike its neighbours, this key has no empty check, so a present ""
                        // overwrites appOpenAdUnitId with an empty string.
                        if (data.has("google_interstitial_splash")) {
                            value = data.getString("google_interstitial_splash");
                            Log.e("aaaaa", "onResponse: " + value);
                            AdManager.appOpenAdUnitId = value;
                        }
                        if (data.has("google_native_banner")) {
                            value = data.getString("google_native_banner");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.bannerAdUnitId = value;
                            }
                        }
                        if (data.has("google_app_open")) {
                            value = data.getString("google_app_open");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.splashAdUnitId = value;
                            }
                        }
                        if (data.has("google_app_open_fail")) {
                            value = data.getString("google_app_open_fail");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.exitAdUnitId = value;
                            }
                        }
                        if (data.has("google_native_fail")) {
                            value = data.getString("google_native_fail");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.nativeAdUnitIdRetry = value;
                            }
                        }
                        if (data.has("google_interstitial_fail")) {
                            value = data.getString("google_interstitial_fail");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.interstitialAdUnitId = value;
                            }
                        }
                        if (data.has("native_ads_type")) {
                            value = data.getString("native_ads_type");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.adType = value;
                            }
                        }
                        if (data.has("google_interstitial_back")) {
                            value = data.getString("google_interstitial_back");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.fallbackAdUnitId = value;
                            }
                        }
                        if (data.has("native_bg_color")) {
                            value = data.getString("native_bg_color");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.dialogTextColor = value;
                            }
                        }
                        if (data.has("native_button_color")) {
                            value = data.getString("native_button_color");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.accentColor = value;
                            }
                        }
                        if (data.has("native_button_text_color")) {
                            value = data.getString("native_button_text_color");
                            isEmpty = value.equals("");
                            if (!isEmpty) {
                                AdManager.backgroundColor = value;
                            }
                        }
                        // adsEnabled is already true from the start of this branch, so the check
                        // below always passes on this path.
                        AdManager.adsEnabled = true;
                        Log.e("aaaaa", "google_native: " + AdManager.nativeAdUnitId);
                        Log.e("aaaaa", "google_native_fail: " + AdManager.nativeAdUnitIdRetry);
                        Log.e("aaaaa", "google_banner: " + AdManager.secondaryColor);
                        Log.e("aaaaa", "google_app_open_splash: " + AdManager.rewardAdUnitId);
                        Log.e("aaaaa", "google_interstitial: " + AdManager.interstitialUnitId);
                        Log.e("aaaaa", "google_interstitial_fail: " + AdManager.interstitialAdUnitId);
                        Log.e("aaaaa", "google_interstitial_splash: " + AdManager.appOpenAdUnitId);
                        Log.e("aaaaa", "google_mediam_rectengle: " + AdManager.primaryColor);
                        Log.e("aaaaa", "google_native_banner: " + AdManager.bannerAdUnitId);
                        Log.e("aaaaa", "google_app_open: " + AdManager.splashAdUnitId);
                        Log.e("aaaaa", "google_app_open_fail: " + AdManager.exitAdUnitId);
                        if (AdManager.adsEnabled) {
                            // Empty means the native_backpress view is shown and a native ad is
                            // placed in relative_big_native; non-empty means that view is hidden
                            // and a banner is loaded instead. For example, google_mediam_rectengle
                            // "" leaves primaryColor untouched, so the choice then rests on its
                            // earlier value.
                            if (AdManager.primaryColor.equals("")) {
                                this.startActivity.findViewById(R.id.native_backpress).setVisibility(View.VISIBLE);
                                StartActivity startActivity = this.startActivity;
                                RelativeLayout relativeLayout = startActivity.findViewById(R.id.relative_big_native);
                                int galleryMode = StartActivity.galleryMode;
                                startActivity.showNativeAd(relativeLayout);
                            } else {
                                this.startActivity.findViewById(R.id.native_backpress).setVisibility(View.GONE);
                                StartActivity startActivity2 = this.startActivity;
                                int galleryMode = StartActivity.galleryMode;
                                startActivity2.loadBannerAd();
                            }
                        }
                        // Returning here skips the reset below, keeping adsEnabled true.
                        return;
                    } else {
                        // All eleven unit and colour fields are blanked, then control falls
                        // through to disable ads. showThreshold and showCount keep the ads_click
                        // value set above, and adType, fallbackAdUnitId, dialogTextColor,
                        // accentColor and backgroundColor are left untouched.
                        AdManager.nativeAdUnitId = "";
                        AdManager.nativeAdUnitIdRetry = "";
                        AdManager.secondaryColor = "";
                        AdManager.appOpenAdUnitId = "";
                        AdManager.interstitialUnitId = "";
                        AdManager.interstitialAdUnitId = "";
                        AdManager.bannerAdUnitId = "";
                        AdManager.splashAdUnitId = "";
                        AdManager.exitAdUnitId = "";
                        AdManager.rewardAdUnitId = "";
                        AdManager.primaryColor = "";

                    }
                }
            } else {
                // The same eleven fields are blanked when the response has no ads_status at all;
                // ads_click is never read on this path.
                AdManager.nativeAdUnitId = "";
                AdManager.nativeAdUnitIdRetry = "";
                AdManager.secondaryColor = "";
                AdManager.appOpenAdUnitId = "";
                AdManager.interstitialUnitId = "";
                AdManager.interstitialAdUnitId = "";
                AdManager.bannerAdUnitId = "";
                AdManager.splashAdUnitId = "";
                AdManager.exitAdUnitId = "";
                AdManager.rewardAdUnitId = "";
                AdManager.primaryColor = "";

            }
            // Only the two blanking paths reach this line; the redirect and "on" paths return
            // before it.
            AdManager.adsEnabled = false;
        } catch (JSONException | NumberFormatException e) {
            // Whatever was assigned before the failure stays; only the flag is reset. Example: a
            // valid ads_second with ads_click "x" leaves every unit field as it was and ads
            // disabled.
            AdManager.adsEnabled = false;
        }

    }
}
