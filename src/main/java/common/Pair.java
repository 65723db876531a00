/*
 * Immutable, serializable pair whose equality and hash depend on both components; either component
 * may be null.
 */
package common;

import java.io.Serializable;

import app.callback.Checks;

public final class Pair<A, B> implements Serializable {
  public final A first;
  public final B second;

  public Pair(A first, B second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Two pairs are equal when each component matches under Checks.areEqual, so (null, x) equals
   * another (null, x).
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof Pair) {
      Pair<?, ?> otherPair = (Pair<?, ?>) other;
      if (Checks.areEqual(this.first, otherPair.first)
          && Checks.areEqual(this.second, otherPair.second)) {
        return true;
      }
      return false;
    }
    return false;
  }

  public int hashCode() {
    int result = 0;
    // The hash is 31 × hash(first) + hash(second), with null counting as 0, so for (null, "a") it
    // is just "a".hashCode().
    int hash = (this.first != null ? this.first.hashCode() : 0) * 31;
    if (this.second != null) {
      result = this.second.hashCode();
    }
    return hash + result;
  }

  /**
   * Prints the components in parentheses, for example (1, null).
   */
  public String toString() {
    return "(" + this.first + ", " + this.second + ")";
  }
}
