/*
 * Mode-switched callback that serves several listener roles. In apply, mode 0 asks a database to
 * yield if contended, and every other mode turns a cursor of stored rows into a list of entries.
 * As an ad listener, it stores each loaded native ad in a static field of AdManager and logs it at
 * error level.
 */
package androidx.room;

import android.database.Cursor;
import android.util.Base64;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.convert.Converter;
import app.entry.Entry;
import app.entry.EntryImpl;
import app.events.Event;
import app.events.EventSource;
import ads.AdManager;
import app.metrics.Metrics;
import com.google.android.gms.ads.nativead.NativeAd;
import app.session.SessionManager;
import app.session.SessionState;
import app.storage.LogEventStore;
import app.transport.Logger;

import java.util.ArrayList;

final public class m_2 implements Function, LogEventStore.Callback, SessionManager.Reference, EventSource.Listener, NativeAd.OnNativeAdLoadedListener
{
    public static final m_2 t = new m_2(0);
    public static final m_2 u = new m_2(1);
    public static final m_2 v = new m_2(2);
    public static final m_2 w = new m_2(3);
    public static final m_2 x = new m_2(4);

    /**
     * Only 0 is tested; t is mode 0, and u, v, w and x all take the cursor path in apply.
     */
    public final int s;

    public m_2(int mode)
    {
        this.s = mode;
    }

    @Override
    public Object apply(Object o)
    {
        if (s == 0)
        {
            return ((SupportSQLiteDatabase) o).yieldIfContendedSafely();
        }
        else
        {
            // Columns are read by position: 1 is the name, 2 an int converted to a type, 3
            // optional Base64 text; column 0 is not read.
            Cursor cursor = (Cursor)o;
            Logger logger = LogEventStore.logger;
            ArrayList list = new ArrayList<>();
            // Consumes the cursor from its current position to the end without closing it, so the
            // caller keeps ownership of the cursor.
            while (cursor.moveToNext())
            {
                Entry.Builder builder = Entry.builder();
                builder.setName(cursor.getString(1));
                builder.setType(Converter.fromInt(cursor.getInt(2)));
                String text = cursor.getString(3);
                // A null column gives null data rather than an empty array; flag 0 is the default
                // Base64 alphabet.
                byte[] data = text == null ? null : Base64.decode(text, 0);
                EntryImpl.Builder entryBuilder = (EntryImpl.Builder) builder;
                entryBuilder.data = data;
                list.add(entryBuilder.build());
            }
            return list;
        }
    }

    @Override
    public void release()
    {
        int value = SessionState.value;
    }

    @Override
    public void onNativeAdLoaded(NativeAd advertisement)
    {
        // Overwrites any stored ad, so only the most recently loaded ad is kept.
        AdManager.nativeAd=advertisement;
        Log.e("aaaaa", "forNativeAd:new ");

    }


    @Override
    public void onEvent(Event instance)
    {
        int count = Metrics.count;
    }


}
