/*
 * A final MapIterator subclass that declares no members of its own.
 */
package unnamed;

public final class NoOpWorker extends MapIterator {
}
