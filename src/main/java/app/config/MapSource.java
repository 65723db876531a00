package app.config;

/** Something that loads a key-value map. */
public interface MapSource {
    Object loadMap();
}
