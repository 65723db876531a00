/*
 * Releases the cutter activity's retriever when run. Whatever the body throws is rethrown
 * unchanged: the generic cast in rethrowUnchecked lets even a checked exception leave run, which
 * cannot declare one.
 */
package app.core;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.ruui.activities.VideoCutterActivity;

public class ReleaseAudioRunnable implements Runnable {

    public final VideoCutterActivity activity;
    public final Exception exception;

    public ReleaseAudioRunnable(VideoCutterActivity videoCutterActivity, Exception exc) {
        this.activity = videoCutterActivity;
        this.exception = exc;
    }

    @Override
    public void run() {
        try {
            this.activity.retriever.release();
            Objects.toString(this.exception);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at runtime, so the original object propagates;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
