/*
 * Passes the one list from the subtitle scan to the listener, then signals completion.
 */
package library;

import android.util.Log;

import java.util.List;

import model.SubtitleInfo;
import repository.PlaylistModel;
import repository.ResultListener;
import rx.core.Disposable;
import rx.core.Observer;

/** Hands the scan's result on to the listener. */
public class SubtitleScanObserver implements Observer<List<SubtitleInfo>> {
    public final PlaylistModel library;
    public final ResultListener<SubtitleInfo> listener;

    public SubtitleScanObserver(PlaylistModel library, ResultListener<SubtitleInfo> listener) {
        this.library = library;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(List<SubtitleInfo> subtitles) {
        listener.onNext(subtitles);
        // Completion follows the first list directly, so exactly one emission is expected.
        listener.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures are only logged, and the listener gets neither onNext nor onComplete.
        Log.e("SubtitleScan", "scan failed", throwable);
    }
}
