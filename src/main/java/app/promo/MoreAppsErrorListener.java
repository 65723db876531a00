package app.promo;

import l.q_2;
import l.u_2;

import zenneren.videodownloader.mediaplayer.more.PlayStoreActivity;

/**
 * Errors are dropped, and the activity argument is ignored and gets no callback.
 */
public class MoreAppsErrorListener implements q_2.a_2 {
    public MoreAppsErrorListener(PlayStoreActivity playStoreActivity) {
    }

    @Override
    public void a(u_2 u) {

    }
}
