/*
 * Mode-switched callback: in mode 0, apply checks database integrity, and in any other mode apply
 * wraps its Throwable argument in a lock-timeout exception and throws it. As a task continuation
 * it returns -1 whatever the task holds.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.common.Sentinel;
import app.storage.LogEventStore;
import app.sync.LockTimeoutException;
import app.transport.Logger;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final public class k implements Function, LogEventStore.Callback, Continuation
{
    public static final k t = new k(0);
    public static final k u = new k(2);

    /**
     * Only 0 is tested, so t checks integrity and u, with mode 2, always throws.
     */
    public final int s;

    public k(int mode)
    {
        this.s = mode;
    }

    @Override
    public Object apply(Object o)
    {
        if (s == 0)
        {
            return ((SupportSQLiteDatabase) o).isDatabaseIntegrityOk();
        }

        Throwable cause = (Throwable) o;
        Logger logger = LogEventStore.logger;
        throw new LockTimeoutException("Timed out while trying to acquire the lock.", cause);
    }

    @Override
    public Object then(Task task)
    {
        Object value = Sentinel.VALUE;
        return -1;
    }
}
