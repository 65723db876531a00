/*
 * Posts dispatched Runnable blocks to an Android Handler so each runs later on that Handler's
 * Looper thread. An instance built with immediate false also builds a twin on the same Handler and
 * name with immediate true, returned by X(). Only the twin can report that no dispatch is needed,
 * when the caller is already on the Handler's Looper. Equality and hashCode use Handler identity
 * alone, so an instance equals its twin.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;


import coroutine.CoroutineContext;

import ua.v0_2;

import app.callback.Checks;

public final class HandlerDispatcher extends DispatcherBase {
    public  final Handler handler;

    public final String name;

    public  final boolean immediate;

    private volatile  HandlerDispatcher _immediate;

    public final HandlerDispatcher immediateDispatcher;


    @Override
    public v0_2 X(){
        return immediateDispatcher;
    }

    public HandlerDispatcher(Handler handler,String name,boolean immediate){
        super(null);
        this.handler=handler;
        this.name=name;
        this.immediate=immediate;

        // The self-reference for immediate instances ends the recursion: new HandlerDispatcher(h,
        // n, false) builds exactly one (h, n, true), whose own constructor finds _immediate
        // already set.
        this._immediate = immediate?this:null;

        HandlerDispatcher variableHandler =this._immediate;
        if (variableHandler == null){
            variableHandler = new HandlerDispatcher(handler, name, true);
            this._immediate = variableHandler;

        }
        this.immediateDispatcher=variableHandler;

    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
    
    @Override
    public boolean equals(Object other) {
        return other instanceof HandlerDispatcher && ((HandlerDispatcher)other).handler == this.handler;
    }


    @Override
    public int hashCode() {
        return System.identityHashCode(handler);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Immediate dispatcher should avoid unnecessary dispatches in case this bound to Looper
        return !immediate || !Checks.areEqual(Looper.myLooper(), handler.getLooper());
    }

    @Override
    public String toString() {
        String nameOrNull = Y();
        if (nameOrNull != null) return nameOrNull;
        String name = this.name != null ? this.name : handler.toString();
        if (immediate) name = name + ".immediate";
        return name;
    }

}
