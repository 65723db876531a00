package encoders;

import java.io.IOException;
import java.io.OutputStream;

/** Writes a value to a stream. */
public interface StreamEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
