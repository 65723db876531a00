package repository;

import java.util.List;

/** Receives a loaded list, then the end of the load. */
public interface ResultListener<T> {
    void onNext(List<T> list);

    void onComplete();
}
