package app.storage;

import java.util.concurrent.CountDownLatch;

import shared.TrimActivity;
import shared.TrimSession;
import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskListener;
import ui.videolist.SubtitleAdapter;
import ui.videolist.VideoListAdapter;

/**
 * The field is cast to a TrimActivity.Callback in onComplete and to a CountDownLatch in then. It
 * must match the interface actually used.
 */
public final class LatchReleaser implements SubtitleAdapter.SubtitleClickCallback, VideoListAdapter.Callback, TaskListener, TaskContinuation {
    public final Object latch;

    public LatchReleaser(Object target) {
        this.latch = target;
    }

    @Override
    public void onComplete(Task task) {
        TrimActivity.Callback callback = (TrimActivity.Callback) this.latch;
        int count = TrimSession.count;
        callback.onDone();
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.latch).countDown();
        return null;
    }
}
