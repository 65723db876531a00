/*
 * Maps a cursor or a Report to a value, depending on the kind. Kind 0 reads one long from a
 * cursor. Any other kind encodes a Report as JSON and returns its UTF-8 bytes, which is what the
 * shared INSTANCE (kind 1) does.
 */
package app.storage;

import android.database.Cursor;

import java.nio.charset.Charset;

import json.ReportJson;
import model.Report;
import transport.Encoding;
import transport.Transformer;

public final class CursorValueMapper implements LogEventStore.Callback, Transformer {
    public static final CursorValueMapper INSTANCE = new CursorValueMapper(1);
    public final int kind;

    public CursorValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                Cursor cursor = (Cursor) input;
                Encoding encoding = LogEventStore.ENCODING;
                // Reads only the first column of the next row. When no row is left, it returns 0
                // instead.
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0);
            default:
                Report report = (Report) input;
                String json = ReportJson.ENCODER.toJson(report);
                Charset charset = Charset.forName("UTF-8");
                return json.getBytes(charset);
        }
    }
}
