package container;

import extractor.StreamReader;

/** A media reader made by app.storage.TimeoutErrorMapper. */
public final class ContainerReader implements StreamReader {
    public ContainerReader() {
    }
}
