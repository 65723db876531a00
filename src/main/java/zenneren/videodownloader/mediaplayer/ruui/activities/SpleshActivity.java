/*
 * Splash screen that clears the shared ad configuration in AdManager. When online it queues a
 * Volley request for remote configuration; when offline it schedules SplashRunnable after three
 * seconds. The request's listeners receive this activity. loadAppOpenAd chooses the ad path: an
 * interstitial on appOpenAdUnitId when that id is set, otherwise up to two app-open ad loads.
 * goToStartActivity opens StartActivity and finishes the splash. AppOpenManager.isAdDisabled is
 * raised while a splash ad may show and lowered when the ad is dismissed, fails or is absent.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Collections;

import app.core.SplashConfigResponseListener;
import app.core.SplashErrorListener;
import app.core.SplashRequest;
import app.core.SplashRunnable;

import zenneren.videodownloader.mediaplayer.AppOpenManager;
import zenneren.videodownloader.mediaplayer.R;

public class SpleshActivity extends AppCompatActivity {
    public static final int POTRAIT = 0;
    public static int NONE = 0;

    /**
     * Holds a loaded app-open ad until it is shown. It is cleared right after show so onResume
     * cannot show it twice, and kept when the app is not started so onResume can show it later.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Reassigned inside the first callback's failure handler to the callback used for the second
     * attempt.
     */
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;

    /**
     * Event logging failures are caught and logged, so navigation always happens. The splash
     * then finishes, so back does not return to it.
     */
    public final void goToStartActivity() {
            try {
                AppEventsLogger.newLogger(this).logEvent("app: Passing intent of main activity");
            } catch (Exception e) {
                Log.e("aaaaa", "fbAppEvent: " + e.getMessage());
            }
            startActivity(new Intent(SpleshActivity.this, StartActivity.class));
            finish();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Raises the shared flag before any ad work; showAppOpenAd and the load-failure callback
        // lower it again.
        AppOpenManager.isAdDisabled=true;

        // Clears the cached native ad, every unit id and the extra config, and turns ads off. No
        // screen then uses values left in these static fields from earlier in the process while
        // the new configuration loads.
        AdManager.nativeAd = null;
        AdManager.adsEnabled = false;

        AdManager.nativeAdUnitId = "";
        AdManager.nativeAdUnitIdRetry = "";
        AdManager.extraAdUnitId = "";

        AdManager.appOpenAdUnitId = "";
        AdManager.interstitialUnitId = "";
        AdManager.interstitialAdUnitId = "";
        AdManager.bannerAdUnitId = "";
        AdManager.splashAdUnitId = "";

        AdManager.exitAdUnitId = "";
        AdManager.rewardAdUnitId = "";
        AdManager.extraConfig = "";


        if (AdManager.isNetworkAvailable(SpleshActivity.this)) {
            RequestQueue requestQueue = Volley.newRequestQueue(SpleshActivity.this);
            // The request target is stored encoded and decoded by adhelper.StringCipher. If
            // decoding throws, the encoded string is passed to SplashRequest unchanged.
            String ConsinfoKey = "53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B";
            try {
                ConsinfoKey = adhelper.StringCipher.decode(ConsinfoKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestQueue.add(new SplashRequest(SpleshActivity.this, Request.Method.POST, ConsinfoKey, new SplashConfigResponseListener(SpleshActivity.this, SpleshActivity.this), new SplashErrorListener(SpleshActivity.this)));
            // Clears the Volley queue's cache once the request has been queued.
            requestQueue.getCache().clear();
        } else {
            // With no network no configuration can be fetched, so SplashRunnable runs after 3000
            // ms on the looper of the thread calling onCreate.
            new Handler().postDelayed(new SplashRunnable(this), 3000);
        }
    }


    /**
     * A non-empty appOpenAdUnitId is loaded as an interstitial whose callback shows it or moves
     * on. An empty id switches to app-open ads. A second failure goes straight to StartActivity,
     * and an ad loaded on either attempt is stored in appOpenAd and handed to showAppOpenAd.
     */
    public void loadAppOpenAd() {
        Log.e("aaaaa", "onResponse: " + AdManager.appOpenAdUnitId);
        if (!AdManager.appOpenAdUnitId.equals("")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AppOpenManager.isAdDisabled = true;
            InterstitialAd.load(this, AdManager.appOpenAdUnitId, adRequest, new SplashAdLoadCallback());
        } else {
            // On failure, a second load is tried with the exit ad unit before moving on.
            appOpenLoadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            appOpenLoadCallback =
                                    new AppOpenAd.AppOpenAdLoadCallback() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                            goToStartActivity();

                                        }

                                        @Override
                                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                                            appOpenAd = ad;
                                            AppOpenManager.isAdDisabled = true;
                                            showAppOpenAd();

                                        }
                                    };
                            AdRequest adRequest = new AdRequest.Builder().build();
                            AppOpenAd.load(
                                    SpleshActivity.this,
                                    AdManager.exitAdUnitId,
                                    adRequest,
                                    1,
                                    appOpenLoadCallback);
                        }

                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            appOpenAd = ad;
                            AppOpenManager.isAdDisabled = true;
                            showAppOpenAd();
                        }
                    };
            String ad_string = "B3EEABB8EE11C2BE770B684D95219ECB";
            // Registers the id as a test device in the global MobileAds configuration, which
            // affects this load and every later request.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(Collections.singletonList(ad_string)).build());
            // The first attempt uses the reward unit.
            AppOpenAd.load(this, AdManager.rewardAdUnitId, new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.appOpenLoadCallback);
        }
    }

    /**
     * The callback is registered before showing. Dismissal, or a failure to show, re-enables
     * app-open ads and navigates; an ad held back in the background is shown by onResume. Without
     * a loaded ad, navigation happens at once.
     */
    public void showAppOpenAd() {
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            AppOpenManager.isAdDisabled = false;
                            goToStartActivity();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            AppOpenManager.isAdDisabled = false;
                            goToStartActivity();
                        }
                    });

            // Show the ad, but only if the app is STARTED.
            if (ProcessLifecycleOwner.get()
                    .getLifecycle()
                    .getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                appOpenAd.show(SpleshActivity.this);
                // Shown: onResume does not show it again.
                appOpenAd = null;
            }
        } else {

            AppOpenManager.isAdDisabled = false;
            goToStartActivity();
        }
    }

    /**
     * Load callback of the interstitial shown on the splash; SplashAdDismissCallback reaches the
     * activity through it.
     */
    public class SplashAdLoadCallback extends InterstitialAdLoadCallback {
        public final SpleshActivity activity = SpleshActivity.this;

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            Log.e("aaaa", "onAdFailedToLoad: " + adError.getMessage());
            AppOpenManager.isAdDisabled = false;
            goToStartActivity();
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // The ad is shown only while the activity is at least STARTED. Otherwise it is
            // dropped, and this callback does not navigate.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                AppOpenManager.isAdDisabled = true;
                interstitialAd.show(SpleshActivity.this);
                // The dismiss callback is attached after show is called, and it receives this load
                // callback.
                interstitialAd.setFullScreenContentCallback(new SplashAdDismissCallback(this));
            }
        }
    }

    /**
     * Returns true only when the package has a launch intent and at least one activity resolves
     * it. For a package that is not installed, the launch intent is null and the result is false.
     */
    public static boolean isPackageLaunchable(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
        return launchIntentForPackage != null && !packageManager.queryIntentActivities(launchIntentForPackage, 65536).isEmpty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An ad that loaded while the app was in the background is shown now.
        if (appOpenAd != null) {
            showAppOpenAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
