package rx.core;

/** Where failures that have no observer to go to are reported. */
public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

    public static void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
