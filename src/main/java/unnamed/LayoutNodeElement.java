/*
 * LayoutNodeBase subtype that only passes its LayoutNodeConfig to the base constructor.
 */
package unnamed;

public final class LayoutNodeElement extends LayoutNodeBase {
    public LayoutNodeElement(LayoutNodeConfig layoutNodeConfig) {
        super(layoutNodeConfig);
    }
}
