/*
 * A marker interface with no members; ComponentSource hands one out.
 */
package app.callback;

public interface Component {
}
