/*
 * Holds the app's ad settings and ad state in static fields and provides the entry points that use
 * them. loadNativeAd requests a native ad and, if that fails, makes one retry from a second unit.
 * showInterstitialOrStart counts each call. Once the count passes the threshold while ads are
 * enabled and a network is connected, it shows a blocking loading dialog and hands loading of the
 * interstitial to a callback. Otherwise it starts the target activity at once. The class also has
 * a recursive file delete that adds the deleted sizes to deletedBytes, and a connectivity check.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.promo.AppInfo;

public class AdManager {
  public static NativeAd nativeAd = null;
  /** "N" shows list native ads in the big layout. */
  public static String nativeAdType = "";
  public static ArrayList<AppInfo> nativeAds = new ArrayList<>();
  /**
   * Running total that deleteRecursively adds to; nothing in this class resets it.
   */
  public static long deletedBytes = 0;

  public static String privacyPolicyUrl = "https://app.example/privacy-policy.html";
  public static String primaryColor = "";
  public static String secondaryColor = "";
  public static String interstitialUnitId = "";

  public static String interstitialAdUnitId = "";
  public static String fallbackAdUnitId = "";
  /**
   * The interstitial load callbacks set this, and they and the full-screen callbacks clear it;
   * nothing in this class reads it.
   */
  public static InterstitialAd interstitialAd = null;
  /** Interstitial taps counted since the last ad (reset when one closes). */
  public static int clickCount = 0;


  public static String nativeAdUnitId = "";
  public static String nativeAdUnitIdRetry = "";
  public static String rewardAdUnitId = "";
  public static String appOpenAdUnitId = "";
  public static String bannerAdUnitId = "";
  public static String splashAdUnitId = "";
  public static String exitAdUnitId = "";
  public static String retryAdUnitId = "";
  public static String extraAdUnitId = "";
  public static String extraConfig = "";
  public static String adType = "NB";

  public static String dialogTextColor = "#212121";
  public static String accentColor = "#8b2be2";
  public static String backgroundColor = "#000000";
  public static boolean adsEnabled = false;
  public static boolean adsDisabled = false;
  /**
   * showInterstitialOrStart increments showCount before comparing. With both values at 3, the
   * first call already shows an ad (4 > 3). After a dismissed ad resets the count to 0, the fourth
   * call shows the next one.
   */
  public static int showThreshold = 3;
  public static int showCount = 3;

  /**
   * The failure path of the listener captures context and uses it to build the retry loader. The
   * retry uses LoggingAdListener, so a second failure only logs and no third attempt follows.
   */
  public static void loadNativeAd(Context context) {
    String adUnitId = nativeAdUnitId;
    AdListener adListener = new AdListener() {
      @Override
      public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        Log.e("aaaaa", "onAdFailedToLoad:new " + adError.getMessage());
        // retry with the second native ad unit
        String retryUnitId = AdManager.nativeAdUnitIdRetry;
        AdLoader retryLoader = new AdLoader.Builder(context, retryUnitId)
            .forNativeAd(androidx.room.m_2.x)
            .withAdListener(new LoggingAdListener())
            .build();
        // The request configuration is process-wide, so setting it again here also affects any
        // later ad request.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
            .setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
        retryLoader.loadAd(new AdRequest.Builder().build());
      }

      @Override
      public void onAdImpression() {
        Log.e("aaaaa", "onAdImpression:new ");
      }

      @Override
      public void onAdLoaded() {
        Log.e("aaaaa", "onAdLoaded:new ");
      }

      @Override
      public void onAdOpened() {
        Log.e("aaaaa", "onAdOpened:new ");
      }

      @Override
      public void onAdClicked() {
        Log.e("aaaaa", "onAdClicked:new ");
      }
    };
    AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
        .forNativeAd(androidx.room.m_2.x)
        .withAdListener(adListener)
        .build();
    // Set before loadAd so that this first request already carries the test-device setting.
    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
        .setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
    adLoader.loadAd(new AdRequest.Builder().build());
  }

  /** A native ad was put on screen: the next one is requested for the following screen. */
  public static void onNativeAdShown(Activity activity) {
    loadNativeAd(activity);
  }

  @SuppressLint("SetTextI18n")
  public static void showInterstitialOrStart(Activity activity, Intent intent) {
    // Counted on every call, including calls that start the activity directly, so taps made while
    // offline or with ads off still move the count toward the threshold.
    showCount++;

    // Short-circuit evaluation means the network is checked only when adsEnabled is true.
    if (adsEnabled && AdManager.isNetworkAvailable(activity) && showCount > showThreshold) {
      Dialog dialog = new Dialog(activity);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setCancelable(false); // Disable back press and click outside to close
      dialog.setContentView(zenneren.videodownloader.mediaplayer.R.layout.dialogads);

      // Find the views
      TextView textView = dialog.findViewById(zenneren.videodownloader.mediaplayer.R.id.text_description);
      ProgressBar progressBar = dialog.findViewById(zenneren.videodownloader.mediaplayer.R.id.progress_bar_color);

      // Set the text and progress bar color
      textView.setText("Loading...");
      progressBar.getIndeterminateDrawable()
                  .setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.MULTIPLY); // Set desired color

      // Show the dialog
      if (!dialog.isShowing()) {
        dialog.show();
      }

      // This branch never starts the activity itself. That is left to the callback passed here,
      // which receives the dialog, activity, intent and progress bar.
      InterstitialAd.load(activity,interstitialUnitId, new AdRequest.Builder().build(), new ads.ProgressAdLoader(dialog,activity,intent, progressBar));
    } else {

    activity.startActivity(intent);
    }
  }

  // This will recursively delete all files and directories.
  public static boolean deleteRecursively(File file) {
    boolean result = false;
    // A missing file returns false and adds nothing to deletedBytes.
    if (file.exists()) {
      if (file.isDirectory()) {
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error. In that case, and for an empty directory, the
        // loop is skipped and only the directory itself is deleted.
        if (files != null && files.length > 0) {
          // Each child's bytes are counted by its own call.
          for (File currentFile : files) {
            // The results for the children are ignored. If any child remains, the delete of this
            // directory below fails and false is returned.
            deleteRecursively(currentFile);
          }
        }
      }
      // The size is read before delete and added whether or not delete succeeds. For a directory,
      // length() is unspecified rather than the total size of its contents.
      AdManager.deletedBytes += file.length();
      result = file.delete();
    }
    return result;
  }

  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // getActiveNetworkInfo returns null when there is no default network, and that counts as
    // unavailable.
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }
}
