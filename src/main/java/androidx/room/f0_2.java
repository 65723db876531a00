/*
 * Runnable that dispatches on the kind given at construction: kind 0 runs the auto-close callback
 * of the InvalidationTracker held in t, and every other kind releases t as a Releasable.
 */
package androidx.room;

import app.media.Host;
import app.media.Releasable;

final public class f0_2 implements Runnable
{
    public final int s;
    public final Object t;

    public f0_2(Object target, int kind)
    {
        this.s = kind;
        this.t = target;
    }

    @Override
    public final void run()
    {
        switch (s)
        {
            case 0:
                ((InvalidationTracker)t).onAutoCloseCallback();
                break;
            default:
                ((Releasable)(Host.Callback)t).release();
                break;
        }
    }
}
