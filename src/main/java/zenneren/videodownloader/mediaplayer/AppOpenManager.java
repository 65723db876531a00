package zenneren.videodownloader.mediaplayer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b5.h1_2;

import ads.AdManager;
import ads.AppOpenFullScreenCallback;
import ads.AppOpenLoadCallback;

import java.util.Date;
import java.util.Objects;

import q5.m_2;

import v4.a_2;

import t4.e_2;
import t4.k;

import app.callback.eo;
import app.callback.er;
import app.callback.fr;
import app.callback.g20;
import app.callback.lo;
import app.callback.op;
import app.callback.ro;
import app.callback.to;
import app.callback.xn;
import app.callback.yi;
import app.callback.yn;

/**
 * Registers itself for activity callbacks and process lifecycle events in the constructor. Each
 * new instance adds another pair of observers.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    public final MyApplication application;
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;

    /**
     * Holds the last started or resumed activity. It is cleared on any activity's destruction,
     * even one that is not current.
     */
    public Activity currentActivity;

    /**
     * Static, so these flags are shared by every instance.
     */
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

    /**
     * Does nothing while an ad is already held in appOpenAd.
     */
    public void loadAd() {

        if (isAdAvailable()) {
            return;
        }

        loadCallback = new a_2.a_3() {
            @Override
            public void b(@NonNull Object ad) {
                appOpenAd = (a_2) ad;
                Date appOpenLoadTime = new Date();
                appOpenLoadTime.getTime();
                Log.e("aaaaa", "onAdLoaded: appOpenAd 1");
            }

            @Override
            public void a(@NonNull k loadAdError) {

                // On failure, one retry goes to retryAdUnitId with a fresh AppOpenLoadCallback. A
                // later failure is handled by that callback, not by this one.
                if (isAdAvailable()) {
                    return;
                }
                // The field is replaced before the retry, so later reads of loadCallback see the
                // retry callback.
                loadCallback = new AppOpenLoadCallback(AppOpenManager.this);
                e_2.a_2 requestBuilder = new e_2.a_2();
                e_2 request = new e_2(requestBuilder);
                a_2.a(application, AdManager.retryAdUnitId, request,
                        1, loadCallback);

            }
        };

        // The first request targets splashAdUnitId. The retry in the failure branch uses the other
        // unit id.
        er builder = new er();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        fr request = new fr(builder);
        MyApplication context = application;
        String adUnitId = AdManager.splashAdUnitId;
        a_2.a_3 callback = loadCallback;
        m_2.i(context, "Context cannot be null.");
        m_2.i(adUnitId, "adUnitId cannot be null.");
        g20 adapterCreator = new g20();
        xn requestFactory = xn.a;
        // Loads the ad through the ads SDK's remote manager
        try {
            if (false) {
                throw (RemoteException) null;
            }
            yn size = yn.n();
            ro clients = to.f.b;
            Objects.requireNonNull(clients);
            op remoteManager = (op) new lo(clients, context, size, adUnitId, adapterCreator).d(context, false);
            eo orientation = new eo(1);
            // If no remote manager is created, nothing is requested and neither callback method
            // runs.
            if (remoteManager != null) {
                remoteManager.y2(orientation);
                remoteManager.u3(new yi(callback, adUnitId));
                remoteManager.E3(requestFactory.a(context, request));
            }
        } catch (RemoteException e) {
            // The failure is only logged. The load callback receives no failure call, so no retry
            // happens from here.
            h1_2.l("#007 Could not call remote method.", e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // While ads are disabled, foregrounding neither shows nor loads an ad.
        if (isAdDisabled) {

        } else {
            if (!isShowingAd && isAdAvailable()) {
                Log.e("aaaaa", "Will show ad.");
                AppOpenFullScreenCallback fullScreenContentCallback =
                        new AppOpenFullScreenCallback(this);

                appOpenAd.b(fullScreenContentCallback);
                // Shows only while the process is at least STARTED. currentActivity may be null if
                // the last activity was destroyed.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    appOpenAd.c(currentActivity);
                }
            } else {
                Log.e("aaaaa", "Can not show ad.");
                // Starts a load when no ad is held or one is showing, so a later foregrounding can
                // show it.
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
        currentActivity = null;
    }
}
