/*
 * Contract for a sink that receives packets along with ComposeFunctions; canAttach accepts any
 * node unless an implementation overrides it.
 */
package unnamed;

public interface PacketSink {
    default boolean canAttach(LayoutModifierNode node) {
        return true;
    }

    boolean isReady(LayoutModifierNode node);

    int getCount();

    void write(ComposeFunctions functions, long j, Packet packet, int i, boolean z);

    boolean accepts(Packet packet, ComposeFunctions functions);

    boolean isFull(ComposeFunctions functions);
}
