package support;

import com.google.android.gms.tasks.Task;

import tasks.SuccessDispatcher;

/**
 * Passes a successful task's result to the dispatcher's listener, unless it was removed meanwhile.
 */
public final class SuccessNotifier implements Runnable {
    public final SuccessDispatcher dispatcher;
    public final Task task;

    public SuccessNotifier(SuccessDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onSuccess(task.getResult());
            }
        }
    }
}
