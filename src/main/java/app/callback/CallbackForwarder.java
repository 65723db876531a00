/*
 * Relays each listener callback to the delegate field set for its kind, and does nothing when that
 * field is null. Every method is synchronized on the instance, so no two callbacks on one
 * forwarder run at the same time. Each method reads its delegate field into a local once, then
 * tests and calls that local. The ready event is not passed on as a call; it becomes a READY
 * dispatch on the ready delegate's target. All lifecycle events, including progress, share one
 * delegate.
 */
package app.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.listener.LifecycleListener;
import app.listener.ReadyListener;

/**
 * Forwards each callback to the matching delegate, if one is set.
 */
public final class CallbackForwarder
    implements DismissListener, BundleEventListener, LifecycleListener, StringEventListener, ReadyListener,
               CompletionListener {

    /**
     * Receives only onDismiss calls.
     */
    public DismissListener primaryDelegate;
    public ReadyListener readyDelegate;
    /**
     * Receives onStart, onOpen, onResumed, onPaused, onClose and onProgress.
     */
    public LifecycleListener lifecycleDelegate;
    public StringEventListener eventDelegate;
    public CompletionListener completionDelegate;
    public BundleEventListener bundleDelegate;

    public CallbackForwarder() {
        super();
    }

    @Override
    public final synchronized void notifyReady() {
        // If readyDelegate holds any other ReadyListener type, the cast below throws
        // ClassCastException.
        ReadyListener rlistener = this.readyDelegate;
        // The ready delegate is always a ReadyDispatcher; pass the event on to its target.
        if (rlistener != null)
            ((ReadyDispatcher) rlistener).target.dispatch(DispatchEvent.READY);
        return;
    }
    @Override
    public final synchronized void onStart() {
        // The local copy makes sure the delegate that passed the null check is the one that gets
        // called.
        LifecycleListener llistener = this.lifecycleDelegate;
        if (llistener != null)
            llistener.onStart();
        return;
    }
    @Override
    public final synchronized void onClose() {
        LifecycleListener llistener = this.lifecycleDelegate;
        if (llistener != null)
            llistener.onClose();
    }
    @Override
    public final synchronized void onOpen() {
        LifecycleListener llistener = this.lifecycleDelegate;
        if (llistener != null)
            llistener.onOpen();
    }
    @Override
    public final synchronized void onPaused() {
        LifecycleListener llistener = this.lifecycleDelegate;
        if (llistener != null)
            llistener.onPaused();
    }
    @Override
    public final synchronized void onEvent(final String evt, @Nullable String data) {
        StringEventListener elistener = this.eventDelegate;
        if (elistener != null)
            elistener.onEvent(evt, data);
    }
    @Override
    public final synchronized void onBundleEvent(final String e, final Bundle b) {
        BundleEventListener belistener = this.bundleDelegate;
        if (belistener != null)
            belistener.onBundleEvent(e, b);
    }
    @Override
    public final synchronized void onDismiss() {
        DismissListener dlistener = this.primaryDelegate;
        if (dlistener != null)
            dlistener.onDismiss();
    }
    @Override
    public final synchronized void onResumed() {
        LifecycleListener llistener = this.lifecycleDelegate;
        if (llistener != null)
            llistener.onResumed();
    }
    @Override
    public final synchronized void onComplete() {
        CompletionListener clistener = this.completionDelegate;
        if (clistener != null)
            clistener.onComplete();
    }
    @Override
    public final synchronized void onProgress(final int progress) {
        // The progress value is passed on unchanged, with no range check.
        LifecycleListener llistener = this.lifecycleDelegate;
        if (llistener != null)
            llistener.onProgress(progress);
    }
}
