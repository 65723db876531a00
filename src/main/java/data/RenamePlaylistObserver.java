/*
 * Turns the single Boolean result of renaming a playlist into one call on the listener.
 */
package data;

import app.subtitles.ErrorCallback;
import repository.PlaylistModel;
import rx.core.Disposable;
import rx.core.Observer;

/** Answers the playlist action: positive when it was done, negative otherwise. */
public class RenamePlaylistObserver implements Observer<Boolean> {
    public final PlaylistModel model;
    public final ErrorCallback listener;

    public RenamePlaylistObserver(PlaylistModel model, ErrorCallback listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Boolean done) {
        // A null value would throw NullPointerException when unboxed.
        if (done) listener.onPositive();
        else listener.onNegative();
    }

    @Override
    public void onError(Throwable throwable) {
        // Any error is reported the same way as a name clash.
        listener.onNegative();
    }
}
