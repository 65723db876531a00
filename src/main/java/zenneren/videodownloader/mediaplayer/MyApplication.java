/*
 * Initializes Firebase, the Facebook SDK and the Mobile Ads SDK when the process starts, then
 * creates an AppOpenManager; its constructor registers it for lifecycle callbacks, which keep it
 * alive without a stored reference.
 */
package zenneren.videodownloader.mediaplayer;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import ads.InitializationListener;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public class MyApplication extends MultiDexApplication {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);


        FirebaseApp.initializeApp(this);
        FacebookSdk.setAutoInitEnabled(true);
        AppEventsLogger.activateApp(this);
        FacebookSdk.sdkInitialize(this);

        // Mobile ads SDK initialization
        MobileAds.initialize(this, InitializationListener.INSTANCE);
        new AppOpenManager(this);
    }
}
