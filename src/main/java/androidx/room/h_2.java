/*
 * Stateless function that asks a database to yield if another thread contends for it, plus a
 * static helper that logs an exception at error level and prints its stack trace.
 */
package androidx.room;

import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

final public class h_2 implements Function<SupportSQLiteDatabase, Boolean>
{
    public static final h_2 s = new h_2();

    @Override
    public Boolean apply(SupportSQLiteDatabase supportSQLiteDatabase)
    {
        return supportSQLiteDatabase.yieldIfContendedSafely();
    }

    public static void a(Exception e, StringBuilder str, String tag)
    {
        // Appends to the caller's builder, so the builder still holds the message after the call.
        str.append(e.getMessage());
        Log.e(tag, str.toString());
        e.printStackTrace();
    }
}
