package app.albetia.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment2;

/**
 * Ad listener for the folder tab. Only c acts: it logs the error field and requests another native
 * ad.
 */
public class FolderAdListener extends t4.b_2 {
    public final VideoFolderTabFragment2 fragment;

    public FolderAdListener(VideoFolderTabFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public void c(@NonNull t4.k loadAdError) {
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.b);
        // The retry runs only while the fragment is attached, since requireActivity throws
        // otherwise.
        if (fragment.isAdded()) {
            AdManager.loadNativeAd(fragment.requireActivity());
        }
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
}
