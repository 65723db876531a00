/*
 * Stateless object serving five roles: a database in-transaction check, a consumer that signals
 * session start to a listener, a reader factory, a device-type source, and a JSON parser that
 * delegates to JsonHelpers.readEnvInfo. The factory ignores the URI and parameters and returns one
 * fresh ConsoleHandler on every call. s, t, u and v are identical instances.
 */
package androidx.room;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.console.ConsoleHandler;
import app.detect.Detector;
import app.function.Consumer;
import extractor.ReaderFactory;
import extractor.StreamReader;
import app.json.JsonHelpers;
import app.session.SessionEvents;

import java.io.IOException;
import java.util.Map;

final public class o_2 implements Function<SupportSQLiteDatabase, Boolean>, Consumer<SessionEvents.Listener>, ReaderFactory, Detector.Source, JsonHelpers.Parser
{
    public static final o_2 s = new o_2();
    public static final o_2 t = new o_2();
    public static final o_2 u = new o_2();
    public static final o_2 v = new o_2();

    @Override
    public Boolean apply(SupportSQLiteDatabase supportSQLiteDatabase)
    {
        return supportSQLiteDatabase.inTransaction();
    }

    @Override
    public void accept(SessionEvents.Listener listener)
    {
       listener.onStart();
    }

    /**
     * Checks device features in a fixed priority order and returns the first match: television,
     * watch, automotive on API 23 and up, embedded on API 26 and up. A device matching none of
     * these gets an empty string, e.g. an automotive unit on API 22 reports "".
     */
    @Override
    public String provide(Object context)
    {
        String str = "";
        Context context2 = (Context) context;
        int i = Build.VERSION.SDK_INT;
        if ( context2.getPackageManager().hasSystemFeature("android.hardware.type.television"))
        {
            str = "tv";
        }
        else if (context2.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
        {
            str = "watch";
        }
        else if (i >= 23 && context2.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
        {
            str = "auto";
        }
        else if (i >= 26 && context2.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
        {
            str = "embedded";
        }
        return str;
    }

    /**
     * Builds a new array on each call, so a caller may keep or change it without affecting other
     * callers.
     */
    public StreamReader[] c()
    {
        return new StreamReader[]{new ConsoleHandler()};
    }

    @Override
    public StreamReader[] createReaders(Uri uri, Map params)
    {
        return c();
    }

    @Override
    public Object parse(JsonReader reader) throws IOException
    {
        return JsonHelpers.readEnvInfo(reader);
    }
}
