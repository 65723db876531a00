/*
 * Combines three stateless roles: a database read-only check, a consumer that tells a session
 * listener the session finished, and a JSON parser for one thread record. The parser reads an
 * object with name, importance and frames, parses frames element by element through q_2.u, and
 * builds a ThreadInfo whose fourth argument is null. Any missing field makes the parse fail rather
 * than return a partial record.
 */
package androidx.room;

import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.encoding.Codec;
import app.function.Consumer;
import app.json.JsonHelpers;
import app.report.Frames;
import app.report.ThreadInfo;
import app.session.SessionEvents;

import java.io.IOException;
import java.util.Objects;

final public class n_2 implements Function<SupportSQLiteDatabase, Boolean>, Consumer<SessionEvents.Listener>, JsonHelpers.Parser
{
    public static final n_2 s = new n_2();
    public static final n_2 t = new n_2();

    @Override
    public Boolean apply(SupportSQLiteDatabase supportSQLiteDatabase)
    {
        return supportSQLiteDatabase.isReadOnly();
    }

    @Override
    public void accept(SessionEvents.Listener listener)
    {
        listener.onFinish();
    }

    @Override
    public Object parse(JsonReader reader) throws IOException
    {
        Codec codec = JsonHelpers.CODEC;
        // Fails unless the next token starts an object; the matching endObject below requires the
        // whole object to be consumed.
        reader.beginObject();
        String name = null;
        Integer importance = null;
        Frames frames = null;
        while (reader.hasNext())
        {
            String key = reader.nextName();
            // Keys may come in any order; an unknown key's value is skipped, and a repeated key
            // overwrites the earlier value.
            switch (key)
            {
                case "frames":
                    frames = JsonHelpers.readList(reader, q_2.u);
                    break;
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "importance":
                    importance = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Collects the names of all required properties that were not present
        String missing;
        // Builds a suffix naming every absent field in a fixed order, e.g. an object holding only
        // importance throws "Missing required properties: name frames".
        if (name == null)
        {
            missing = " name";
        }
        else
        {
            missing = "";
        }
        if (importance == null)
        {
            missing = missing + " importance";
        }
        if (frames == null)
        {
            missing = missing + " frames";
        }
        if (!missing.isEmpty())
        {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ThreadInfo(name, importance, frames, null);
    }
}
