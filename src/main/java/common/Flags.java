package common;

/** The set of events a listener call is about. */
public final class Flags {
}
