package app.common;

/** A value that stands for "none". */
public final class Sentinel {
    public static final Object VALUE = new Object();
}
