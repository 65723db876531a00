package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Forwards a completed {@link Task}'s state to a {@link TaskCompletionSource} Task, using
 * an interceding Continuation.
 */
public final class ForwardingContinuation<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, Dispatcher<TResult> {

  /**
   * Runs the continuation. The outcome of the Task that the continuation returns is forwarded on
   * TaskExecutors.DEFAULT, not on this executor.
   */
  public final Executor executor;
  public final SuccessContinuation<TResult,TContinuationResult> continuation;
  public final TaskCompletionSource<TContinuationResult> source;

  /**
   * Returns a ForwardingContinuation for complete delegation (success, failure, and cancellation)
   * of an initial Task's completion to the Task returned from its continuation routine.
   */
  public ForwardingContinuation(@NonNull Executor executor, @NonNull SuccessContinuation<TResult,TContinuationResult> continuation, @NonNull TaskCompletionSource<TContinuationResult> source) {
    this.executor = executor;
    this.continuation = continuation;
    this.source = source;
  }

  /** Delegates success of the initial Task to its continuation Task */
  @Override
  public void onSuccess(TContinuationResult taskResult) {
    // The result received here comes from the Task returned by the continuation, because
    // TaskRunnable registers this object on that Task.
    source.setResult(taskResult);
  }

  /** Delegates failure of the initial Task to its continuation Task */
  @Override
  public void onFailure(@NonNull Exception e) {
    source.setException(e);
  }

  /** Delegates cancellation of the initial Task to its continuation Task. */
  @Override
  public void onCanceled() {
    source.setCanceled();
  }

  /**
   * Runs the continuation for the given Task on this executor and delegates the completion to a
   * {@link TaskCompletionSource}.
   */
  @Override
  public void dispatch(@NonNull Task task) {
    // This only schedules the work. The continuation runs later on the executor, and whatever it
    // throws completes the source.
    executor.execute(new TaskRunnable(this, task));
  }
}
