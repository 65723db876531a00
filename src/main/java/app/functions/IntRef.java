/*
 * Mutable, serializable int holder whose toString prints only the bare value.
 */
package app.functions;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
