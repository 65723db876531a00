package app.albetia.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdManager;
import adsdk.AdListener;
import adsdk.LoadAdError;
import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

/**
 * Ad callbacks for the playlist tab. Only a failed load does more than logging.
 */
public class AdEventListener extends AdListener {
    public final VideoPlaylistTabFragment fragment;


    public AdEventListener(VideoPlaylistTabFragment fragment) {


        this.fragment = fragment;
    }



    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

        androidx.constraintlayout.helper.widget.b_2.b(android.support.v4.media.e_2.c("onAdFailedToLoad:old "), adError.message, "aaaaa");
        // Retries by loading a native ad, but only while the fragment is added, because
        // requireActivity throws otherwise.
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
