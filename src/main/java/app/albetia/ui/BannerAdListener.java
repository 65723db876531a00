package app.albetia.ui;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Banner callbacks that only log. The fragment argument is not kept.
 */
public class BannerAdListener extends t4.b_2 {
    public BannerAdListener(ThemeFragment themeFragment) {
    }

    @Override
    public void e() {
        Log.e("aaaa", "banner onAdLoaded: ");
    }

    @Override
    public void c(@NonNull t4.k loadAdError) {
        Log.e("aaaa", "banner onAdLoaded Fail: ");
    }

    @Override
    public void f() {
    }

    @Override
    public void b() {
    }
}
