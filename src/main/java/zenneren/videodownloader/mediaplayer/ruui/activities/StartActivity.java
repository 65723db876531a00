package zenneren.videodownloader.mediaplayer.ruui.activities;

import a7.p_2;

import ads.AdCrypto;
import ads.AdManager;
import ads.AdUtils;
import ads.ProgressAdLoaderAlt;

import app.core.ActionClickListener;
import app.core.AdConfigResponseListener;
import app.core.ApiRequest;
import app.core.CustomActionHandler;
import app.core.FlagResetListener;
import app.core.InstallStateListener;
import app.core.InternetCheckClickListener;
import app.core.NativeAdLoadedListener;
import app.core.NativeAdShowListener;
import app.core.ThemesAdLoadCallback;
import app.core.UpdateCallback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import b5.h1_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.Objects;

import p6.b_2;
import p6.h_2;

import q5.m_2;

import t4.d_2;
import t4.f_2;
import t4.g_2;
import t4.i_2;
import t4.k;
import t4.l_2;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SettingFragment;
import zenneren.videodownloader.mediaplayer.ruui.fragments.ThemesDialogFragment;

import x6.e_2;

import app.callback.c50;
import app.callback.e50;
import app.callback.er;
import app.callback.fr;
import app.callback.kp;
import app.callback.oo;
import app.callback.pn;
import app.callback.qr;
import app.callback.rr;
import app.callback.to;
import app.callback.xn;

public class StartActivity extends AppCompatActivity {
    public InstallStateListener updateListener;
    public p6.b_2 updateManager;
    /**
     * Static so it outlives this instance. The vcut tile sets it to 888 and the vtomp3 tile sets
     * it to 999 before Gallery starts. It stays 222 until either tile is tapped, and after that
     * keeps the last value.
     */
    public static int galleryMode = 222;
    /**
     * Starts false, which lets showNativeAd load or show a fresh ad. It becomes true after a
     * cached ad is shown and on every onPause, so later resumes only re-show AdManager.nativeAd.
     * The load-failure listeners set it back to false.
     */
    public boolean adShown = false;
    public ImageView playerImage;
    public x6.e_2 reviewManager;

    public Dialog internetDialog;

    public SharedPreferences prf = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        if (HomePageActivity.isNetworkAvailable(this)){
            adShown = false;
        }


        playerImage = (ImageView) findViewById(R.id.vplayer);
        ImageView movimg = (ImageView) findViewById(R.id.vcut);

