/*
 * ClassCastException subtype that only carries a message, which it passes to the superclass.
 */
package common;

public class CastFailure extends ClassCastException {
  public CastFailure(String str) {
    super(str);
  }
}
