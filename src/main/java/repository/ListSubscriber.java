package repository;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import rx.core.Disposable;
import rx.core.Observer;

/** Hands a loaded list to its ResultListener, then ends the load. A failed load gives an empty list. */
public class ListSubscriber<T> implements Observer<List<T>> {
    public final PlaylistModel model;
    public final ResultListener<T> listener;

    public ListSubscriber(PlaylistModel model, ResultListener<T> listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(List<T> list) {
        listener.onNext(list);
        listener.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("ListSubscriber", "load failed", throwable);
        listener.onNext(new ArrayList<>());
        listener.onComplete();
    }
}
