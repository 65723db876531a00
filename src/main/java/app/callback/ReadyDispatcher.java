/*
 * Adapts ReadyListener to Target: each notifyReady call becomes one dispatch(DispatchEvent.READY)
 * on the target given at construction.
 */
package app.callback;

import app.listener.ReadyListener;

/** Hands the ready event on to its target. */
public final class ReadyDispatcher implements ReadyListener {
    public final Target target;

    public ReadyDispatcher(Target target) {
        this.target = target;
    }

    @Override
    public void notifyReady() {
        target.dispatch(DispatchEvent.READY);
    }

    public interface Target {
        void dispatch(DispatchEvent event);
    }
}
