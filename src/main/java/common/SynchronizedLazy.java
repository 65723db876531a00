/*
 * Computes a value once, on the first getValue call. It uses double-checked locking on the object
 * itself and a volatile field, so other threads see the finished value, and it drops the
 * initializer afterwards. Serialization replaces the object with an InitializedLazy that holds the
 * computed value.
 */
package common;

import java.io.Serializable;

import app.lambda.Function0;
import q6.y0_2;
import app.callback.Checks;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
  public volatile Object _value;
  public Function0<? extends T> initializer;
  public final Object lock;

  /**
   * The second and third parameters are ignored, and the lock is always this object.
   */
  public SynchronizedLazy(Function0 initializer, Object obj, int i) {
    this.initializer = initializer;
    this._value = y0_2.t;
    this.lock = this;
  }

  public String toString() {
    // Does not force initialization; before the first getValue it returns a fixed placeholder
    // message.
    return (this._value != y0_2.t) ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
  }

  private final Object writeReplace() {
    // Calling getValue here means serializing runs the initializer if it has not run yet.
    return new InitializedLazy<>(getValue());
  }

  @Override
  public T getValue() {
    Object t;
    Object t2 = this._value;
    if (t2 != y0_2.t) {
      return (T) t2;
    }
    synchronized (this.lock) {
      t = this._value;
      // Checked again under the lock so that when two threads race past the first check, only one
      // runs the initializer.
      if (t == y0_2.t) {
        Function0<? extends T> producer = this.initializer;
        Checks.checkNotNull(producer);
        t = producer.invoke();
        this._value = t;
        // Releasing the initializer is safe because _value no longer matches the constructor's
        // initial object, so later calls return at the first check.
        this.initializer = null;
      }
    }
    return (T) t;
  }
}
