package zenneren.videodownloader.mediaplayer;

/** What the host gives the app before it starts (the media store stand-in, media files...). */
public final class StartSupport {
    private StartSupport() {
    }

    public static void installHost() {
    }
}
