/*
 * Holds an ad on/off flag and a display frequency that starts at one.
 */
package app.callbacks;

public class AdSettings {
    public boolean enabled;
    public int frequency = 1;
}
