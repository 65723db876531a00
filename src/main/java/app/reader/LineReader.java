/*
 * Reads US-ASCII text from an InputStream one line at a time through an 8192-byte buffer. readLine
 * returns a line straight from the buffer when a '\n' is already there, and otherwise gathers
 * bytes across repeated fillBuffer calls until one arrives. pos and end mark the unread slice that
 * both methods share, buf doubles as the closed flag, and readLine and close both lock on the
 * stream so they cannot interleave.
 */
package app.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public int end;
    public final InputStream in;
    /**
     * Unread bytes are buf[pos, end); pos >= end means the buffer must be refilled before
     * scanning.
     */
    public int pos;

    public LineReader(InputStream inputStream, Charset charset) {
        // A null charset throws NullPointerException. Any charset other than US-ASCII is
        // rejected.
        if (charset == null) {
            throw null;
        } else if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.in = inputStream;
            this.charset = charset;
            this.buf = new byte[8192];
        }
    }

    public void close() throws IOException {
        // A second close finds buf already null and does not close the stream again.
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    public final void fillBuffer() throws IOException {
        InputStream inputStream = this.in;
        byte[] bArr = this.buf;
        // Overwrites the whole buffer, so any bytes still needed must be copied out before this
        // call.
        int read = inputStream.read(bArr, 0, bArr.length);
        if (read == -1) {
            // End of stream is signalled by EOFException rather than a sentinel, so readLine never
            // returns null.
            throw new EOFException();
        }
        this.pos = 0;
        this.end = read;
    }

    // Returns the next line without its '\n' terminator and an optional preceding '\r'.
    public String readLine() throws IOException {
        synchronized (this.in) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                fillBuffer();
            }
            for (int i = this.pos; i != this.end; i++) {
                byte[] bArr = this.buf;
                // Example: buffered "ab\r\n" with pos 0 finds '\n' at i=3, sees '\r' at index 2,
                // returns "ab" and moves pos to 4; a lone "\n" yields an empty string.
                if (bArr[i] == 10) {
                    int start = this.pos;
                    int lineEnd;
                    // The '\r' check is skipped for an empty line so it never reads the byte
                    // before pos.
                    if (i != start) {
                        lineEnd = i - 1;
                        if (bArr[lineEnd] != 13) {
                            lineEnd = i;
                        }
                    } else {
                        lineEnd = i;
                    }
                    String line = new String(bArr, start, lineEnd - start, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            // No newline among the buffered bytes: the remainder is copied into a growable buffer
            // sized for those bytes plus 80.
            ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                public String toString() {
                    int i = this.count;
                    // The trailing '\r' is removed here because '\r' and '\n' can arrive in
                    // different fills, e.g. '\r' ending one read and '\n' starting the next, which
                    // the in-buffer check cannot see.
                    if (i > 0 && this.buf[i - 1] == 13) {
                        i--;
                    }
                    try {
                        return new String(this.buf, 0, i, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        // US-ASCII is a charset every Java runtime must support, so the name
                        // lookup is not expected to fail.
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byte[] bArr = this.buf;
                int i2 = this.pos;
                lineBuffer.write(bArr, i2, this.end - i2);
                // end is set to -1 before refilling so that, if fillBuffer throws at end of
                // stream, the next readLine sees pos >= end and refills instead of returning bytes
                // already copied.
                this.end = -1;
                fillBuffer();
                for (int i = this.pos; i != this.end; i++) {
                    byte[] bArr2 = this.buf;
                    if (bArr2[i] == 10) {
                        int start = this.pos;
                        if (i != start) {
                            lineBuffer.write(bArr2, start, i - start);
                        }
                        // Bytes after the newline stay in the buffer for the next call.
                        this.pos = i + 1;
                        return lineBuffer.toString();
                    }
                }
            }
        }
    }
}
