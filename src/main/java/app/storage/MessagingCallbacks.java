/*
 * Gathers several unrelated callbacks in one class, and each one casts target to the type its role
 * needs. apply reads (count, source) rows from a cursor and records each row as dropped events in
 * a LogEventStore. then() turns a task's Bundle into a registration string or fails with an
 * IOException whose message names the cause. create returns target itself as the component.
 * sneakyThrow lets then() pass on checked exceptions that it does not declare.
 */
package app.storage;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

import inject.Deferred;

public final class MessagingCallbacks implements LogEventStore.Callback, Deferred.Handler, Continuation, ComponentFactory {

    public final Object target;

    public MessagingCallbacks(Object target) {this.target = target;}

    @Override
    public Object apply(Object arg) {
        LogEventStore store = (LogEventStore) target;
        Cursor cursor = (Cursor) arg;
        Objects.requireNonNull(store);
        // Column 0 of each row is the dropped count and column 1 is the source name, and all rows
        // are recorded with the same reason constant.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            store.recordDroppedEvents(count, g2.c_2.a_2.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public void onReady(Provider container) {
        ((c8.a_2) target).a.set((k7.a_2) container.get());
    }

    @Override
    public Object then(Task task) {
        try {
            // Only checks that target is non-null and of the right type; nothing else is read from
            // it.
            Objects.requireNonNull((s8.r_2) target);
            // getResult(IOException.class) rethrows a task IOException as it is, while other task
            // failures are wrapped in a runtime exception.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // registration_id is checked first and then unregistered; whichever is non-null first
            // is returned.
            String result = bundle.getString("registration_id");
            if (result == null) {
                result = bundle.getString("unregistered");
                if (result == null) {
                    String error = bundle.getString("error");
                    // An error of RST becomes INSTANCE_ID_RESET and any other error is used as the
                    // message. A bundle with none of the three keys is logged and reported as
                    // SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Catches everything, including the IOExceptions thrown above, and rethrows it
            // unchanged, so callers still see the checked IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object create(ComponentContainer c2) {return target;}

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
