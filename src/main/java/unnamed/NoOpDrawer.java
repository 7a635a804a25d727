/*
 * Semantics modifier node whose semantics hook adds nothing.
 */
package unnamed;

public final class NoOpDrawer extends LayoutModifierNode implements SemanticsModifier {
    @Override
    public final void applySemantics(ColumnScope receiver) {}
}
