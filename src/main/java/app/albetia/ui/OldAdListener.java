package app.albetia.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;

/**
 * Callbacks for the theme page's native ad load. Only a load failure acts; the others just log.
 */
public class OldAdListener extends t4.b_2 {
    public final ThemeFragment fragment;

    @Override
    public void o0() {
        Log.e("aaaaa", "onAdClicked:old ");
    }

    @Override
    public void d() {
        Log.e("aaaaa", "onAdImpression:old ");
    }

    public OldAdListener(ThemeFragment themeFragment) {
        this.fragment = themeFragment;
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
    public void c(@NonNull t4.k loadAdError) {
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.b);
        // requireActivity throws once the fragment is detached, so the retry load is only started
        // while it is added.
        if (this.fragment.isAdded()) {
            AdManager.loadNativeAd(this.fragment.requireActivity());
        }
    }
}