        ImageView moredata = (ImageView) findViewById(R.id.moredata);
        Animation animShake = AnimationUtils.loadAnimation(StartActivity.this, R.anim.shake);
        moredata.startAnimation(animShake);
        moredata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, PlayStoreActivity.class));
            }
        });

        ImageView audimg = (ImageView) findViewById(R.id.vtomp3);
        ImageView themImg = (ImageView) findViewById(R.id.vtheme);
        ImageView setImg = (ImageView) findViewById(R.id.vsettings);
        ImageView creationImg = (ImageView) findViewById(R.id.vcreation);

        /************************************check for App update******************************/
        updateListener = new InstallStateListener(this);
        p6.e_2 updateComponent;
        // The shared update component is built once per process, under the class lock, so
        // concurrent onCreate calls cannot create two. The application context is preferred so the
        // singleton does not hold this activity; this activity is used only if
        // getApplicationContext returns null.
        synchronized (p6.d_2.class) {
            if (p6.d_2.s == null) {
                Context appContext = getApplicationContext();
                p6.d_2.s = new p6.e_2(new h_2(appContext == null ? this : appContext));
            }
            updateComponent = p6.d_2.s;
        }
        updateManager = (p6.b_2) updateComponent.a.zza_2();
        // The install-state listener is registered before the update info is requested, so state
        // changes that follow the request reach InstallStateListener. The request result goes to
        // UpdateCallback.
        updateManager.d(updateListener);
        p_2 appUpdateInfoPendingIntent = updateManager.c();
        appUpdateInfoPendingIntent.b(a7.e_2.a, new UpdateCallback(this));




        /*******************************check the internet connection*********************************/
        internetDialog = new Dialog(this);
        View viewdialog = LayoutInflater.from(this).inflate(R.layout.dialog_internet, null);
        internetDialog.setContentView(viewdialog);
        // Back and outside touches cannot close this dialog. Only the img_views click handler or
        // NetworkChangeReceiver dismisses it.
        internetDialog.setCancelable(false);


        // The receiver is registered only when the app is offline at launch. If registration
        // throws, the exception is swallowed and nothing in this class dismisses internetDialog
        // automatically.
        if (!HomePageActivity.isNetworkAvailable(this)) {
            try {
                NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
                IntentFilter filters = new IntentFilter();
                filters.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                filters.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                registerReceiver(networkChangeReceiver, filters);
            } catch (Exception e) {

            }
        }

        TextView text = (TextView) internetDialog.findViewById(R.id.img_views);
        text.setOnClickListener(new InternetCheckClickListener(this,this));

        if (!HomePageActivity.isNetworkAvailable(this)) {
            internetDialog.show();
        }

        // The transparent background is applied even when the dialog is not shown now, so it looks
        // the same if it is shown later.
        internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*
         **************************************check the internet connection******************************************
         */


        prf = getSharedPreferences(getPackageName(), 0);

        // The first launch only clears the flag. From the second launch on, an in-app review is
        // requested on every onCreate.
        if (prf.getBoolean("firstrun", true)) {
            prf.edit().putBoolean("firstrun", false).apply();
            Log.e("aaaa","firstrun: ");
        } else {
            Context contexts = getApplicationContext();
            if (contexts == null) {
                contexts = StartActivity.this;
            }
            x6.h_2 reviewService = new x6.h_2(contexts);
            this.reviewManager = new e_2(reviewService);
            x6.h_2 reviewClient = this.reviewManager.a;
            v6.f_2 reviewLogger = x6.h_2.c;
            reviewLogger.d("requestInAppReview (%s)", new Object[]{reviewClient.b});
            p_2 reviewTask;
            // With no reviewClient.a, a ready-made task is built from x6.a_2(-1). This lets the
            // completion listener below attach the same way in both branches.
            if (reviewClient.a == null) {
                reviewLogger.b("Play Store app is either not installed or not the official version");
                reviewTask = a7.f_2.b(new x6.a_2(-1));
            } else {
                a7.l_2 taskSource = new a7.l_2();
                reviewClient.a.b(new x6.f_2(reviewClient, taskSource, taskSource), taskSource);
                reviewTask = taskSource.a;
            }
            reviewTask.a(new androidx.constraintlayout.core.state.c_2(this));
            Log.e("aaaa","second time: ");

        }

        playerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.showInterstitialOrStart(StartActivity.this,new Intent(StartActivity.this, HomePageActivity.class));
            }
        });

        movimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galleryMode = 888;
                AdManager.showInterstitialOrStart(StartActivity.this,new Intent(StartActivity.this, Gallery.class));
            }
        });

        audimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galleryMode = 999;
                AdManager.showInterstitialOrStart(StartActivity.this,new Intent(StartActivity.this, Gallery.class));
            }
        });

        themImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request code is set before the themes dialog opens, whether or not an ad is
                // shown first.
                SettingFragment.themesRequestCode = 222;

                // showCount is shared with onBackPressed and increases on every tap, even offline.
                // An interstitial is tried only once the count exceeds showThreshold; for example,
                // with a threshold of 2 it is tried from the third counted tap.
                AdManager.showCount = AdManager.showCount+1;

                if (AdManager.isNetworkAvailable(StartActivity.this)){
                    if (AdManager.showCount > AdManager.showThreshold){
                        // This loading dialog cannot be cancelled, so it blocks further taps while
                        // the interstitial loads. ThemesAdLoadCallback is given the dialog and the
                        // progress bar.
                        Dialog dialog = new Dialog(StartActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialogads);
                        TextView textView = dialog.findViewById(R.id.text_description);
                        ProgressBar color = dialog.findViewById(R.id.progress_bar_color);
                        textView.setText("Loading...");
                        color.getIndeterminateDrawable()
                                .setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }

                        t4.e_2.a_2 builderInit = new t4.e_2.a_2();
                        t4.e_2 adRequestInit = new t4.e_2(builderInit);
                        c5.a_2.a(StartActivity.this, AdManager.interstitialUnitId, adRequestInit, new ThemesAdLoadCallback( StartActivity.this, dialog, StartActivity.this, color));
                    }
                    else {
                        new ThemesDialogFragment().show(getSupportFragmentManager().beginTransaction(), "themes_dialog");
                    }
                }else {
                    new ThemesDialogFragment().show(getSupportFragmentManager().beginTransaction(), "themes_dialog");
                }
            }
        });

        setImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this,Settings.class));
            }
        });

        creationImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.showInterstitialOrStart(StartActivity.this,new Intent(StartActivity.this, Creation.class));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        CustomActionHandler checkPermissionsCallback = new CustomActionHandler(this);
        //asks for the storage permissions when they are not granted yet
        Permissions.check(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, checkPermissionsCallback);


        // primaryColor is used as the banner ad unit id in loadBannerAd. An empty value selects
        // the native slot instead. This check runs on every resume.
        if (AdManager.adsEnabled) {
            if (AdManager.primaryColor.equals("")) {
                findViewById(R.id.native_backpress).setVisibility(View.VISIBLE);
                showNativeAd(findViewById(R.id.relative_big_native));
            } else {
                findViewById(R.id.native_backpress).setVisibility(View.GONE);
                loadBannerAd();

            }
        }
    }



    public final void loadBannerAd() {
        RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.mrads);
        //creating a google banner ad object
        i_2 mAdView = new g_2(this);
        mAdView.setAdUnitId(AdManager.primaryColor);

        t4.e_2.a_2 builder = new t4.e_2.a_2();
        t4.e_2 adRequest = new t4.e_2(builder);

        // The size is set before the ad is added and loaded.
        mAdView.setAdSize(f_2.m);

        //adding the banner into the layout
        bannerLayout.addView(mAdView);

        mAdView.a(adRequest);
        mAdView.setAdListener(new t4.b_2() {
            @Override
            public void b() {

            }

            @Override
            public void c(@NonNull k error) {
                Log.e("aaaa", "banner onAdLoaded Fail: " );
            }

            @Override
            public void e() {
                Log.e("aaaa", "banner onAdLoaded: " );
            }

            @Override
            public void f() {

            }
        });
    }


    /**
     * The shimmer frame shows and the ad content stays hidden until an ad is filled in. There are
     * three cases: no cached ad, so load one; a cached ad on a fresh visit, so show it and refill
     * the cache; and a return after onPause, so only re-show the cache.
     */
    public final void showNativeAd(RelativeLayout relativeLayout) {
        View viewNative =  LayoutInflater.from(this).inflate(R.layout.google_native_backpress, null);
        FrameLayout frameLayout = (FrameLayout) viewNative.findViewById(R.id.shimmer_view_container_backpress);
        LinearLayout linearLayout = (LinearLayout) viewNative.findViewById(R.id.linear_ads_shows_backpress);
        NativeAdView adView = (NativeAdView) viewNative.findViewById(R.id.ad_view_backpress);
        frameLayout.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);


        if (!adShown) {
            // No cached ad exists, so a loader is built and NativeAdLoadedListener receives the
            // loaded ad.
            if (AdManager.nativeAd == null) {

                String unitId = AdManager.nativeAdUnitId;
                Context context = this;

                String adUnitId = unitId;
                oo adLoaderBuilderProxy = new oo(to.f.b, context, adUnitId, AdUtils.newTask(to.f.b));
                kp adLoader = (kp) adLoaderBuilderProxy.d(context, false);
                NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(StartActivity.this,frameLayout,linearLayout,adView,relativeLayout,viewNative);
                try {
                    adLoader.t1(new e50(nativeAdLoadedListener));
                } catch (RemoteException e) {
                    h1_2.k("Failed to add google native ad listener", e);
                }


                t4.b_2 adListener = new t4.b_2() {
                    @Override
                    public void c(@NonNull k error) {
                        // On a failed load, adShown is cleared and AdManager is asked to refill
                        // its cache, so the next visit can load or show again.
                        adShown = false;
                        AdManager.loadNativeAd(StartActivity.this);
                        Log.e("aaaaa", "onAdFailedToLoad:old " + error.b);
                    }

                    @Override
                    public void d() {
                        Log.e("aaaaa", "onAdImpression:old ");
                    }

                    @Override
                    public void e() {
                        Log.e("aaaaa", "onAdLoaded:old ");
                    }

                    @Override
                    public void f() {
                        Log.e("aaaaa", "onAdOpened:old ");
                    }




                    // Going by its log text, this handles a click. It re-shows the slot and starts
                    // a second load, with NativeAdShowListener as the receiver.
                    @Override
                    public void o0() {

                        findViewById(R.id.native_backpress).setVisibility(View.VISIBLE);


                            String unitId = AdManager.nativeAdUnitId;
                            Context context = StartActivity.this;

                            String adUnitId = unitId;
                            m_2.i(context, "context cannot be null");
                            oo adLoaderBuilderProxy = new oo(to.f.b, context, adUnitId, AdUtils.newTask(to.f.b));
                            kp adLoader2 = (kp) adLoaderBuilderProxy.d(context, false);
                            NativeAdShowListener nativeAdLoadedListener2 = new NativeAdShowListener(this,frameLayout,linearLayout,adView,relativeLayout,viewNative);
                            try {
                                adLoader2.t1(new e50(nativeAdLoadedListener2));
                            } catch (RemoteException e) {
                                h1_2.k("Failed to add google native ad listener", e);
                            }


                            t4.b_2 adListener = new t4.b_2() {
                                @Override
                                public void c(@NonNull k error) {
                                    adShown = false;
                                    AdManager.loadNativeAd(StartActivity.this);
                                    Log.e("aaaaa", "onAdFailedToLoad:old " + error.b);
                                }

                                @Override
                                public void d() {
                                    Log.e("aaaaa", "onAdImpression:old ");
                                }

                                @Override
                                public void e() {
                                    Log.e("aaaaa", "onAdLoaded:old ");
                                }

                                @Override
                                public void f() {
                                    Log.e("aaaaa", "onAdOpened:old ");
                                }

                                @Override
                                public void o0() {
                                    Log.e("aaaaa", "onAdClicked:old ");
                                }
                            };

                        try {
                            adLoader2.q3(new pn(adListener));
                        } catch (RemoteException e) {
                            h1_2.k("Failed to set AdListener.", e);
                        }

                        // The construction below repeats the outer load: build the loader, then
                        // send the request.
                        d_2 adLoader;

                        try {
                            adLoader = new d_2(context, adLoader2.b(), xn.a);
                        } catch (RemoteException e) {
                            rr adError = androidx.room.util.a_2.e("Failed to build AdLoader.", e);
                            adLoader = new d_2(context, new qr(adError), xn.a);
                        }

                        c5.a_2 interstitialAd = AdManager.interstitialAd;
                        er builder = new er();
                        fr adRequest = androidx.room.util.a_2.d(builder.d, "B3EEABB8EE11C2BE770B684D95219ECB", builder);

                        try {
                            adLoader.c.J1(adLoader.a.a(adLoader.b, adRequest));
                        } catch (RemoteException e) {
                            h1_2.h("Failed to load ad.", e);
                        }

                        Log.e("aaaaa", "onAdClicked:old ");
                    }
                };
                try {
                    adLoader.q3(new pn(adListener));
                } catch (RemoteException e) {
                    h1_2.k("Failed to set AdListener.", e);
                }

                // If building the loader throws, a loader wrapping an error object is used
                // instead. This way the load call below always has a non-null loader.
                d_2 adLoader2;

                try {
                    adLoader2 = new d_2(context, adLoader.b(), xn.a);
                } catch (RemoteException e) {
                    rr adError = androidx.room.util.a_2.e("Failed to build AdLoader.", e);
                    adLoader2 = new d_2(context, new qr(adError), xn.a);
                }

                c5.a_2 interstitialAd = AdManager.interstitialAd;
                er builder = new er();
                fr adRequest = androidx.room.util.a_2.d(builder.d, "B3EEABB8EE11C2BE770B684D95219ECB", builder);

                try {
                    adLoader2.c.J1(adLoader2.a.a(adLoader2.b, adRequest));
                } catch (RemoteException e) {
                    h1_2.h("Failed to load ad.", e);
                }

            } else {

                // A cached ad is shown at once. The cache is then refilled for the next visit, and
                // adShown is set so later resumes do not repeat this branch.
                Log.e("aaaaa", "forNativeAd:show " );
                frameLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);

                if (AdManager.nativeAd != null) {
                    populateNativeAd(AdManager.nativeAd, adView);
                }


                // The slot is cleared first, so repeated calls replace the ad view instead of
                // stacking copies.
                relativeLayout.removeAllViews();
                relativeLayout.addView(viewNative);


                AdManager.loadNativeAd(StartActivity.this);
                adShown = true;
            }
        } else {
            Log.e("aaaaa", "adshowoldset:show ");

            // Without a cached ad, nothing is loaded here and the slot keeps whatever it already
            // holds.
            if (AdManager.nativeAd != null) {



                frameLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                populateNativeAd(AdManager.nativeAd, adView);

                relativeLayout.removeAllViews();
                relativeLayout.addView(viewNative);
            }
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void populateNativeAd(g5.b_2 nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media_backpress);
        adView.setMediaView(mediaView);

        if (adView.getMediaView() == null){
            l_2 mediaContent = nativeAd.e();
            Objects.requireNonNull(mediaContent);
            mediaView.setMediaContent((l_2) mediaContent);
        }

        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_backpress));
        adView.setBodyView(adView.findViewById(R.id.ad_body_backpress));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_backpress));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon_backpress));


        // These checks throw NullPointerException right away if the layout lacks the headline,
        // body or call-to-action ids.
        Objects.requireNonNull(adView.getHeadlineView());
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        Objects.requireNonNull(adView.getBodyView());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        Objects.requireNonNull(adView.getCallToActionView());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.b());


        // When the ad has no icon, the icon view is hidden instead of being left empty.
        if (nativeAd.d() == null) {
            Objects.requireNonNull(adView.getIconView());
            adView.getIconView().setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(adView.getIconView());
            ((ImageView) adView.getIconView()).setImageDrawable(((c50) nativeAd.d()).b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // The theme colours come from AdManager. If any of them is null, empty or cannot be
        // parsed, all three fall back together to a dark background, a purple button and white
        // text.
        try {
            adView.setBackgroundColor(Color.parseColor(AdManager.dialogTextColor));
            adView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor(AdManager.accentColor));
            Button btn = (Button)adView.findViewById(R.id.ad_call_to_action_backpress);
            btn.setTextColor(Color.parseColor(AdManager.backgroundColor));
        } catch (Exception e) {
            adView.setBackgroundColor(Color.parseColor("#212121"));
            adView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor("#8b2be2"));
            Button btn = (Button)adView.findViewById(R.id.ad_call_to_action_backpress);
            btn.setTextColor(Color.parseColor("#ffffff"));
        }



        // setNativeAd is called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }



    @Override
    public void onPause() {
        super.onPause();
        // Marked on every pause, so the next onResume shows the cached ad instead of starting a
        // new load.
        adShown = true;


    }


    /******************************************show a snackbar when updates are ready********************************/
    public final void showUpdateSnackbar(){
        // The snackbar stays until its Install action is used or it is dismissed. The toast
        // announces the same message briefly.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout_main),
                "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        Toast.makeText(this,"New app is ready!",Toast.LENGTH_SHORT).show();
        snackbar.setAction("Install", new ActionClickListener(this));
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }





    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            Intent backintent = new Intent(StartActivity.this, ExitActivity.class);

            // This uses the same counter as the themes tile. An interstitial is tried only when
            // ads are enabled, fallbackAdUnitId is non-empty, the device is online and the count
            // exceeds showThreshold. In every other case ExitActivity opens directly.
            AdManager.showCount = AdManager.showCount+1;

            if (AdManager.adsEnabled) {
                if (!AdManager.fallbackAdUnitId.equals("") && AdManager.isNetworkAvailable(this)) {
                    if (AdManager.showCount > AdManager.showThreshold) {
                        Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialogads);
                        TextView textView = dialog.findViewById(R.id.text_description);
                        ProgressBar color = dialog.findViewById(R.id.progress_bar_color);
                        textView.setText("Loading...");
                        color.getIndeterminateDrawable()
                                .setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }

                        t4.e_2.a_2 builderInit = new t4.e_2.a_2();
                        t4.e_2 adRequestInit = new t4.e_2(builderInit);
                        // ProgressAdLoaderAlt receives backintent, so it decides when ExitActivity
                        // starts on this path.
                        c5.a_2.a(this, AdManager.fallbackAdUnitId, adRequestInit, new ProgressAdLoaderAlt(dialog, this, backintent, color));
                    } else {
                        startActivity(backintent);
                    }
                } else {
                    startActivity(backintent);
                }
            } else {
                startActivity(backintent);
            }
        }
    }


    /******************************************check for internet***************************************/
    public class NetworkChangeReceiver extends BroadcastReceiver {
        public boolean firstReceive = true;


        @Override
        public void onReceive(Context context, Intent intent) {
            if (firstReceive) {
                firstReceive = false;
            }
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            final NetworkInfo activeNetwork = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // getNetworkInfo returns null for a network type the device does not support, and
            // requireNonNull then throws. If Wi-Fi is available, the mobile check is skipped.
            if (Objects.requireNonNull(wifi).isAvailable() || Objects.requireNonNull(activeNetwork).isAvailable()) {

                if (HomePageActivity.isNetworkAvailable(context)) {
                    try {
                        if (internetDialog!=null){
                            if (internetDialog.isShowing()){
                                internetDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                    } finally {
                        // The dialog field is cleared even if dismissing fails, so later
                        // broadcasts skip this step.
                        internetDialog = null;
                    }

                    // While AdManager.adsEnabled stays false, this request can be sent again on
                    // every connectivity broadcast that finds the device online.
                    if (!AdManager.adsEnabled) {
                        l.p_2 consentInformation = m.l_2.a(StartActivity.this);
                        String requestUrl = "53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B";
                        try {
                            // If decryption throws, requestUrl keeps the encrypted string and the
                            // request is still sent.
                            requestUrl = AdCrypto.decrypt("53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        consentInformation.a(new ApiRequest(StartActivity.this, 1, requestUrl, new AdConfigResponseListener(StartActivity.this,StartActivity.this), new FlagResetListener(StartActivity.this)));

                        ((m.d_2) consentInformation.e).a();
                    }
                }
            }
        }
    }




}
