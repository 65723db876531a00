package shared;

/** Count of completed task callbacks, read by LatchReleaser. */
public final class TrimSession {
    public static int count;
}
