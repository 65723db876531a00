package proto;

import java.io.IOException;
import java.io.OutputStream;

/** A value that writes itself in protocol buffer form. */
public interface Message {
    void writeTo(OutputStream out) throws IOException;
}
