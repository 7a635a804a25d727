/*
 * Declares no members of its own; subclasses reach ButtonToneSpec through it.
 */
package unnamed;

public abstract class AbstractMarker implements ButtonToneSpec {
}
