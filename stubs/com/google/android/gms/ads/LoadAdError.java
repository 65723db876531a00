// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK). The stand-in's loads
// all end with a no-fill LoadAdError, handed to the callback later on the main looper (noFill).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Stand-in only: posts a no-fill error to {@code callback} on the main looper. */
    public static void noFill(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
    }
}
