package app.storage;

/** Loads a value (androidx.room.x0_2.execute). */
public interface Loader {
    Object load();
}
