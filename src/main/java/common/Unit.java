/*
 * Singleton with one shared INSTANCE, whose toString returns a fixed name.
 */
package common;

public final class Unit {
  public static final Unit INSTANCE = new Unit();

  public String toString() {
    return "kotlin.Unit";
  }
}
