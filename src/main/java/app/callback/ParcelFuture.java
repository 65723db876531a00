package app.callback;

import java.util.concurrent.Future;

/** The pending parcel of an ad overlay. */
public interface ParcelFuture extends Future<Object> {
}
