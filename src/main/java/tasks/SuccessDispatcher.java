/*
 * Dispatcher that hands a successful task to its OnSuccessListener by running a SuccessNotifier on
 * the given executor.
 */
package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import support.SuccessNotifier;

/**
 * Implementation of Dispatcher for successful task results.
 */
public final class SuccessDispatcher<TResult> implements Dispatcher<TResult> {

  /**
   * Guards reads and writes of listener.
   */
  public final Object lock = new Object();
  public final Executor executor;

  @GuardedBy("mLock")
  @Nullable
  public OnSuccessListener<? super TResult> listener;

  public SuccessDispatcher(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void dispatch(@NonNull Task<TResult> task) {
    // Failed and cancelled tasks both return here; only successful ones go on.
    if (!task.isSuccessful()) {
      return;
    }

    // Checked under the lock; a null listener means nothing is scheduled, and the executor is
    // called outside the lock.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new SuccessNotifier(this, task));
  }
}
