/*
 * Joins ResourceHandle with AutoCloseable, so implementations can be used in try-with-resources
 * statements.
 */
package unnamed;

public interface ManagedResource2 extends ResourceHandle, AutoCloseable {
}
