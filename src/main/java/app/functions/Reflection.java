/*
 * Picks the ReflectionFactory once, when the class loads, preferring the implementation named in
 * the string below, and publishes it in factory for callers such as Lambda.toString; it also holds
 * one shared zero-length array.
 */
package app.functions;

public class Reflection {
    public static final ReflectionFactory factory;
    public static final ra.a_2[] emptyClassArray;

    static {
        // Falls back to the basic factory when the full reflection implementation is not available.
        ReflectionFactory reflectionFactory;
        try {
            // newInstance needs an accessible no-argument constructor; a missing class, a wrong
            // type or a failed construction lands in one of the four catches, each leaving the
            // variable null.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException unused) {
            reflectionFactory = null;
        } catch (ClassNotFoundException unused2) {
            reflectionFactory = null;
        } catch (InstantiationException unused3) {
            reflectionFactory = null;
        } catch (IllegalAccessException unused4) {
            reflectionFactory = null;
        }
        factory = reflectionFactory != null ? reflectionFactory : new ReflectionFactory();
        emptyClassArray = new ra.a_2[0];
    }
}
