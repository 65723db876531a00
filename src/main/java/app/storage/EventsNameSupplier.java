package app.storage;

/**
 * Supplies the fixed events name string. InstanceHolder keeps one shared instance.
 */
public final class EventsNameSupplier implements da.a_2 {

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {
        public static final EventsNameSupplier INSTANCE = new EventsNameSupplier();
    }
}
