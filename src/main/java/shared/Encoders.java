package shared;

import encoders.StreamEncoder;

/** The encoders of the transport pieces: PROTO writes a proto.Message. */
public final class Encoders {
    public static final StreamEncoder PROTO = (value, out) -> ((proto.Message) value).writeTo(out);
}
