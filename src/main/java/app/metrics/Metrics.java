package app.metrics;

/** A shared counter. */
public final class Metrics {
    public static int count;
}
