// The rest of BringIntoViewRectFunction, moved aside so that its kind 1 (the search screen's saveRecent, which
// AgentSearchUi's search panel remembers as SaveRecentAction) is in the build: its kind 0 is foundation's
// bring-into-view localRect reference (BringIntoViewResponderNode.g1, an internal of the real library, over its
// LayoutCoordinates and a RectSupplier), a copy of a library lambda (see build/out-of-build.txt).
package unnamed;

public final class BringIntoViewRectFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // kind 0 computes a rect for bring-into-view from the node, coordinates and rect
                // supplier.
                return BringIntoViewResponderNode.g1((BringIntoViewResponderNode) receiver, (LayoutCoordinates) argument, (RectSupplier) callback);
        }
    }

    public BringIntoViewRectFunction(BringIntoViewResponderNode bringIntoViewResponderNode, LayoutCoordinates layoutCoordinates, RectSupplier rectSupplier) {
        super(0, CardRenderer.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        // kind 0 requires receiver, argument and callback to be the node, coordinates and supplier
        // cast in invoke.
        this.kind = 0;
        this.receiver = bringIntoViewResponderNode;
        this.argument = layoutCoordinates;
        this.callback = rectSupplier;
    }
}
