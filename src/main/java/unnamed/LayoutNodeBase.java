/*
 * Abstract layout modifier base exposing a shared DEFAULT_SPEC, one ListUpdater built with kind
 * 24.
 */
package unnamed;

public abstract class LayoutNodeBase extends LayoutModifierNode implements ValueProvider2 {
    public static final ListUpdater DEFAULT_SPEC;

    static {
        ListUpdater listUpdater = new ListUpdater((byte) 24);
        DEFAULT_SPEC = listUpdater;
    }
}
