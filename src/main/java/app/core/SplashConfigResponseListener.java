/*
 * Handles the splash screen's config response and fills the static ad settings in AdManager from
 * it. With no ads_status key, the ad unit ids are cleared and, if the app is in the foreground,
 * the splash moves straight to the start activity. With a non-empty data.redirect, it shows a
 * toast, opens the named package or its store page and clears the ids. With ads_status other than
 * on, it shows the red progress view and clears the ids; with on, it copies each non-empty data
 * field into AdManager and starts loading ads. Malformed JSON or a non-numeric ads_click turns ads
 * off and falls back to the app-open ad.
 */
package app.core;

import com.android.volley.Response;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.AppOpenManager;
import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.ruui.activities.SpleshActivity;

public final class SplashConfigResponseListener implements Response.Listener<String> {

    public final Activity activity;
    public final SpleshActivity splashActivity;

    public SplashConfigResponseListener(SpleshActivity spleshActivity, Activity activity) {
        this.splashActivity = spleshActivity;
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        SpleshActivity spleshActivity = this.splashActivity;
        Activity activityAppCompat = this.activity;
        String responseBody = (String) response;

        int none = SpleshActivity.NONE;
        try {
            // A body that is not a JSON object throws JSONException, handled by the catch at the
            // end.
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.has("ads_status")) {
                final String adsStatus = jsonObject.getString("ads_status");
                // The ads_second value is dropped, but getInt still throws JSONException when the
                // key is missing or not a number, which sends the whole response to the catch.
                jsonObject.getInt("ads_second");
                // Likewise a missing or non-object data key ends handling in the catch, with ads
                // turned off.
                final JSONObject data = jsonObject.getJSONObject("data");
                // Set true up front: a redirect returns with it still true, while the off branch
                // and the catch reset it to false.
                AdManager.adsEnabled = true;
                Log.e("online_____", "onResponse: " + adsStatus);
                if (data.has("redirect")) {
                    // Any non-empty redirect ends handling here, so ads_click and the ads_status
                    // branches are skipped for such a response.
                    if (!data.getString("redirect").equals("")) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activityAppCompat, "Please use our updated Application.", 0).show();
                        // If SpleshActivity.isPackageLaunchable is true for the redirect package,
                        // that package's launch intent is started; otherwise a VIEW intent opens
                        // the store details page built from the same package id.
                        spleshActivity.startActivity(SpleshActivity.isPackageLaunchable(spleshActivity, data.getString("redirect")) ? spleshActivity.getPackageManager().getLaunchIntentForPackage(data.getString("redirect")) : new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + data.getString("redirect"))));
                        // These eleven fields are the same set cleared in the off branch and the
                        // no-ads_status branch; adType, fallbackAdUnitId and the three native
                        // color fields are not among them and keep any earlier values.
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
                        return;
                    }
                }
                if (data.has("ads_click")) {
                    // For example "3" makes both 3; data without ads_click leaves both as they
                    // were.
                    String value = data.getString("ads_click");
                    // Threshold and counter start equal. A non-numeric value throws
                    // NumberFormatException, which the catch below handles like a JSONException.
                    AdManager.showThreshold = Integer.parseInt(value);
                    AdManager.showCount = Integer.parseInt(value);
                }
                if (data.has("more_apps")) {
                    if (data.getString("more_apps").equals("")) {
                    }
                }
                // The comparison is exact and case-sensitive, so "On" or "ON" take this off
                // branch.
                if (!adsStatus.equals("on")) {
                    progressRed:
                    {
                        // The red progress view replaces the normal one; the on branch does the
                        // reverse.
                        spleshActivity.findViewById(R.id.progress_red).setVisibility(0);
                        spleshActivity.findViewById(R.id.progress).setVisibility(8);
                        // loadAppOpenAd is called before the fields below are blanked and before
                        // adsEnabled is set to false.
                        spleshActivity.loadAppOpenAd();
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
                        AdManager.adsEnabled = false;

                    }
                } else {
                    // From here each key is copied only when present and non-empty, so an absent
                    // or blank key keeps the value AdManager already held. With data
                    // {"google_native":"n1","ads_click":"2"}, only nativeAdUnitId changes to n1,
                    // besides showThreshold and showCount becoming 2.
                    if (data.has("google_banner")) {
                        String value = data.getString("google_banner");


                        if (!value.equals("")) {
                            // Keys go to fields as the code writes them, not by matching names:
                            // google_banner fills secondaryColor and google_mediam_rectengle fills
                            // primaryColor.
                            AdManager.secondaryColor = value;

                        }
                    }
                    if (data.has("google_mediam_rectengle")) {
                        String value = data.getString("google_mediam_rectengle");

                        if (value.equals("")) {
                        } else {
                            AdManager.primaryColor = value;
                        }

                    }
                    if (data.has("google_interstitial")) {
                        String value = data.getString("google_interstitial");


                        if (value.equals("")) {
                        } else {
                            AdManager.interstitialUnitId = value;
                        }
                    }
                    if (data.has("google_native")) {
                        String value = data.getString("google_native");

                        if (value.equals("")) {
                        } else {
                            AdManager.nativeAdUnitId = value;
                        }
                    }
                    // Likewise google_app_open_splash goes to rewardAdUnitId,
                    // google_interstitial_splash to appOpenAdUnitId and google_app_open to
                    // splashAdUnitId.
                    if (data.has("google_app_open_splash")) {
                        String value = data.getString("google_app_open_splash");
                        if (value.equals("")) {
                        } else {
                            AdManager.rewardAdUnitId = value;
                        }
                    }
                    if (data.has("google_interstitial_splash")) {
                        String value = data.getString("google_interstitial_splash");
                        Log.e("aaaaa", "onResponse: " + value);
                        // Unlike the other keys, this one is copied even when empty, so a blank
                        // google_interstitial_splash overwrites appOpenAdUnitId with "".
                        AdManager.appOpenAdUnitId = value;
                    }
                    if (data.has("google_native_banner")) {
                        String value = data.getString("google_native_banner");
                        if (value.equals("")) {
                        } else {
                            AdManager.bannerAdUnitId = value;
                        }
                    }
                    // more_apps is only logged; it sets no AdManager field.
                    if (data.has("more_apps")) {
                        data.getString("more_apps");
                        Log.e("aaaaa", "onResponse: " + data.getString("more_apps"));
                    }
                    if (data.has("google_app_open")) {
                        String value = data.getString("google_app_open");
                        if (value.equals("")) {
                        } else {
                            AdManager.splashAdUnitId = value;
                        }
                    }
                    if (data.has("google_app_open_fail")) {
                        String value = data.getString("google_app_open_fail");
                        if (value.equals("")) {
                        } else {
                            AdManager.exitAdUnitId = value;
                        }
                    }
                    if (data.has("google_native_fail")) {
                        String value = data.getString("google_native_fail");
                        if (value.equals("")) {
                        } else {
                            AdManager.nativeAdUnitIdRetry = value;
                        }
                    }
                    if (data.has("google_interstitial_fail")) {
                        String value = data.getString("google_interstitial_fail");
                        if (value.equals("")) {
                        } else {
                            AdManager.interstitialAdUnitId = value;
                        }
                    }
                    if (data.has("native_ads_type")) {
                        String value = data.getString("native_ads_type");
                        if (!value.equals("")) {
                            AdManager.adType = value;
                        }
                    }
                    if (data.has("google_interstitial_back")) {
                        String value = data.getString("google_interstitial_back");
                        if (!value.equals("")) {
                            AdManager.fallbackAdUnitId = value;
                        }
                    }
                    // The three native color keys also map across names: native_bg_color to
                    // dialogTextColor, native_button_color to accentColor,
                    // native_button_text_color to backgroundColor.
                    if (data.has("native_bg_color")) {
                        String value = data.getString("native_bg_color");
                        if (!value.equals("")) {
                            AdManager.dialogTextColor = value;
                        }
                    }
                    if (data.has("native_button_color")) {
                        String value = data.getString("native_button_color");
                        if (!value.equals("")) {
                            AdManager.accentColor = value;
                        }
                    }
                    if (data.has("native_button_text_color")) {
                        String value = data.getString("native_button_text_color");
                        if (!value.equals("")) {
                            AdManager.backgroundColor = value;
                        }
                    }
                    // These logs read the AdManager fields after the copies, so for any key that
                    // was absent or blank they show the value kept from before.
                    Log.e("aaaaa", "google_native: " + AdManager.nativeAdUnitId);
                    Log.e("aaaaa", "google_banner: " + AdManager.secondaryColor);
                    Log.e("aaaaa", "google_app_open_splash: " + AdManager.rewardAdUnitId);
                    Log.e("aaaaa", "google_interstitial: " + AdManager.interstitialUnitId);
                    Log.e("aaaaa", "google_interstitial_splash: " + AdManager.appOpenAdUnitId);
                    Log.e("aaaaa", "google_native_banner: " + AdManager.bannerAdUnitId);
                    Log.e("aaaaa", "google_app_open: " + AdManager.splashAdUnitId);

                    Log.e("aaaaa", "native_bg_color: " + AdManager.dialogTextColor);
                    Log.e("aaaaa", "native_button_color: " + AdManager.accentColor);
                    Log.e("aaaaa", "native_button_text_color: " + AdManager.backgroundColor);
                    Log.e("aaaaa", "ADSTYPE: " + AdManager.adType);
                    spleshActivity.findViewById(R.id.progress).setVisibility(0);
                    spleshActivity.findViewById(R.id.progress_red).setVisibility(8);
                    AdManager.adsEnabled = true;
                    // Both loads start only after every field above has been set.
                    spleshActivity.loadAppOpenAd();
                    // AdManager.loadNativeAd gets the splash activity as its context.
                    AdManager.loadNativeAd(spleshActivity);
                    return;
                }
            } else {
                // Without ads_status the response means ads off: the same eleven fields are
                // cleared and adsEnabled made false, but unlike the other off paths loadAppOpenAd
                // is not called.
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
                AdManager.adsEnabled = false;
                AppOpenManager.isAdDisabled = false;
                // ProcessLifecycleOwner is at least STARTED while any activity of the app is
                // started, so the jump to the start activity happens only in the foreground;
                // otherwise this listener moves the splash on no further.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    Log.e("aaaaaaa", "inactivity: 6");
                    AppOpenManager.isAdDisabled = false;
                    spleshActivity.goToStartActivity();
                }
            }
        } catch (JSONException | NumberFormatException e) {
            // NumberFormatException from ads_click also lands here; fields already copied before
            // the failure keep their new values.
            AdManager.adsEnabled = false;
            StringBuilder message = new StringBuilder("JSONException: ");
            message.append(e.getMessage());
            Log.e("aaaaa", message.toString());
            // As after a failed request, the splash goes on through the app-open ad.
            spleshActivity.loadAppOpenAd();
        }
    }
}
