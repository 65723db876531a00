/*
 * Receives events from the banner that ThemeFragment creates. Successful and failed loads are only
 * written to the error log under the tag "aaaa". Open and close events do nothing.
 */
package app.albetia.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {
    public BannerAdListener(ThemeFragment themeFragment) {
    }

    @Override
    public void onAdLoaded() {
        Log.e("aaaa", "banner onAdLoaded: ");
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e("aaaa", "banner onAdLoaded Fail: ");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }
}
