/*
 * Callback whose s is either a RoomDatabase, used by apply, or an Exception, which accept forwards
 * to a session listener's onError.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.function.Consumer;
import app.session.SessionEvents;

final public class y0_2 implements Function, Consumer<SessionEvents.Listener>
{
    public final Object s;

    public y0_2(Object failure)
    {
        this.s = failure;
    }

    @Override
    public Object apply(Object db)
    {
        // The body of RoomDatabase.beginTransaction when it runs through the auto-closer.
        RoomDatabase room = (RoomDatabase)this.s;
        // The main-thread check and trigger sync run before beginTransaction, so invalidation
        // triggers exist before any write inside the transaction.
        room.assertNotMainThread();
        room.getInvalidationTracker().syncTriggers((SupportSQLiteDatabase)db);
        ((SupportSQLiteDatabase)db).beginTransaction();
        return null;
    }

    @Override
    public void accept(SessionEvents.Listener listener)
    {
        Exception failure = (Exception)this.s;
        listener.onError(failure);
    }
}
