/*
 * Listener for the AdLoader that ThemeFragment builds for native ads. Every event is logged under
 * "aaaaa". A failed load also asks AdManager for another native ad while the fragment is attached.
 */
package app.albetia.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.AdManager;

public class OldAdListener extends AdListener {
    public final ThemeFragment fragment;

    @Override
    public void onAdClicked() {
        Log.e("aaaaa", "onAdClicked:old ");
    }

    @Override
    public void onAdImpression() {
        Log.e("aaaaa", "onAdImpression:old ");
    }

    public OldAdListener(ThemeFragment themeFragment) {
        this.fragment = themeFragment;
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
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.getMessage());
        // The isAdded check keeps requireActivity from throwing on a detached fragment. A failure
        // that arrives after the fragment has left triggers no retry.
        if (this.fragment.isAdded()) {
            AdManager.loadNativeAd(this.fragment.requireActivity());
        }
    }
}
