/*
 * Abstract subtype of ListenerType with no members of its own.
 */
package unnamed;

public abstract class ListenerBase extends ListenerType {
}
