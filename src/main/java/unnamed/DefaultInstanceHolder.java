/*
 * Shared singleton of InstanceHolderBase with no state or behavior of its own.
 */
package unnamed;

public final class DefaultInstanceHolder extends InstanceHolderBase {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
