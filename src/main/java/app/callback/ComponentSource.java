/*
 * Supplies a Component through its single method, component().
 */
package app.callback;

public interface ComponentSource {
    Component component();
}
