package zenneren.videodownloader.mediaplayer;

/** What the host gives the app before it starts (the media store stand-in, media files...). */
public final class StartSupport {
    private StartSupport() {
    }

    public static void installHost() {
        startServer();
    }

    /** The feedback / more-apps stand-in server (stubs/server), on the port the app's settings name. */
    public static void startServer() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        try {
            server.StandInServer.start(android.net.Uri.parse(app.getString(R.string.feedback_url)).getPort());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
