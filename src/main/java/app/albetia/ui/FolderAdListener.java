/*
 * Receives native-ad events for VideoFolderTabFragment2. A failed load asks AdManager to load a
 * native ad again while the fragment is attached, and the other events are only logged.
 */
package app.albetia.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoFolderTabFragment2;

public class FolderAdListener extends com.google.android.gms.ads.AdListener {
    public final VideoFolderTabFragment2 fragment;

    public FolderAdListener(VideoFolderTabFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
        Log.e("aaaaa", "onAdFailedToLoad:old " + loadAdError.getMessage());
        // requireActivity throws when the fragment is detached, so the retry is skipped once the
        // fragment has left its activity.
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

    @Override
    public void onAdClicked() {
        Log.e("aaaaa", "onAdClicked:old ");
    }
}
