/*
 * An immutable Entry whose Builder collects name and type through chained setters and checks them
 * in build(). The Builder has no setter for data, so data stays null unless the public field is
 * assigned directly.
 */
package app.entry;

import app.convert.Converter;

/** The Entry that Entry.builder() makes. */
public final class EntryImpl extends Entry {
    public final String name;
    public final Converter type;
    public final byte[] data;

    public EntryImpl(String name, Converter type, byte[] data) {
        this.name = name;
        this.type = type;
        this.data = data;
    }

    public static final class Builder extends Entry.Builder {
        public String name;
        public Converter type;
        public byte[] data;

        @Override
        public Entry.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Entry.Builder setType(Converter type) {
            this.type = type;
            return this;
        }

        public EntryImpl build() {
            // Both name and type are required, and the message names each missing one. For
            // example, with neither set the message reads "Missing required properties: name
            // type".
            if (name == null || type == null) {
                throw new IllegalStateException("Missing required properties:" + (name == null ? " name" : "") + (type == null ? " type" : ""));
            }
            return new EntryImpl(name, type, data);
        }
    }
}
