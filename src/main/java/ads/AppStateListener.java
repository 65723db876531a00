package ads;

import zenneren.videodownloader.mediaplayer.MyApplication;

public final class AppStateListener implements y4.b_2 {
    /**
     * Shared instance that keeps no state, so one object serves every caller.
     */
    public static final AppStateListener INSTANCE = new AppStateListener();

    @Override
    public final void a(y4.a_2 host) {
        int showingAd = MyApplication.isShowingAd;
    }
}
