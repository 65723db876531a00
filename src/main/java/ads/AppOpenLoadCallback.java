package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Date;

import zenneren.videodownloader.mediaplayer.AppOpenManager;

public class AppOpenLoadCallback extends v4.a_2.a_3 {

    public final AppOpenManager appOpenManager;


    public AppOpenLoadCallback(AppOpenManager appOpenManager) {

        this.appOpenManager = appOpenManager;
    }

    @Override
    public void b(@NonNull Object itsAd) {
        // Called when an app open ad has loaded.
        appOpenManager.appOpenAd = (v4.a_2) itsAd;
        new Date().getTime();
        Log.e("aaaaa", "onAdLoaded: appOpenAd 2");
    }

    @Override
    public void a(@NonNull t4.k loadAdError) {

    }
}
