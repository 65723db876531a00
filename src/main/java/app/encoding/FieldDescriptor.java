/*
 * Pairs a name with a class-keyed property map; equals and hashCode combine both, so two
 * descriptors match only when their names and property maps are equal.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map properties, FieldDescriptorMarker marker) {
        this.name = name;
        this.properties = properties;
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        // Uses the shared empty map, so any two descriptors made here with the same name are
        // equal.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldDescriptor)) return false;
        FieldDescriptor other = (FieldDescriptor) obj;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @NonNull
    @Override public String toString() {
        // Prints only the property values, not their class keys.
        return "FieldDescriptor{"
                + "name=" + name + ", properties=" + properties.values()
                + "}";
    }
}
