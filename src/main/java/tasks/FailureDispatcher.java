/*
 * Dispatcher that hands a failed task to its OnFailureListener by running a FailureNotifier on the
 * given executor.
 */
package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import support.FailureNotifier;

/**
 * Implementation of Dispatcher for failures.
 */
public final class FailureDispatcher<TResult> implements Dispatcher<TResult> {

  /**
   * Guards reads and writes of listener.
   */
  public final Object lock = new Object();
  public final Executor executor;

  @GuardedBy("mLock")
  @Nullable
  public OnFailureListener listener;

  public FailureDispatcher(@NonNull Executor executor, @NonNull OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void dispatch(@NonNull Task<TResult> task) {
    // Only failed tasks pass: successful and cancelled tasks return here without notifying anyone.
    if (task.isSuccessful() || task.isCanceled()) {
      return;
    }

    // Checked under the lock; a null listener means no notification is scheduled, and the executor
    // is called outside the lock.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new FailureNotifier(this, task));
  }
}
