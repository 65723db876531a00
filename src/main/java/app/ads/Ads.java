package app.ads;

import app.overlay.AdOverlay;

/** The ad service's parts that the app reaches. */
public class Ads {
    public static final Ads instance = new Ads();
    public final AdOverlay overlay = new AdOverlay();
}
