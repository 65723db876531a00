/*
 * Declares a chainable context that takes a nullable string or a boolean; each call may throw
 * IOException.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {
    @NonNull
    ValueEncoderContext e(@Nullable String value) throws IOException;

    @NonNull
    ValueEncoderContext f(boolean value) throws IOException;
}
