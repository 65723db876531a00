package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;

/**
 * Completes a GMS Task with a result, an exception or a cancellation (ForwardingContinuation).
 */
public final class TaskCompletionSource<TResult> {
    public final CancellationTokenSource cancellation = new CancellationTokenSource();
    public final com.google.android.gms.tasks.TaskCompletionSource<TResult> source =
            new com.google.android.gms.tasks.TaskCompletionSource<>(cancellation.getToken());

    public void setResult(TResult result) {
        source.setResult(result);
    }

    public void setException(Exception e) {
        source.setException(e);
    }

    /** Cancelling the token cancels the task. */
    public void setCanceled() {
        cancellation.cancel();
    }
}
