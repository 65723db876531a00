/*
 * Declares a chainable encoder context: each method takes a field descriptor and a value of one
 * type (nullable object, boolean, int or long), returns a context and may throw IOException.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ObjectEncoderContext {
    @NonNull
    ObjectEncoderContext a(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException;

    @NonNull
    ObjectEncoderContext b(@NonNull FieldDescriptor field, boolean value) throws IOException;

    @NonNull
    ObjectEncoderContext c(@NonNull FieldDescriptor field, int value) throws IOException;

    @NonNull
    ObjectEncoderContext d(@NonNull FieldDescriptor field, long value) throws IOException;
}
