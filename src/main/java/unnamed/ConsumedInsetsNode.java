/*
 * Publishes inset values under the ConsumedInsetsProvider key. consumedInsets is derived from
 * rawInsets through the overridable consumeInsets, which here returns its input. After each
 * change, the node visits descendants that carry that key. On attach it first visits ancestors
 * with the key and then recomputes; on detach it resets consumedInsets to rawInsets and visits
 * descendants again.
 */
package unnamed;

public abstract class ConsumedInsetsNode
    extends LayoutModifierNode
    implements ValueProvider2 {
    
    public AndroidComposeUiPlatform rawInsets = ObjectUtils.lockT;
    public AndroidComposeUiPlatform consumedInsets = ObjectUtils.lockT;

    @Override
    public void onAttach() {
        BitUtil.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new SubtreeVisitorFunction(this, (byte) 1));
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        consumedInsets = rawInsets;
        BitUtil.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new SubtreeVisitorFunction(this, (byte) 0));
    }

    @Override
    public final void onReset() {
        // Only rawInsets is reset; consumedInsets keeps its value until the next update or detach.
        rawInsets = ObjectUtils.lockT;
    }

    /**
     * Returns its input unchanged; subclasses override this to change what descendants see.
     */
    public AndroidComposeUiPlatform consumeInsets(AndroidComposeUiPlatform androidComposeUiPlatform) {
        return androidComposeUiPlatform;
    }

    public void updateConsumedInsets() {
        consumedInsets = consumeInsets(rawInsets);
        BitUtil.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new SubtreeVisitorFunction(this, (byte) 0));
    }

    @Override
    public final Object getValue() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
