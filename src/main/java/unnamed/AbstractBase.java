/*
 * Abstract subclass of t46 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends t46 {
}
