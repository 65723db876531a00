/*
 * Adapter whose single target field is read as a different type by each callback: a log tag for
 * the logger methods, a pending listener for the future callbacks, a parcel future for the overlay
 * callback, a Context for onContext, and a query request for loadMap. Each role casts target when
 * used, so the constructor argument must match the role the caller needs. The no-argument
 * constructor sets target to EmptyHolder.INSTANCE.
 */
package app.bridge;

import app.ads.Ads;
import app.callback.AdRegistry;
import app.callback.ContextConsumer;
import app.callback.ContextListener;
import app.callback.EmptyHolder;
import app.callback.OverlayInfo;
import app.callback.OverlayListener;
import app.callback.ParcelFuture;
import app.callback.PendingListener;
import com.google.common.util.concurrent.FutureCallback;
import app.config.MapSource;
import app.config.QueryRequest;
import org.greenrobot.eventbus.Logger;
import app.overlay.AdOverlay;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class ObjectDelegate implements Logger, FutureCallback<Void>, OverlayListener, ContextConsumer, MapSource
{
    public Object target;

    public ObjectDelegate(Object target) {this.target = target;}


    @Override
    public void log(java.util.logging.Level level, String msg)
    {
        // Messages at Level.OFF are dropped; every other level is mapped to an Android priority
        // and printed under the target tag.
        if (level != java.util.logging.Level.OFF)
        {
            Log.println(toAndroidPriority(level), (String)target, msg);
        }
    }

    @Override
    public void log(java.util.logging.Level level, String msg, Throwable thrown)
    {
        // Prints the message, then a newline, then the throwable's stack trace as one log entry.
        if (level != java.util.logging.Level.OFF)
        Log.println(toAndroidPriority(level), (String) target, new StringBuilder(msg).append("\n").append(android.util.Log.getStackTraceString(thrown)).toString());
    }

    public int toAndroidPriority(java.util.logging.Level level)
    {
        // Maps by numeric level: below INFO (800), FINE (500) splits VERBOSE from DEBUG; below
        // WARNING (900) is INFO; below SEVERE (1000) is WARN; the rest is ERROR. E.g. CONFIG (700)
        // gives DEBUG and FINEST (300) gives VERBOSE.
        int priority = level.intValue();
        if (priority < Level.INFO.intValue())
        {
            return priority < Level.FINE.intValue() ? Log.VERBOSE : Log.DEBUG;
        }

        if (priority < Level.WARNING.intValue())
        {
            return Log.INFO;
        }

        if (priority < Level.SEVERE.intValue())
        {
            return Log.WARN;
        }

        return Log.ERROR;
    }


    @Override
    public void onSuccess(Void result)
    {
        // Success and failure both remove the target from the pending registry, so it leaves the
        // registry however the future completes.
        AdRegistry.pending.remove((PendingListener)target);
    }

    @Override
    public void onFailure(Throwable cause)
    {
        AdRegistry.pending.remove((PendingListener)target);
    }


    @Override
    public void onOverlay(boolean isDownscaled, Context context, OverlayInfo result)
    {
        ParcelFuture future =(ParcelFuture)target;
        try
        {
            AdOverlay overlay = Ads.instance.overlay;
            // Blocks on the future until its parcel is ready; any exception, including
            // interruption or a failed future, means the overlay is not shown.
            AdOverlay.show(context, (AdOverlayInfoParcel)future.get(),true);
        }
        catch (Exception ignored) {}
    }


    @Override
    public void onContext(Object context)
    {
        ((ContextListener)context).attach((Context) target);
    }


    @Override
    public Object loadMap()
    {
        QueryRequest query = (QueryRequest)target;
        Cursor cursor = query.resolver.query(query.uri, QueryRequest.PROJECTION, null, null, null);
        // A null cursor yields an immutable empty map, as does a cursor with zero rows.
        if (cursor == null)
        {
            return Collections.emptyMap();
        }
        try
        {
            int count = cursor.getCount();
            if (count == 0)
            {
                return Collections.emptyMap();
            }
            Map<String, String> result;
            // Up to 256 rows use a compact ArrayMap; larger results use a HashMap sized to the row
            // count with load factor 1.0, so it does not resize while filling.
            if (count <= 256)
            {
                result = new ArrayMap<>(count);
            }
            else
            {
                result = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext())
            {
                // Column 0 is the key and column 1 the value; a repeated key keeps the value from
                // the last such row.
                result.put(cursor.getString(0), cursor.getString(1));
            }

            return result;
        }
        finally
        {
            // Closes the cursor on every path once it is obtained, including the early return for
            // zero rows.
            cursor.close();
        }
    }

    public ObjectDelegate()
    {
        target = EmptyHolder.INSTANCE;
    }

}
