package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.function.Consumer;
import app.session.SessionEvents;

final public class y0_2 implements Function, Consumer<SessionEvents.Listener>
{
    public final Object s;

    /**
     * Holds a RoomDatabase when used through apply and an Exception when used through accept.
     */
    public y0_2(Object failure)
    {
        this.s = failure;
    }

    @Override
    public Object apply(Object db)
    {
        return RoomDatabase.a((RoomDatabase)this.s, (SupportSQLiteDatabase)db);
    }

    @Override
    public void accept(SessionEvents.Listener listener)
    {
        Exception failure = (Exception)this.s;
        listener.onError(failure);
    }
}
