/*
 * Stateless function that yields a database's file path, plus a static scaling helper; s and t are
 * identical instances.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.widget.Widget;

final public class g_2 implements Function<SupportSQLiteDatabase, String>, Widget.Callback
{
    public static final g_2 s = new g_2();
    public static final g_2 t = new g_2();

    /**
     * Scales deviation by currentScale divided by the gap between rendered and target width, e.g.
     * (200, 100, 2, 50) gives 2 / 100 * 50 = 1.0; equal widths divide by zero and yield infinity
     * or NaN.
     */
    public static float a(float renderedWidth, float targetWidth, float currentScale, float deviation)
    {
        return (currentScale / (renderedWidth - targetWidth)) * deviation;
    }

    @Override
    public String apply(SupportSQLiteDatabase supportSQLiteDatabase)
    {
        return supportSQLiteDatabase.getPath();
    }
}
