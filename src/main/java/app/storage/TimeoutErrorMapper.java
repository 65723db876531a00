/*
 * Both shared instances are stateless. As a store callback, it turns a throwable into a
 * StoreException. As a reader factory, it offers a single container reader, newly built on each
 * call.
 */
package app.storage;

import android.net.Uri;

import java.util.Map;

import container.ContainerReader;
import errors.StoreException;
import extractor.ReaderFactory;
import extractor.StreamReader;
import loading.Loader;
import transport.Encoding;

public final class TimeoutErrorMapper implements LogEventStore.Callback, ReaderFactory, Loader.Factory {
    public static final TimeoutErrorMapper INSTANCE_FIRST = new TimeoutErrorMapper();
    public static final TimeoutErrorMapper INSTANCE_SECOND = new TimeoutErrorMapper();

    @Override
    public Object apply(Object input) {
        Throwable th = (Throwable) input;
        Encoding encoding = LogEventStore.ENCODING;
        // This method never returns normally. The input becomes the cause, so the original failure
        // stays in the stack trace.
        throw new StoreException("Timed out while trying to open db.", th);
    }

    public StreamReader[] buildRequests() {
        StreamReader[] readers = new StreamReader[1];
        readers[0] = new ContainerReader();
        return readers;
    }

    @Override
    public StreamReader[] createReaders(Uri uri, Map map) {
        return buildRequests();
    }
}
