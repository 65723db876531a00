package app.storage;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import shared.TrimActivity;
import shared.TrimSession;
import ui.videolist.SubtitleAdapter;
import ui.videolist.VideoListAdapter;

/**
 * The field is read by the list clicks (a SleepTimerDialog in NumberPickerClickListener, a
 * SubtitleDialogCallback in SubtitleItemClickListener), cast to a TrimActivity.Callback in
 * onComplete and to a CountDownLatch in then. It must match the interface actually used.
 */
public final class LatchReleaser implements SubtitleAdapter.SubtitleClickCallback, VideoListAdapter.Callback, OnCompleteListener, Continuation {
    public final Object target;

    public LatchReleaser(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        TrimActivity.Callback callback = (TrimActivity.Callback) this.target;
        int count = TrimSession.count;
        callback.onDone();
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
