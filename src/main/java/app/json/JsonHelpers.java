/*
 * Builds report parts from an android.util.JsonReader that is positioned at the value to read.
 * Each method consumes exactly that one value. readList walks an array and hands each element to a
 * Parser, collecting the results into Frames. The three read*Info methods each return a flat map
 * of one object's scalar fields.
 */
package app.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.encoding.Codec;
import app.report.Frames;

/** Reads the parts of a report from JSON. */
public final class JsonHelpers {
    /**
     * Encodes any value as JSON text with toJson on one shared Gson instance.
     */
    public static final Codec CODEC = new Gson()::toJson;

    /** Reads one value from the reader. */
    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }

    /** Reads an array, each item through the parser. */
    public static Frames readList(JsonReader reader, Parser parser) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            // The parser must consume exactly one element, or hasNext and endArray will meet the
            // wrong token and fail.
            items.add(parser.parse(reader));
        }
        reader.endArray();
        // An empty array gives a Frames with an empty list.
        return new Frames(items);
    }

    public static Object readEnvInfo(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    public static Object readSdkInfo(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    public static Object readConfigInfo(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** Reads an object's plain values by name; nested objects and arrays are skipped. */
    private static Map<String, Object> readObject(JsonReader reader) throws IOException {
        Map<String, Object> values = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            // Numbers are kept as their source text; for example, 12.50 stays "12.50", so no
            // precision is lost.
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                values.put(name, reader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                values.put(name, reader.nextBoolean());
            } else {
                // JSON null also lands here, so a null field is left out of the map rather than
                // stored as null.
                reader.skipValue();
            }
        }
        reader.endObject();
        return values;
    }
}
