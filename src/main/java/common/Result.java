/*
 * Models a failed result as a Failure object. exceptionOrNull returns the wrapped exception for a
 * Failure and returns null for any other object, including null.
 */
package common;

import java.io.Serializable;

import app.callback.Checks;

public final class Result<T> implements Serializable {
  public static final Throwable exceptionOrNull(Object obj) {
    return !(obj instanceof Failure) ? null : ((Failure) obj).exception;
  }

  /**
   * Two Failures are equal when their exceptions match under Checks.areEqual.
   */
  public static final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
      this.exception = th;
    }

    public boolean equals(Object other) {
      return (other instanceof Failure) && Checks.areEqual(this.exception, ((Failure) other).exception);
    }

    /**
     * Requires a non-null exception. Equality compares exceptions with Checks.areEqual.
     */
    public int hashCode() {
      return this.exception.hashCode();
    }

    /**
     * Wraps the exception's own toString, for example Failure(java.lang.IllegalStateException:
     * msg).
     */
    public String toString() {
      return "Failure(" + this.exception + ')';
    }
  }
}
