package q6;

/**
 * Marker of the Kotlin library pieces: t stands for "not computed yet" in SynchronizedLazy, and
 * the type marks the default-argument constructor of DispatcherBase.
 */
public final class y0_2 {
    public static final Object t = new Object();
}
