/*
 * Callback whose meaning depends on what s holds: apply treats it as a RoomDatabase, onRefresh as
 * a playlist fragment, onRelease as a Pool, and execute as a Loader. The caller must pass an owner
 * of the right type for the role it uses. Any other type fails with ClassCastException on first
 * use.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.albetia.ui.BasePresenterFragment;
import app.bridge.ObjectDelegate;
import app.handle.Handle;
import app.pool.Pool;
import app.storage.Loader;
import app.stream.Stream;
import app.subtitles.StreamSubtitleLoader;
import app.sync.Guard;

import java.util.Objects;

import zenneren.videodownloader.mediaplayer.ruui.fragments.VideoPlaylistTabFragment;

final public class x0_2 implements Function, SwipeRefreshLayout.OnRefreshListener, Guard.Listener,
        Stream.Listener, Handle.Listener
{
    public final Object s;

    public x0_2(Object owner)
    {
        this.s = owner;
    }

    @Override
    public Object apply(Object db)
    {
        // The body of RoomDatabase.endTransaction when it runs through the auto-closer.
        RoomDatabase room = (RoomDatabase)this.s;
        ((SupportSQLiteDatabase)db).endTransaction();
        // Checked after endTransaction, so only the end of the outermost transaction starts an
        // asynchronous invalidation refresh; ending a nested transaction leaves the tracker
        // untouched.
        if (!room.inTransaction())
        {
            room.getInvalidationTracker().refreshVersionsAsync();
        }
        return null;
    }

    @Override
    public void onRefresh()
    {
        BasePresenterFragment fragment = (VideoPlaylistTabFragment)this.s;
        int position = VideoPlaylistTabFragment.position;
        ObjectDelegate loader = fragment.presenter;
        // A fragment that has no presenter yet ignores the refresh.
        if (loader == null)
        {
            return;
        }

        ((StreamSubtitleLoader)loader).loadSubtitles();
    }

    @Override
    public void onRelease(Handle handle)
    {
        Pool pool = (Pool)this.s;
        Pool.Entry entry = (Pool.Entry)handle;
        Objects.requireNonNull(pool);
        // Resets the entry before it goes back on the pool's list, so a reused entry never carries
        // an old item; requireNonNull makes a null pool fail before the entry is changed.
        entry.state = 0;
        entry.item = null;
        pool.items.add(entry);
    }

    @Override
    public Object execute()
    {
        return ((Loader)this.s).load();
    }
}
