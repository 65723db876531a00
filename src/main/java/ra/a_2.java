package ra;

/** A class reference of the Kotlin library pieces (Reflection.emptyClassArray). */
public interface a_2<T> {
}
