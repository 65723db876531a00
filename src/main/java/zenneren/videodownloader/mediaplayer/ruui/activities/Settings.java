/*
 * Settings screen that wires each option row to an action (share, rate, feedback, cache clearing,
 * update check, privacy page, more apps) and shows the app version and the download folder path.
 * The activity also hosts native and interstitial ads through static state in AdManager. onResume
 * places a native ad in the page: it reuses AdManager.nativeAd when one is cached, and otherwise
 * starts a load through NativeAdLoadedCallback and SettingsAdListener. The adShown flag, set after
 * a cached ad is placed and on every pause, switches later resumes to only redisplaying the cached
 * ad. Back navigation counts presses in AdManager.showCount and, past AdManager.showThreshold,
 * requests an interstitial behind a loading dialog.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;
import ads.InterstitialLoadCallback2;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

import java.io.File;
import java.util.Objects;

import app.core.NativeAdLoadedCallback;
import app.core.SettingsAdListener;

import zenneren.videodownloader.mediaplayer.R;
import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;


public class Settings extends AppCompatActivity {
    public static final int POTRAIT = 0;
    public static final int NONE = 0;
    /**
     * Starts false so the first onResume may load or place a native ad; once true, onResume only
     * redisplays AdManager.nativeAd and never starts a load.
     */
    public boolean adShown = false;

    /**
     * An empty fallback unit id means a normal back that still advances the count. Otherwise each
     * press increments showCount first, so with showThreshold 2 the third press is the first that
     * can load an interstitial, and only if ads are enabled and a network is available. On that
     * path nothing here finishes the activity; the dialog, this activity and the progress bar go
     * to InterstitialLoadCallback2. In every other case the activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (!AdManager.fallbackAdUnitId.equals("")) {
            AdManager.showCount++;
            if (AdManager.adsEnabled && AdManager.isNetworkAvailable(Settings.this) && AdManager.showCount > AdManager.showThreshold) {
                final Dialog dialog = new Dialog(Settings.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Non-cancelable, so a back press cannot dismiss the loading dialog while the ad
                // request is running.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialogads);
                TextView progressText = (TextView) dialog.findViewById(R.id.text_description);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar_color);
                progressText.setText("Loading...");
                // Tints the indeterminate spinner by multiplying its drawable with red.
                progressBar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                if (!dialog.isShowing()) {
                    dialog.show();
                }

                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, AdManager.fallbackAdUnitId, adRequest, new InterstitialLoadCallback2(dialog, Settings.this, progressBar));
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
            AdManager.showCount++;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

            // Each resume inflates a fresh ad layout and starts it with the shimmer placeholder
            // visible and the ad content hidden. If adShown is set and no ad is cached, this
            // layout is never attached, and the container keeps whatever it held before.
            findViewById(R.id.native_backpress).setVisibility(View.VISIBLE);
            RelativeLayout native_backpress = findViewById(R.id.relative_big_native);
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated without a parent so it can be added to the container later with addView.
            View unifiedAdView = inflater.inflate(R.layout.google_native_banner, null);

            FrameLayout frameLayoutShimmer = unifiedAdView.findViewById(R.id.shimmer_view_container_small_banner);
            LinearLayout linear_ads_shows = unifiedAdView.findViewById(R.id.linear_ads_shows_backpress);
            NativeAdView unifiedNativeAdShimmer = unifiedAdView.findViewById(R.id.ad_view_backpress);
            frameLayoutShimmer.setVisibility(View.VISIBLE);
            linear_ads_shows.setVisibility(View.GONE);

        if(!adShown){
            if (AdManager.nativeAd == null) {

                String adUnitId = AdManager.nativeAdUnitId;
                // The callback receives every view the cached-ad branch below works with:
                // placeholder, content, ad view, container and the inflated layout.
                NativeAdLoadedCallback nativeAdLoadedCallback=new NativeAdLoadedCallback(Settings.this,frameLayoutShimmer, linear_ads_shows,unifiedNativeAdShimmer, native_backpress, unifiedAdView);
                SettingsAdListener adListener=new SettingsAdListener(this);
                AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                        .forNativeAd(nativeAdLoadedCallback)
                        .withAdListener(adListener)
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());

            } else {
                // A cached ad is available: swap the placeholder for the content, bind the ad,
                // then set adShown so later resumes skip this branch.
                Log.e("aaaaa", "forNativeAd:show ");
                frameLayoutShimmer.setVisibility(View.GONE);
                linear_ads_shows.setVisibility(View.VISIBLE);
                if (AdManager.nativeAd != null) {
                    populateNativeAdView(AdManager.nativeAd, unifiedNativeAdShimmer);
                }
                // Removes the previous layout first, so repeated resumes do not stack ad views in
                // the container.
                native_backpress.removeAllViews();
                native_backpress.addView(unifiedAdView);
                // Called only after the cached ad has been bound to this screen.
                AdManager.loadNativeAd(Settings.this);
                adShown = true;
            }

        }else {
            // The flag is already set: the cached ad is bound into the new layout and replaces the
            // old one, with no new load requested.
            if (AdManager.nativeAd != null) {
                Log.e("aaaaa", "adshowoldset:show ");
                frameLayoutShimmer.setVisibility(View.GONE);
                linear_ads_shows.setVisibility(View.VISIBLE);
                populateNativeAdView(AdManager.nativeAd, unifiedNativeAdShimmer);

                native_backpress.removeAllViews();
                native_backpress.addView(unifiedAdView);
            }
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. For a directory
     * holding a.txt and sub/b.txt, b.txt goes before sub, and both files and sub go before the
     * directory itself. The first failure returns false at once and leaves the remaining entries
     * in place. A null path, or one that is neither a file nor a directory, returns false.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                if (!deleteRecursive(new File(file, list[i]))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Binds the ad's media, headline, body and call-to-action into the views with the back-press
     * ids, then calls setNativeAd last, after every asset view has been assigned. Each
     * requireNonNull throws NullPointerException if the layout lacks that view or the ad has no
     * media content.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media_backpress);

        adView.setMediaView(mediaView);
        if (adView.getMediaView() != null) {
            MediaContent mediaContent = nativeAd.getMediaContent();
            Objects.requireNonNull(mediaContent);
            MediaContent mediaContent2 = mediaContent;
            mediaView.setMediaContent(mediaContent2);
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_backpress));
        adView.setBodyView(adView.findViewById(R.id.ad_body_backpress));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_backpress));


        View headlineView = adView.getHeadlineView();
        Objects.requireNonNull(headlineView);
        TextView headline = (TextView) headlineView;
        headline.setText(nativeAd.getHeadline());

        View bodyView = adView.getBodyView();
        Objects.requireNonNull(bodyView);
        TextView body = (TextView) bodyView;
        body.setText(nativeAd.getBody());
        View callToActionView = adView.getCallToActionView();
        Objects.requireNonNull(callToActionView);
        TextView callToAction = (TextView) callToActionView;
        callToAction.setText(nativeAd.getCallToAction());


        // The colours are strings held in AdManager. If any of them fails to parse, including a
        // null value, all three views get the fixed defaults together, even if an earlier colour
        // had already been applied.
        try {
            adView.setBackgroundColor(Color.parseColor(AdManager.primaryColor));
            adView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor(AdManager.secondaryColor));
            ((Button) adView.findViewById(R.id.ad_call_to_action_backpress)).setTextColor(Color.parseColor(AdManager.dialogTextColor));
        } catch (Exception e) {
            adView.setBackgroundColor(Color.parseColor("#212121"));
            adView.findViewById(R.id.ad_call_to_action_backpress).setBackgroundColor(Color.parseColor("#8b2be2"));
            ((Button) adView.findViewById(R.id.ad_call_to_action_backpress)).setTextColor(Color.parseColor("#ffffff"));
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Binds each row to its click handler and fills in the static text; no ad work happens here,
     * because onResume runs after every onCreate and handles the native ad.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);


        TextView versionText = findViewById(R.id.versioncode);
        LinearLayout feedback = findViewById(R.id.feedback);
        LinearLayout update = findViewById(R.id.update);
        LinearLayout clearcatche = findViewById(R.id.clearcatche);
        LinearLayout privacy = findViewById(R.id.privecy_policy);
        TextView savepath = findViewById(R.id.gfggfg);
        TextView savepathv = findViewById(R.id.savepath);
        ImageView more_btn=findViewById(R.id.more_btn);
        View savepathtxt = findViewById(R.id.savepathtxt);
        savepathtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path shown is the external storage root plus Download, built the same way as
                // the label below, and its existence is not checked.
                Toast.makeText(Settings.this, Environment.getExternalStorageDirectory().toString() + File.separator + "Download", Toast.LENGTH_SHORT).show();
            }
        });
        more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, PlayStoreActivity.class));
            }
        });
        savepathv.setText(Environment.getExternalStorageDirectory().toString()+File.separator+"Download");
        Log.e("aaaa", "onCreate: "+Environment.getExternalStorageDirectory().toString()+File.separator+"Download" );
        Log.e("aaaa", "onCreate: false");
        // The other path label is hidden, so only savepathv displays the folder.
        savepath.setVisibility(View.GONE);
        LinearLayout shareall = findViewById(R.id.shareall);
        LinearLayout rateapp = findViewById(R.id.rateapp);
        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a market-scheme URI from this package name; startActivity throws
                // ActivityNotFoundException if no installed app handles that scheme.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        shareall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = Settings.this;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text embeds this app's own package name, so it stays correct under a
                // different application id.
                intent.putExtra("android.intent.extra.TEXT",
                        "I suggest this app for you : https://play.google.com/store/apps/details?id=" + context.getPackageName());
                intent.setType("text/plain");
                // Sent without a chooser, so the system decides how the receiving app is picked.
                context.startActivity(intent);
            }
        });

        ImageView back = findViewById(R.id.back);

        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.this, FeedBackActivity.class));
            }
        });

        clearcatche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Targets only the app's internal cache directory, which deleteRecursive also
                    // removes itself. Its boolean result is ignored, so the toast appears whether
                    // or not every file was deleted.
                    deleteRecursive(getCacheDir());
                } catch (Exception e) {
                    Log.e("aaaa", "deleteCache: " + e.getMessage());
                }
                Toast.makeText(Settings.this, "Cache cleared", Toast.LENGTH_SHORT).show();
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AppUpdaterUtils(Settings.this)
                        .withListener(new AppUpdaterUtils.UpdateListener() {
                            @Override
                            public void onSuccess(Update update, Boolean isUpdateAvailable) {
                            }

                            @Override
                            public void onFailed(AppUpdaterError error) {
                            }
                        })
                        .start();
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the active network before opening the policy page; when offline, a toast
                // is shown and no intent is sent.
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                if (isConnected) {
                    // Any failure is only logged, such as Uri.parse throwing on a null URL or no
                    // app handling the intent.
                    try {
                        Uri uri = Uri.parse(AdManager.privacyPolicyUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("aaaaaa", "Privacy:qqq " + e.getMessage());
                    }
                } else {
                    Toast.makeText(Settings.this, "Please Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the on-screen back button through the same counting and interstitial logic
                // as the system back key.
                onBackPressed();
            }
        });

        // The lookup is for this app's own package, so NameNotFoundException would only print a
        // trace and leave the version label unset.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionText.setText("Version :- " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the flag on every pause, so returning to this screen reuses AdManager.nativeAd instead
     * of starting another load.
     */
    @Override
    public void onPause() {
        super.onPause();
        adShown = true;

    }
}
