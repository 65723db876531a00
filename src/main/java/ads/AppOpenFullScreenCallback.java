package ads;

import zenneren.videodownloader.mediaplayer.AppOpenManager;

public class AppOpenFullScreenCallback extends t4.j_2 {

    public final AppOpenManager appOpenManager;


    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {


        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a() {
        // Set the reference to null so isAdAvailable() returns false.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void b(t4.a_2 adError) {

    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
