package app.entry;

import app.convert.Converter;

/** A stored transport context: a backend name, a priority and extras (androidx.room.m_2). */
public abstract class Entry {
    public static Builder builder() {
        return new EntryImpl.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setType(Converter type);
    }
}
