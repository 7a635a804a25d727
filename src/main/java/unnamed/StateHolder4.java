/*
 * Creates one ValueHolder of kind 0 with the instance and returns that same holder from every
 * getHolder call.
 */
package unnamed;

public final class StateHolder4 implements HolderProvider {
    public final ValueHolder holder = new ValueHolder((byte) 0);

    @Override // unnamed.HolderProvider
    public final ValueHolder getHolder() {
        return this.holder;
    }
}
