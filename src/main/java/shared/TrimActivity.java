package shared;

/** A screen that is told when a pending task is done (LatchReleaser.onComplete). */
public interface TrimActivity {
    interface Callback {
        void onDone();
    }
}
