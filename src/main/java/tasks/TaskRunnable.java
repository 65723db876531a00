package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import assetpacks.AssetPackListenerRegistry;

/**
 * Runnable that delegates task-continuation to a {@link ForwardingContinuation}, or delivers an
 * asset pack state to an {@link AssetPackListenerRegistry}.
 */
public final class TaskRunnable implements Runnable {

  /**
   * Kind 0 runs a continuation, with state as the ForwardingContinuation and target as the Task.
   * Kind 1 passes state, an asset pack state, to target, a registry.
   */
  public final int kind;

  public final Object state;
  public final Object target;


  /**
   * Returns a TaskRunnable that runs the continuation of a completed Task and forwards its
   * outcome (success, failure, and cancellation).
   */
  public TaskRunnable(ForwardingContinuation continuation, Task task) {
    kind = 0;
    state = continuation;
    target = task;
  }

  @Override
  public void run() {

    switch (kind){
      case 1:
        ((AssetPackListenerRegistry) target).notifyListeners((AssetPackState) state);
        break;
      // Any kind other than 1 takes the continuation path.
      default:
        Task task;
        try{
          // Each exception caught below completes the source rather than escaping run().
          task = ((ForwardingContinuation) state).continuation.then(((Task) target).getResult());
        } catch (RuntimeExecutionException e) {
          // A cause that is not an Exception, including a null cause, is not unwrapped; the
          // wrapper itself is reported.
          if (!(e.getCause() instanceof Exception)){
            ((ForwardingContinuation) state).source.setException(e);
            break;
          }
          ((ForwardingContinuation) state).source.setException((Exception) e.getCause());
          break;
        } catch (CancellationException cancel) {
          ((ForwardingContinuation) state).source.setCanceled();
          break;
        } catch (Exception e) {
          ((ForwardingContinuation) state).source.setException(e);
          break;
        }

        // A null Task from the continuation fails the source with a NullPointerException rather
        // than throwing here.
        if (task == null){
          ((ForwardingContinuation) state).source.setException(new NullPointerException("Continuation returned null"));
          break;
        }
        // The returned Task's success, failure and cancellation are all forwarded to the source
        // through this same ForwardingContinuation.
        Executor executor = MoreExecutors.directExecutor();
        task.addOnSuccessListener(executor, (ForwardingContinuation) state);
        task.addOnFailureListener(executor, (ForwardingContinuation) state);
        task.addOnCanceledListener(executor, (ForwardingContinuation) state);
    }
  }

  /**
   * Returns a TaskRunnable that delivers an asset pack state to the given registry.
   */
  public TaskRunnable(AssetPackListenerRegistry registry, AssetPackState packState) {
    kind = 1;
    target = registry;
    state = packState;
  }
}
