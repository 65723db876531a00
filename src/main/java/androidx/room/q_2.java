/*
 * Stateless object that returns a database's maximum size, supplies one new Interceptor(0) reader
 * for any URI and parameters, and parses config info JSON through JsonHelpers. Its instance u is
 * the element parser that n_2 uses for thread frames.
 */
package androidx.room;

import android.net.Uri;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import extractor.ReaderFactory;
import extractor.StreamReader;
import app.intercept.Interceptor;
import app.json.JsonHelpers;

import java.io.IOException;
import java.util.Map;

final public class q_2 implements Function<SupportSQLiteDatabase, Long>, ReaderFactory, JsonHelpers.Parser
{
    public static final q_2 s = new q_2();
    public static final q_2 t = new q_2();
    public static final q_2 u = new q_2();

    /**
     * Returns a fresh one-element array on each call, so no reader is shared between callers.
     */
    public StreamReader[] b()
    {
        return new StreamReader[]{new Interceptor(0)};
    }

    @Override
    public Long apply(SupportSQLiteDatabase supportSQLiteDatabase)
    {
        return supportSQLiteDatabase.getMaximumSize();
    }

    @Override
    public StreamReader[] createReaders(Uri uri, Map params)
    {
        return b();
    }

    @Override
    public Object parse(JsonReader reader) throws IOException
    {
        return JsonHelpers.readConfigInfo(reader);
    }
}
