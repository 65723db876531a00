package c8;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the analytics connector once it is available (set by app.storage deferred handlers). */
public final class a_2 {
    public final AtomicReference<k7.a_2> a = new AtomicReference<>();
}
