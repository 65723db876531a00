package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import b5.h1_2;

import java.io.File;
import java.util.ArrayList;

import app.promo.AppInfo;

import app.callback.e50;
import app.callback.er;
import app.callback.fr;
import app.callback.g20;
import app.callback.kp;
import app.callback.oo;
import app.callback.pn;
import app.callback.qr;
import app.callback.ro;
import app.callback.rr;
import app.callback.to;
import app.callback.xn;

/**
 * Ad settings and state held in mutable statics shared by every caller.
 */
public class AdManager {
  public static g5.b_2 nativeAd = null;
  public static ArrayList<AppInfo> nativeAds = new ArrayList<>();
  /**
   * Running total that deleteRecursively adds to. Nothing here resets it.
   */
  public static long deletedBytes = 0;

  public static String privacyPolicyUrl = "https://app.example/privacy-policy.html";
  public static String primaryColor = "";
  public static String secondaryColor = "";
  public static String interstitialUnitId = "";

  public static String interstitialAdUnitId = "";
  public static String fallbackAdUnitId = "";
  public static c5.a_2 interstitialAd = null;


  public static String nativeAdUnitId = "";
  public static String nativeAdUnitIdRetry = "";
  public static String rewardAdUnitId = "";
  public static String appOpenAdUnitId = "";
  public static String bannerAdUnitId = "";
  public static String splashAdUnitId = "";
  public static String exitAdUnitId = "";
  public static String adType = "NB";

  public static String dialogTextColor = "#212121";
  public static String accentColor = "#8b2be2";
  public static String backgroundColor = "#000000";
  public static boolean adsEnabled = false;
  public static boolean adsDisabled = false;
  /**
   * showCount starts at showThreshold, so the first showInterstitialOrStart call (4 > 3) may show
   * an ad. After a reset to 0, the fourth call does.
   */
  public static int showThreshold = 3;
  public static int showCount = 3;

