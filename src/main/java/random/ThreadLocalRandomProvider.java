/*
 * Supplies a Random held in a RandomStorage, checking that the stored value is not null before
 * casting it to Random.
 */
package random;

import java.util.Random;

import app.callback.Checks;

public final class ThreadLocalRandomProvider extends RandomBase {

  public final RandomStorage storage = new RandomStorage();

  /**
   * Returns a [Random] instance.
   */
  @Override
  public Random getRandom() {
    Object obj = this.storage.get();
    Checks.checkNotNullExpressionValue(obj, "implStorage.get()");
    return (Random) obj;
  }
}
