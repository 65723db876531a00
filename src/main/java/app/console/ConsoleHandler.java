package app.console;

import extractor.StreamReader;

/** A media reader made by androidx.room.o_2. */
public final class ConsoleHandler implements StreamReader {
    public ConsoleHandler() {
    }
}