  /**
   * Requests a native ad for nativeAdUnitId. A failed load sends one more request for
   * nativeAdUnitIdRetry.
   */
  public static void loadNativeAd(Context context) {
    String adUnitId = nativeAdUnitId;
    q5.m_2.i(context, "context cannot be null");
    ro clientApi = to.f.b;
    g20 adapterCreator = AdUtils.newTask(clientApi);
    kp builder = (kp) new oo(clientApi, context, adUnitId, adapterCreator).d(context, false);
    androidx.room.m_2 loadedListener = androidx.room.m_2.x;
    try {
      builder.t1(new e50(loadedListener));
    } catch (RemoteException e) {
      h1_2.k("Failed to add google native ad listener", e);
    }
    // Listener for the first request. Only its failure path does more than log.
    t4.b_2 adListener = new t4.b_2() {
      @Override
      public void c(@NonNull t4.k adError) {
        androidx.constraintlayout.helper.widget.b_2.b(new StringBuilder("onAdFailedToLoad:new "), adError.b, "aaaaa");
        // retry with the second native ad unit
        String retryUnitId = AdManager.nativeAdUnitIdRetry;
        q5.m_2.i(context, "context cannot be null");
        ro retryClientApi = to.f.b;
        g20 retryAdapterCreator = AdUtils.newTask(retryClientApi);
        kp retryBuilder = (kp) new oo(retryClientApi, context, retryUnitId, retryAdapterCreator).d(context, false);
        s8.l_2 retryLoadedListener = s8.l_2.t;
        try {
          retryBuilder.t1(new e50(retryLoadedListener));
        } catch (RemoteException e1) {
          h1_2.k("Failed to add google native ad listener", e1);
        }
        // The retry uses a logging-only listener, so a second failure ends the attempts.
        LoggingAdListener retryListener = new LoggingAdListener();
        try {
          retryBuilder.q3(new pn(retryListener));
        } catch (RemoteException e1) {
          h1_2.k("Failed to set AdListener.", e1);
        }
        t4.d_2 retryLoader;
        try {
          retryLoader = new t4.d_2(context, retryBuilder.b(), xn.a);
        } catch (RemoteException e1) {
          // Falls back to a loader made from failedBuilder so retryLoader is always assigned.
          rr failedBuilder = androidx.room.util.a_2.e("Failed to build AdLoader.", e1);
          retryLoader = new t4.d_2(context, new qr(failedBuilder), xn.a);
        }
        er retryRequest = new er();
        fr retryRequestParcel = androidx.room.util.a_2.d(retryRequest.d, "B3EEABB8EE11C2BE770B684D95219ECB", retryRequest);
        try {
          retryLoader.c.J1(retryLoader.a.a(retryLoader.b, retryRequestParcel));
        } catch (RemoteException e1) {
          h1_2.h("Failed to load ad.", e1);
        }
      }

      @Override
      public void d() {
        Log.e("aaaaa", "onAdImpression:new ");
      }

      @Override
      public void e() {
        Log.e("aaaaa", "onAdLoaded:new ");
      }

      @Override
      public void f() {
        Log.e("aaaaa", "onAdOpened:new ");
      }

      @Override
      public void o0() {
        Log.e("aaaaa", "onAdClicked:new ");
      }
    };
    try {
      builder.q3(new pn(adListener));
    } catch (RemoteException e) {
      h1_2.k("Failed to set AdListener.", e);
    }
    t4.d_2 adLoader;
    try {
      adLoader = new t4.d_2(context, builder.b(), xn.a);
    } catch (RemoteException e) {
      // Falls back to a loader made from failedBuilder so adLoader is always assigned.
      rr failedBuilder = androidx.room.util.a_2.e("Failed to build AdLoader.", e);
      adLoader = new t4.d_2(context, new qr(failedBuilder), xn.a);
    }
    er adRequest = new er();
    fr adRequestParcel = androidx.room.util.a_2.d(adRequest.d, "B3EEABB8EE11C2BE770B684D95219ECB", adRequest);
    try {
      // A remote failure while sending is logged and not retried.
      adLoader.c.J1(adLoader.a.a(adLoader.b, adRequestParcel));
    } catch (RemoteException e) {
      h1_2.h("Failed to load ad.", e);
    }
  }

  /**
   * Every call counts up. The ad path runs only when ads are enabled, a network is connected and
   * the count passes showThreshold.
   */
  @SuppressLint("SetTextI18n")
  public static void showInterstitialOrStart(Activity activity, Intent intent) {
    showCount++;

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
                  .setColorFilter(0xFFFF0000, android.graphics.PorterDuff.Mode.MULTIPLY); // Set desired color

      // Show the dialog
      if (!dialog.isShowing()) {
        dialog.show();
      }

      // The intent is not started here on this path. It goes to ProgressAdLoader along with the
      // dialog and bar.
      c5.a_2.a(activity,interstitialUnitId, new t4.e_2(new t4.e_2.a_2()), new ads.ProgressAdLoader(dialog,activity,intent, progressBar));
    } else {

    // Opens the target without finishing the current activity.
    activity.startActivity(intent);
    }
  }

  // This will recursively delete all files and directories.
  public static boolean deleteRecursively(File file) {
    // Deletes children before the directory, since File.delete fails on a non-empty one. Returns
    // only whether file itself went, and a missing file gives false.
    boolean result = false;
    if (file.exists()) {
      if (file.isDirectory()) {
        File[] files = file.listFiles();
        // listFiles gives null on an I/O error. Then only file itself is tried.
        if (files != null && files.length > 0) {
          for (File currentFile : files) {
            AdManager.deletedBytes += currentFile.length();
            deleteRecursively(currentFile);
          }
        }
      }
      AdManager.deletedBytes += file.length();
      result = file.delete();
    }
    return result;
  }

  /**
   * True only for an active network that reports connected. Requires the network-state permission.
   */
  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }
}
