/*
 * Names a message type that is also a request input, and adds no members of its own.
 */
package unnamed;

public abstract class BaseMessage extends RequestInput {
}
