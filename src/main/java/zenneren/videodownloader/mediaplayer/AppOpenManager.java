/*
 * Shows an app-open ad whenever the whole app comes to the foreground. The constructor registers
 * the object for per-activity callbacks, which keep currentActivity pointing at the latest started
 * or resumed activity. It also registers as a process lifecycle observer, whose ON_START shows the
 * held ad on that activity. When no ad is held or one is already showing, ON_START calls loadAd
 * instead, which requests an ad with the splash unit and, on failure, requests again with the
 * retry unit. The static isShowingAd and isAdDisabled flags gate showing.
 */
package zenneren.videodownloader.mediaplayer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdManager;
import ads.AppOpenFullScreenCallback;
import ads.AppOpenLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Collections;
import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    public final MyApplication application;
    /**
     * A non-null value is the ready ad; the success callback sets it, and loadAd returns at once
     * while it is set.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Used as the host for show(); it is null after any activity is destroyed until another one
     * starts or resumes.
     */
    public Activity currentActivity;

    public static boolean isShowingAd = false;
    public static boolean isAdDisabled = false;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;


    }

    public void loadAd() {

        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                Date appOpenLoadTime = new Date();
                appOpenLoadTime.getTime();
                Log.e("aaaaa", "onAdLoaded: appOpenAd 1");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                // An ad stored in the meantime makes the retry pointless, so it is skipped.
                if (isAdAvailable()) {
                    return;
                }
                // The retry replaces loadCallback with an AppOpenLoadCallback, so this anonymous
                // callback handles only the first request's result.
                loadCallback = new AppOpenLoadCallback(AppOpenManager.this);
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(application, AdManager.retryAdUnitId, request,
                        1, loadCallback);

            }
        };

        // This configuration is global to the Mobile Ads SDK, so the later retry request also
        // carries it.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
        AppOpenAd.load(application, AdManager.splashAdUnitId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Disabled ads skip both showing and loading.
        if (isAdDisabled) {

        } else {
            if (!isShowingAd && isAdAvailable()) {
                Log.e("aaaaa", "Will show ad.");
                AppOpenFullScreenCallback fullScreenContentCallback =
                        new AppOpenFullScreenCallback(this);

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    appOpenAd.show(currentActivity);
                }
            } else {
                Log.e("aaaaa", "Can not show ad.");
                // Also reached while an ad is showing; loadAd then returns at once if an ad is
                // still held.
                loadAd();
            }

            Log.e("aaaaa", "onStart");
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared on any activity's destruction, even one that is not the current activity.
        currentActivity = null;
    }
}
