package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * Abstract representation of a dispatcher, a class that dispatches the completion of a Task to
 * registered listeners (e.g. an {@link OnSuccessListener} or {@link OnFailureListener}).
 */
public interface Dispatcher<TResult> {
  /**
   * Dispatches task-completion to the registered listeners.
   *
   * @param task the completed task.
   */
  void dispatch(@NonNull Task<TResult> task);
}
