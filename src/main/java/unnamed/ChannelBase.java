/*
 * Abstract base type that binds its subclasses to ManagedResource2 and adds no members.
 */
package unnamed;

public abstract class ChannelBase implements ManagedResource2 {}
