/*
 * Serves as the launcher screen. onCreate wires image buttons to other screens, starts a Play
 * in-app update check, shows a blocking offline dialog with a connectivity receiver, and requests
 * a review flow on every launch after the first. onResume asks for storage permissions and fills
 * one ad slot: a native ad when AdManager.primaryColor is empty, or a medium-rectangle banner
 * using that value otherwise. The adShown flag, set in onPause and cleared by native load
 * failures, decides whether showNativeAd fetches a new ad or reuses AdManager.nativeAd. Back
 * presses and the themes button both raise AdManager.showCount and, past AdManager.showThreshold,
 * load an interstitial behind a loading dialog first.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import ads.AdCrypto;
import ads.AdManager;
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.Collections;
import java.util.Objects;

import app.storage.RateAppHandler;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;
import zenneren.videodownloader.mediaplayer.ruui.fragments.SettingFragment;
import zenneren.videodownloader.mediaplayer.ruui.fragments.ThemesDialogFragment;

public class StartActivity extends AppCompatActivity {
    /**
     * Registered with updateManager in onCreate before the update info is queried; it is built
     * with this activity.
     */
    public InstallStateListener updateListener;
    public AppUpdateManager updateManager;
    /** Read by the app.core listeners; the update flow itself asks with request code 11. */
    public static int requestCode = 0;
    /**
     * Static, so a value set by a click outlives this instance and is readable from other classes:
     * the vcut image sets 888, the vtomp3 image sets 999, and it starts at 222.
     */
    public static int galleryMode = 222;
    /**
     * Decides how showNativeAd treats the slot: false means load a new ad or show and consume the
     * cached one, true means only re-show the cached ad.
     */
    public boolean adShown = false;
    public ImageView playerImage;
    public ReviewManager reviewManager;

    /**
     * Built in every onCreate but shown only when offline; the receiver dismisses it and sets the
     * field to null once the device is connected.
     */
    public Dialog internetDialog;
    /** The receiver registered at an offline launch; unregistered in onDestroy. */
    public NetworkChangeReceiver networkReceiver;

    /**
     * Per-package preferences file opened with mode 0 (private); it holds the "firstrun" flag.
     */
    public SharedPreferences prf = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // A new instance already starts with adShown false, so this branch leaves it false when
        // online.
        if (HomePageActivity.isNetworkAvailable(this)){
            adShown = false;
        }


        playerImage = (ImageView) findViewById(R.id.vplayer);
        ImageView movimg = (ImageView) findViewById(R.id.vcut);

        ImageView moredata = (ImageView) findViewById(R.id.moredata);
        // The shake animation is started on the moredata image as soon as the view is found.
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
        updateManager = AppUpdateManagerFactory.create(this);
        updateManager.registerListener(updateListener);
        Task<AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();
        // TaskExecutors.MAIN_THREAD runs UpdateCallback on the UI thread, so the callback may
        // touch views; it runs only if the info task succeeds.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateCallback(this));




        /*******************************check the internet connection*********************************/
        internetDialog = new Dialog(this);
        // Inflated with a null parent, so the root's layout params from dialog_internet are
        // dropped and the dialog supplies its own.
        View viewdialog = LayoutInflater.from(this).inflate(R.layout.dialog_internet, null);
        internetDialog.setContentView(viewdialog);
        // Not cancelable: back presses and outside touches cannot dismiss this dialog.
        internetDialog.setCancelable(false);


        // The receiver is registered only when launched offline. When online at launch, or when
        // registration throws (the exception is swallowed), networkReceiver stays null and
        // onDestroy skips unregistering.
        if (!HomePageActivity.isNetworkAvailable(this)) {
            try {
                NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
                IntentFilter filters = new IntentFilter();
                filters.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                filters.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                registerReceiver(networkChangeReceiver, filters);
                networkReceiver = networkChangeReceiver;
            } catch (Exception e) {

            }
        }

        TextView text = (TextView) internetDialog.findViewById(R.id.img_views);
        text.setOnClickListener(new InternetCheckClickListener(this,this));

        // The dialog appears only when the same availability check still reports no network.
        if (!HomePageActivity.isNetworkAvailable(this)) {
            internetDialog.show();
        }

        // A transparent window background lets only the inflated layout's own drawing show.
        internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*
         **************************************check the internet connection******************************************
         */


        prf = getSharedPreferences(getPackageName(), 0);

        // A missing key defaults to true and counts as the first run. The flag is flipped at once,
        // so from the second launch on every onCreate requests the review flow.
        if (prf.getBoolean("firstrun", true)) {
            prf.edit().putBoolean("firstrun", false).apply();
            Log.e("aaaa","firstrun: ");
        } else {
            this.reviewManager = ReviewManagerFactory.create(this);
            // RateAppHandler.INSTANCE_FIRST receives the completed request-review task.
            reviewManager.requestReviewFlow().addOnCompleteListener(RateAppHandler.INSTANCE_FIRST);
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
                // galleryMode is set before the intent goes to AdManager, so the value is already
                // in place when Gallery starts.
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
                // The static themesRequestCode on SettingFragment is set to 222 before any themes
                // path runs.
                SettingFragment.themesRequestCode = 222;

                // Shared with onBackPressed; the count rises on every tap, even when offline.
                AdManager.showCount = AdManager.showCount+1;

                if (AdManager.isNetworkAvailable(StartActivity.this)){
                    // Example: with showThreshold 3 and showCount at 3 before the tap, the count
                    // becomes 4 and an interstitial is loaded; at 2 it becomes 3 and the themes
                    // dialog opens directly.
                    if (AdManager.showCount > AdManager.showThreshold){
                        Dialog dialog = new Dialog(StartActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        // The non-cancelable loading dialog, this activity and the spinner are
                        // handed to ThemesAdLoadCallback, which receives the interstitial load
                        // result.
                        dialog.setContentView(R.layout.dialogads);
                        TextView textView = dialog.findViewById(R.id.text_description);
                        ProgressBar color = dialog.findViewById(R.id.progress_bar_color);
                        textView.setText("Loading...");
                        // MULTIPLY tints the indeterminate spinner red.
                        color.getIndeterminateDrawable()
                                .setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }

                        AdRequest adRequestInit = new AdRequest.Builder().build();
                        // Uses AdManager.interstitialUnitId, whereas onBackPressed loads from
                        // AdManager.fallbackAdUnitId.
                        InterstitialAd.load(StartActivity.this, AdManager.interstitialUnitId, adRequestInit, new ThemesAdLoadCallback( StartActivity.this, dialog, StartActivity.this, color));
                    }
                    else {
                        // The themes dialog is shown directly, with tag "themes_dialog", when the
                        // count is at or below the threshold.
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

        // CustomActionHandler receives the permission result; the rationale and options arguments
        // are null.
        CustomActionHandler checkPermissionsCallback = new CustomActionHandler(this);
        //asks for the storage permissions when they are not granted yet
        Permissions.check(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, checkPermissionsCallback);


        // AdManager.primaryColor serves as the banner unit id here. An empty string selects the
        // native path and shows its container; otherwise the container is hidden and a banner is
        // loaded.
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



    /**
     * Builds a single medium-rectangle AdView with unit id AdManager.primaryColor inside the mrads
     * layout and starts its load; its listener only logs.
     */
    public final void loadBannerAd() {
        RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.mrads);
        // One banner is made and loaded once; later resumes keep it.
        if (bannerLayout.getChildCount() > 0) {
            return;
        }
        //creating a google banner ad object
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(AdManager.primaryColor);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The unit id and size are both set before loadAd, as an AdView needs both before it
        // loads.
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);

        //adding the banner into the layout
        bannerLayout.addView(mAdView);

        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd and only logs load success or failure.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Log.e("aaaa", "banner onAdLoaded Fail: " );
            }

            @Override
            public void onAdLoaded() {
                Log.e("aaaa", "banner onAdLoaded: " );
            }

            @Override
            public void onAdOpened() {

            }
        });
    }


    /**
     * Inflates a new google_native_backpress view on every call with the shimmer shown and the ad
     * layout hidden. With adShown false and no cached ad, it starts an AdLoader whose
     * NativeAdLoadedListener and NativeAdListener get these views. With adShown false and a cached
     * ad, it shows that ad, asks AdManager for the next one and sets adShown. With adShown true,
     * it re-shows the cached ad if one exists.
     */
    public final void showNativeAd(RelativeLayout relativeLayout) {
        View viewNative =  LayoutInflater.from(this).inflate(R.layout.google_native_backpress, null);
        FrameLayout frameLayout = (FrameLayout) viewNative.findViewById(R.id.shimmer_view_container_backpress);
        LinearLayout linearLayout = (LinearLayout) viewNative.findViewById(R.id.linear_ads_shows_backpress);
        NativeAdView adView = (NativeAdView) viewNative.findViewById(R.id.ad_view_backpress);
        frameLayout.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);


        // Example: on the first resume after an online launch adShown is false, so a new load or a
        // cached ad is used. After the activity is paused once, adShown is true and later resumes
        // only re-show AdManager.nativeAd.
        if (!adShown) {
            if (AdManager.nativeAd == null) {

                String unitId = AdManager.nativeAdUnitId;
                NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(StartActivity.this,frameLayout,linearLayout,adView,relativeLayout,viewNative);
                AdLoader adLoader = new AdLoader.Builder(this, unitId)
                        .forNativeAd(nativeAdLoadedListener)
                        .withAdListener(new NativeAdListener(frameLayout, linearLayout, adView, relativeLayout, viewNative))
                        .build();
                // setRequestConfiguration is global to MobileAds; it marks the listed device id as
                // a test device before the load starts.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                        .setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                adLoader.loadAd(new AdRequest.Builder().build());

            } else {

                Log.e("aaaaa", "forNativeAd:show " );
                frameLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);

                if (AdManager.nativeAd != null) {
                    populateNativeAd(AdManager.nativeAd, adView);
                }


                // Clearing the container before adding replaces any earlier inflated ad view
                // instead of stacking it.
                relativeLayout.removeAllViews();
                relativeLayout.addView(viewNative);


                // The cached ad has been placed in the view, so AdManager is asked to load the
                // next one for a later call.
                AdManager.loadNativeAd(StartActivity.this);
                adShown = true;
            }
        } else {
            Log.e("aaaaa", "adshowoldset:show ");

            // When no ad is cached, the slot keeps whatever it showed before, since the new view
            // is never attached.
            if (AdManager.nativeAd != null) {



                frameLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                populateNativeAd(AdManager.nativeAd, adView);

                relativeLayout.removeAllViews();
                relativeLayout.addView(viewNative);
            }
        }

    }

    /**
     * The AdListener of the native slot's first load.
     */
    public class NativeAdListener extends AdListener {
        /**
         * Reference to the enclosing activity; inside this class, `this` is the listener itself,
         * not the activity.
         */
        public final StartActivity outer = StartActivity.this;
        public final FrameLayout frameLayout;
        public final LinearLayout linearLayout;
        public final NativeAdView adView;
        public final RelativeLayout relativeLayout;
        /**
         * These fields hold the views from one showNativeAd call, so the callbacks can reach the
         * same slot later.
         */
        public final View viewNative;

        public NativeAdListener(FrameLayout frameLayout, LinearLayout linearLayout, NativeAdView adView, RelativeLayout relativeLayout, View viewNative) {
            this.frameLayout = frameLayout;
            this.linearLayout = linearLayout;
            this.adView = adView;
            this.relativeLayout = relativeLayout;
            this.viewNative = viewNative;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError error) {
            // Clearing adShown makes the next showNativeAd try a new ad, and AdManager is asked to
            // fill its cache.
            adShown = false;
            AdManager.loadNativeAd(StartActivity.this);
            Log.e("aaaaa", "onAdFailedToLoad:old " + error.getMessage());
        }

        @Override
        public void onAdImpression() {
            Log.e("aaaaa", "onAdImpression:old ");
        }

        @Override
        public void onAdLoaded() {
            Log.e("aaaaa", "onAdLoaded:old ");
        }

        @Override
        public void onAdOpened() {
            Log.e("aaaaa", "onAdOpened:old ");
        }

        /**
         * A click starts a new native load into the same views. NativeAdShowListener handles the
         * loaded ad, and the inner listener logs and, on failure, clears adShown and refills
         * AdManager's cache.
         */
        @Override
        public void onAdClicked() {

            findViewById(R.id.native_backpress).setVisibility(View.VISIBLE);

            String unitId = AdManager.nativeAdUnitId;
            // `this` passes this NativeAdListener, not the activity, to NativeAdShowListener.
            NativeAdShowListener nativeAdLoadedListener2 = new NativeAdShowListener(this,frameLayout,linearLayout,adView,relativeLayout,viewNative);

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    adShown = false;
                    AdManager.loadNativeAd(StartActivity.this);
                    Log.e("aaaaa", "onAdFailedToLoad:old " + error.getMessage());
                }

                @Override
                public void onAdImpression() {
                    Log.e("aaaaa", "onAdImpression:old ");
                }

                @Override
                public void onAdLoaded() {
                    Log.e("aaaaa", "onAdLoaded:old ");
                }

                @Override
                public void onAdOpened() {
                    Log.e("aaaaa", "onAdOpened:old ");
                }

                @Override
                public void onAdClicked() {
                    Log.e("aaaaa", "onAdClicked:old ");
                }
            };

            AdLoader adLoader = new AdLoader.Builder(StartActivity.this, unitId)
                    .forNativeAd(nativeAdLoadedListener2)
                    .withAdListener(adListener)
                    .build();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
            adLoader.loadAd(new AdRequest.Builder().build());

            Log.e("aaaaa", "onAdClicked:old ");
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media_backpress);
        adView.setMediaView(mediaView);

        // getMediaView is non-null only if ad_media_backpress exists in the layout. requireNonNull
        // then throws a NullPointerException if the ad has no media content.
        if (adView.getMediaView() != null){
            MediaContent mediaContent = nativeAd.getMediaContent();
            Objects.requireNonNull(mediaContent);
            mediaView.setMediaContent(mediaContent);
        }

        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_backpress));
        adView.setBodyView(adView.findViewById(R.id.ad_body_backpress));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_backpress));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon_backpress));


        // Each requireNonNull makes a missing asset view fail here with a NullPointerException
        // before the cast and setText.
        Objects.requireNonNull(adView.getHeadlineView());
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        Objects.requireNonNull(adView.getBodyView());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        Objects.requireNonNull(adView.getCallToActionView());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        // Ads without an icon hide the icon view; with an icon it is set and made visible again,
        // since the view may be reused.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView());
            adView.getIconView().setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(adView.getIconView());
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Color.parseColor throws on empty, malformed or null strings, and then all three fallback
        // colors apply. Example: if only accentColor is invalid, the background already set from
        // dialogTextColor is overwritten with #212121.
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



        adView.setNativeAd(nativeAd);
    }



    @Override
    public void onPause() {
        super.onPause();
        // Marks the slot as shown, so the next onResume re-shows the cached native ad instead of
        // loading or consuming one.
        adShown = true;


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // networkReceiver is null when the launch was online or registration threw.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }


    /******************************************show a snackbar when updates are ready********************************/
    public final void showUpdateSnackbar(){
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout_main),
                "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        Toast.makeText(this,"New app is ready!",Toast.LENGTH_SHORT).show();
        snackbar.setAction("Install", new ActionClickListener(this));
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }





    @Override
    public void onBackPressed() {
        // This checks the platform fragment manager's back stack, not the support manager used for
        // the themes dialog.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            Intent backintent = new Intent(StartActivity.this, ExitActivity.class);

            // Counted on every back press that reaches this branch, including when ads are
            // disabled.
            AdManager.showCount = AdManager.showCount+1;

            if (AdManager.adsEnabled) {
                // An interstitial is attempted only with ads enabled, a non-empty fallbackAdUnitId
                // and network; in every other case ExitActivity starts directly.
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

                        AdRequest adRequestInit = new AdRequest.Builder().build();
                        // ProgressAdLoaderAlt receives the loading dialog, this activity, the
                        // ExitActivity intent and the spinner.
                        InterstitialAd.load(this, AdManager.fallbackAdUnitId, adRequestInit, new ProgressAdLoaderAlt(dialog, this, backintent, color));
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
            // NetworkInfo.isAvailable means connectivity is possible, not that it is established,
            // so HomePageActivity.isNetworkAvailable is checked as well.
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            final NetworkInfo activeNetwork = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // getNetworkInfo returns null for a network type the device does not support, which
            // counts as unavailable. If Wi-Fi is available, the mobile check is skipped.
            if ((wifi != null && wifi.isAvailable()) || (activeNetwork != null && activeNetwork.isAvailable())) {

                if (HomePageActivity.isNetworkAvailable(context)) {
                    // The finally block nulls internetDialog even if dismiss throws, so later
                    // broadcasts skip the dismissal.
                    try {
                        if (internetDialog!=null){
                            if (internetDialog.isShowing()){
                                internetDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                    } finally {
                        internetDialog = null;
                    }

                    // Each qualifying broadcast while ads are disabled builds a new queue and
                    // sends another POST. AdConfigResponseListener handles the response and
                    // FlagResetListener handles errors.
                    if (!AdManager.adsEnabled) {
                        RequestQueue requestQueue = Volley.newRequestQueue(StartActivity.this);
                        String requestUrl = "53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B";
                        try {
                            // If AdCrypto.decrypt throws, the constant itself stays as the request
                            // URL.
                            requestUrl = AdCrypto.decrypt("53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        requestQueue.add(new ApiRequest(StartActivity.this, Request.Method.POST, requestUrl, new AdConfigResponseListener(StartActivity.this,StartActivity.this), new FlagResetListener(StartActivity.this)));

                        // The new queue's cache is cleared right after the request is enqueued.
                        requestQueue.getCache().clear();
                    }
                }
            }
        }
    }




}
