package app.encoding;

/** Marks the FieldDescriptor constructor with a marker argument. */
public final class FieldDescriptorMarker {
}
