package support;

import com.google.android.gms.tasks.Task;

import tasks.FailureDispatcher;

/**
 * Passes a failed task's exception to the dispatcher's listener, unless it was removed meanwhile.
 */
public final class FailureNotifier implements Runnable {
    public final FailureDispatcher dispatcher;
    public final Task task;

    public FailureNotifier(FailureDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onFailure(task.getException());
            }
        }
    }
}
