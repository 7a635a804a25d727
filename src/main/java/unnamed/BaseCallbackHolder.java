/*
 * Abstract ListenerBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseCallbackHolder extends ListenerBase {
}
