/*
 * Only stores the settings a transport stream reader is built with: a mode value, a TimeOffset,
 * the PayloadFactory that makes its payload readers, and a searchBytes count.
 */
package mpegts;

import common.TimeOffset;
import extractor.StreamReader;

/** Reads an MPEG transport stream. */
public final class TransportStreamReader implements StreamReader {
    public final int mode;
    public final TimeOffset timeOffset;
    public final PayloadFactory payloadFactory;
    public final int searchBytes;

    public TransportStreamReader(int mode, TimeOffset timeOffset, PayloadFactory payloadFactory, int searchBytes) {
        this.mode = mode;
        this.timeOffset = timeOffset;
        this.payloadFactory = payloadFactory;
        this.searchBytes = searchBytes;
    }
}
