package mpegts;

/** Makes the payload readers of a transport stream, with flags. */
public final class PayloadFactory {
    public final int flags;

    public PayloadFactory(int flags) {
        this.flags = flags;
    }
}
