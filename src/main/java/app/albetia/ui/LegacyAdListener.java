/*
 * Receives ad events for a VideoFolderTabFragment's ad and logs each one. Its only other action is
 * on a failed load, where it asks AdManager.loadNativeAd to try again with the fragment's
 * activity.
 */
package app.albetia.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment;

public class LegacyAdListener extends AdListener {
    public final VideoFolderTabFragment fragment;

    public LegacyAdListener(VideoFolderTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked() {
        Log.e("aaaaa", "onAdClicked:old ");


    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The error message is logged before any retry, whether or not the fragment is still
        // added.
        Log.e("aaaaa", "onAdFailedToLoad:old "+loadAdError.getMessage());
        // requireActivity throws if the fragment is no longer attached, so the retry runs only
        // while it is added.
        if (fragment.isAdded()) {
            AdManager.loadNativeAd(fragment.requireActivity());
        }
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
}
