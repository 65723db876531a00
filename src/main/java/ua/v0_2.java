package ua;

import coroutine.CoroutineContext;

/**
 * A coroutine dispatcher for the main thread (app.dispatch.HandlerDispatcher): X() gives the
 * immediate variant, Y() a fixed name or null.
 */
public abstract class v0_2 {
    public abstract v0_2 X();

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public abstract boolean isDispatchNeeded(CoroutineContext context);

    /** No dispatcher of the tree has a fixed name, so toString falls back to its own. */
    public String Y() {
        return null;
    }
}
