/*
 * Abstract subclass of v0_2 whose two constructors both ignore their arguments.
 */
package app.dispatch;

import q6.y0_2;

import ua.v0_2;

public abstract class DispatcherBase extends v0_2 {
    public DispatcherBase() {
    }

    public DispatcherBase(y0_2 parent) {
    }
}
