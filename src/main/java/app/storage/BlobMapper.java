/*
 * Turns database rows or protocol messages into byte arrays, and the kind given at construction
 * picks the behaviour. Kind 0 reads a cursor and joins the blob in the first column of each row.
 * Any other kind, including both 1 and 2, serializes a Message with the shared PROTO encoder into
 * a fresh in-memory stream. As a frame predicate it rejects every frame.
 */
package app.storage;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import encoders.StreamEncoder;
import proto.Message;
import shared.Encoders;
import transport.Encoding;
import transport.Transformer;

public final class BlobMapper implements LogEventStore.Callback, Id3Decoder.FramePredicate, Transformer {
    public static final BlobMapper CONCAT_BLOBS = new BlobMapper(0);
    public static final BlobMapper SERIALIZE_BYTES = new BlobMapper(1);
    public static final BlobMapper SERIALIZE_ALT = new BlobMapper(2);
    public final int kind;

    public BlobMapper(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // Joins the first column of every row into one byte array
                Cursor cursor = (Cursor) input;
                Encoding encoding = LogEventStore.ENCODING;
                ArrayList blobs = new ArrayList();
                int i = 0;
                // The first pass only collects blobs and sums their lengths, so the result can be
                // allocated once at its exact size. An empty cursor yields a zero-length array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    i += blob.length;
                }
                byte[] result = new byte[i];
                int offset = 0;
                // Chunks are copied in row order, and the offset advances by each length. For
                // blobs of 3 and 5 bytes, they land at offsets 0 and 3 in an 8-byte array.
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            // SERIALIZE_BYTES and SERIALIZE_ALT both reach this branch, so they produce the same
            // output.
            default:
                Message message = (Message) input;
                Objects.requireNonNull(message);
                StreamEncoder encoder = Encoders.PROTO;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(message, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public boolean evaluate(int i, int j, int k, int l, int m) {
        Id3Decoder.FramePredicate filter = Id3Decoder.NO_FRAMES_PREDICATE;
        return false;
    }
}
