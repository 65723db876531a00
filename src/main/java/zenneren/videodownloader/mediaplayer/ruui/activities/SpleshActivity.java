package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import b5.h1_2;

import com.facebook.appevents.k;
import com.facebook.appevents.m_2;

import adhelper.AdManager;

import java.util.Objects;

import l.p_2;

import m.d_2;
import m.l_2;

import app.core.SplashConfigResponseListener;
import app.core.SplashErrorListener;
import app.core.SplashRequest;
import app.core.SplashRunnable;

import t4.e_2;
import t4.j_2;

import zenneren.videodownloader.mediaplayer.AppOpenManager;
import zenneren.videodownloader.mediaplayer.R;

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
 * Splash screen. It clears all ad configuration and then either requests remote config when
 * online, or waits a fixed time when offline before running SplashRunnable.
 */
public class SpleshActivity extends AppCompatActivity {
    public static final int POTRAIT = 0;

    public v4.a_2 interstitialAd = null;
    public v4.a_2.a_3 appOpenLoadCallback;

    /**
     * Event logging failures are caught and logged, so navigation always happens. The splash is
     * not finished here.
     */
    public final void goToStartActivity() {
            try {
                m_2 logger = k.b(this).a;
                Objects.requireNonNull(logger);
                if (!j1.a_2.b(logger)) {
                    try {
                        logger.e("app: Passing intent of main activity", null);
                    } catch (Throwable t) {
                        j1.a_2.a(t, logger);
                    }
                }
            } catch (Exception e) {
                Log.e("aaaaa", "fbAppEvent: " + e.getMessage());
            }
            startActivity(new Intent(SpleshActivity.this, StartActivity.class));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // App-open ads stay suppressed for the whole splash. Only the failure and dismissal paths
        // set this back to false.
        AppOpenManager.isAdDisabled=true;

        c5.a_2 interstitial = AdManager.interstitialAd;
        // All unit ids are reset to empty, which the checks in this code treat as "not
        // configured". Values left over from an earlier run therefore never apply before the
        // config response refills them.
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
            p_2 requestQueue = l_2.a(SpleshActivity.this);
            String ConsinfoKey = "53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B";
            try {
                // If decoding throws, the value is passed on unchanged.
                ConsinfoKey = adhelper.StringCipher.decode(ConsinfoKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestQueue.a(new SplashRequest(SpleshActivity.this, 1, ConsinfoKey, new SplashConfigResponseListener(SpleshActivity.this, SpleshActivity.this), new SplashErrorListener(SpleshActivity.this)));
            ((d_2) requestQueue.e).a();
        } else {
            // Offline start continues after a fixed 3000 ms delay.
            new Handler().postDelayed(new SplashRunnable(this), 3000);
        }
    }


    /**
     * With an app-open unit configured, that unit is used. Otherwise the reward unit is tried
     * first, with the exit unit as the fallback.
     */
    public void loadAppOpenAd() {
        Log.e("aaaaa", "onResponse: " + AdManager.appOpenAdUnitId);
        if (!AdManager.appOpenAdUnitId.equals("")) {
            e_2.a_2 adloader = new e_2.a_2();
            e_2 adRequest = new e_2(adloader);
            AppOpenManager.isAdDisabled = true;
            c5.a_2 interstitial = AdManager.interstitialAd;
            c5.a_2.a(this, AdManager.appOpenAdUnitId, adRequest, new c5.b_2() {
                @Override
                public void a(@NonNull t4.k adError) {
                    Log.e("aaaa", "onAdFailedToLoad: " + adError.b);
                    AppOpenManager.isAdDisabled = false;
                    goToStartActivity();
                }

                @Override
                public void b(@NonNull Object object) {
                    // The ad is shown only while this activity is at least STARTED. When it is
                    // not, this callback navigates nowhere.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        AppOpenManager.isAdDisabled = true;
                        ((c5.a_2) object).d(SpleshActivity.this);
                        ((c5.a_2) object).b(new SplashAdDismissCallback(this));
                    }
                }
            });
        } else {
            // On failure, a second load is tried with the exit ad unit before moving on.
            appOpenLoadCallback =
                    new v4.a_2.a_3() {
                        @Override
                        public void a(@NonNull t4.k adError) {
                            // Replacing the callback makes a second failure go straight to
                            // StartActivity instead of triggering a third attempt.
                            appOpenLoadCallback =
                                    new v4.a_2.a_3() {
                                        @Override
                                        public void a(@NonNull t4.k adError) {
                                            goToStartActivity();

                                        }

                                        @Override
                                        public void b(@NonNull Object appOpenAd) {
                                            interstitialAd = (v4.a_2) appOpenAd;
                                            AppOpenManager.isAdDisabled = true;
                                            c5.a_2 interstitial = AdManager.interstitialAd;
                                            showAppOpenAd();

                                        }
                                    };
                            e_2.a_2 adloader = new e_2.a_2();
                            e_2 adRequest = new e_2(adloader);
                            v4.a_2.a(
                                    SpleshActivity.this,
                                    AdManager.exitAdUnitId,
                                    adRequest,
                                    1,
                                    appOpenLoadCallback);
                        }

                        @Override
                        public void b(@NonNull Object appOpenAd) {
                            interstitialAd = (v4.a_2) appOpenAd;
                            AppOpenManager.isAdDisabled = true;
                            c5.a_2 interstitial = AdManager.interstitialAd;
                            showAppOpenAd();
                        }
                    };
            String ad_string = "B3EEABB8EE11C2BE770B684D95219ECB";
            er adRequestBuilder =
                    new er();
            fr adRequest =
                    androidx.room.util.a_2.d(adRequestBuilder.d, ad_string, adRequestBuilder);
            // The first attempt uses the reward unit. requireNonNull-style validation rejects a
            // null id but accepts an empty one.
            String adUnitId = AdManager.rewardAdUnitId;
            v4.a_2.a_3 loadCallback = this.appOpenLoadCallback;
            q5.m_2.i(adUnitId, "adUnitId cannot be null.");
            g20 requestSettings = new g20();
            xn requestMapper = xn.a;
            try {
                if (false) {
                    throw new RemoteException();
                }
                yn adSize = yn.n();
                ro context = to.f.b;
                Objects.requireNonNull(context);
                op appOpenLoader = (op) new lo(context, this, adSize, adUnitId, requestSettings).d(this, false);
                eo orientationOptions = new eo(1);
                // If no loader is returned, no callback is registered, so neither callback above
                // will run.
                if (appOpenLoader != null) {
                    appOpenLoader.y2(orientationOptions);
                    appOpenLoader.u3(new yi(loadCallback, adUnitId));
                    appOpenLoader.E3(requestMapper.a(this, adRequest));
                }
            } catch (RemoteException e) {
                h1_2.l("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * The callback is registered before showing. Only dismissal re-enables app-open ads and
     * navigates, and a failure to show triggers neither. Without a loaded ad, navigation happens
     * at once.
     */
    public void showAppOpenAd() {
        c5.a_2 interstitial = AdManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.b(
                    new j_2() {
                        @Override
                        public void c() {
                        }

                        @Override
                        public void b(@NonNull t4.a_2 adError) {
                        }

                        @Override
                        public void a() {
                            AppOpenManager.isAdDisabled = false;
                            goToStartActivity();
                        }
                    });

            // Show the ad, but only if the app is STARTED.
            if (ProcessLifecycleOwner.get()
                    .getLifecycle()
                    .getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.c(SpleshActivity.this);
            }
        } else {

            AppOpenManager.isAdDisabled = false;
            goToStartActivity();
        }
    }

    public static boolean isPackageLaunchable(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY. The result is true only when a launch intent
        // exists and at least one activity resolves it.
        return launchIntentForPackage != null && !packageManager.queryIntentActivities(launchIntentForPackage, 65536).isEmpty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
