/*
 * Handles the confirm and cancel answers of a question dialog about one video. On confirm it may
 * first report the video as selected, then runs RemoveItemRunnable on a one-off background thread
 * with a main-looper Handler, drops the path from MediaRepository and queues a DeleteFileTask for
 * that path.
 */
package ui.videolist;

import android.os.Handler;
import android.os.Looper;

import app.dialogs.QuestionDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.BackgroundExecutor;
import tasks.DeleteFileTask;
import repository.MediaRepository;
import model.VideoInfo;

public class LoadCallback implements QuestionDialog.QuestionCallback {
    public final VideoListAdapter adapter;
    public final int position;
    public final VideoInfo video;

    public LoadCallback(
            VideoListAdapter adapter,
            int position,
            VideoInfo video) {
        this.adapter = adapter;
        this.position = position;
        this.video = video;
    }

    @Override
    public void onConfirm() {
        // The selection is reported only when the adapter-wide static checkCode equals 111; it
        // gets the current list, the stored position and the path before any removal starts.
        if (VideoListAdapter.checkCode == 111){
            adapter.listener.onVideoSelected(adapter.videoList, position, video.getPath());
        }

        ExecutorService service = Executors.newSingleThreadExecutor();
        // The runnable runs on the new thread, not the UI thread, so it is handed a Handler bound
        // to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        service.execute(new RemoveItemRunnable(adapter, position, handler));
        // The one task still runs; the thread ends after it.
        service.shutdown();
        MediaRepository.getInstance().remove(video.getPath());
        BackgroundExecutor.execute(new DeleteFileTask(video.getPath(), adapter.activity));
    }

    @Override
    public void onCancel() {
    }
}
