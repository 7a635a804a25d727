package unnamed;

/**
 * Sentinel node that marks the head of the list.
 */
public final class ListHeadMarker extends ListNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
