/*
 * Logs each ad lifecycle callback for a VideoPlaylistTabFragment at error level, and on a failed
 * load asks AdManager to load a native ad for the fragment's activity.
 */
package app.albetia.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

public class AdEventListener extends AdListener {
    /**
     * Used only to check whether the fragment is attached and to reach its activity after a failed
     * load.
     */
    public final VideoPlaylistTabFragment fragment;


    public AdEventListener(VideoPlaylistTabFragment fragment) {


        this.fragment = fragment;
    }



    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

        Log.e("aaaaa", "onAdFailedToLoad:old " + adError.getMessage());
        // requireActivity throws when the fragment is not added, so the reload is skipped once the
        // fragment has been detached.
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
