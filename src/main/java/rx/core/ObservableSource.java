/*
 * Something an Observer can subscribe to; Observable implements it.
 */
package rx.core;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
