package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

/**
 * A queue of {@link Dispatcher} tasks that signals the completion of a Task.
 *
 * @param <TResult> The type of the result from the handled task.
 */
public final class DispatchQueue<TResult> {

  public final Object lock = new Object();

  /**
   * Created on the first enqueue; while it is null, drain has nothing to do.
   */
  @GuardedBy("mLock")
  public Queue<Dispatcher<TResult>> pending;

  @GuardedBy("mLock")
  public boolean running;

  /**
   * Enqueues actions to be performed upon task completion.
   *
   * @param dispatcher The dispatcher to enqueue.
   */
  public final void enqueue(@NonNull Dispatcher<TResult> dispatcher) {
    synchronized (lock) {
      if (pending == null) {
        pending = new ArrayDeque<>();
      }

      pending.add(dispatcher);
    }
  }

  /**
   * Drains the queue, passing the completed task to each dispatcher.
   *
   * @param task The completed task, which needs to be passed to the dispatchers.
   */
  public final void drain(@NonNull Task<TResult> task) {
    Dispatcher<TResult> dispatcher;
    synchronized (lock) {
      if (pending == null || running) {
        return;
      }
      // Only one thread drains at a time. Another caller returns at once, and the running drain
      // also picks up dispatchers added meanwhile.
      running = true;
    }

    while (true) {
      synchronized (lock) {
        dispatcher = pending.poll();
        if (dispatcher == null) {
          running = false;
          return;
        }
      }
      // Runs outside the lock, so a dispatcher can enqueue more without blocking on it.
      dispatcher.dispatch(task);
    }
  }
}
