/*
 * Stateless function reporting whether the calling thread holds the database lock; s and t are
 * identical instances.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

final public class j_2 implements Function<SupportSQLiteDatabase, Boolean>
{
    public static final j_2 s = new j_2();
    public static final j_2 t = new j_2();

    @Override
    public Boolean apply(SupportSQLiteDatabase supportSQLiteDatabase)
    {
        return supportSQLiteDatabase.isDbLockedByCurrentThread();
    }
}
