/*
 * Supplies layout parent data for a child: it reuses the incoming ChildLayoutData when one is
 * passed, otherwise creates a fresh one, then sets its cross-axis alignment from scope.
 */
package unnamed;

public final class ChannelCollector extends ModifierNodeBase implements Transformer {
    public TransformSpec scope;

    @Override // unnamed.Transformer
    public final Object transform(DensityScope densityScope, Object measurable) {
        ChildLayoutData dense = measurable instanceof ChildLayoutData ? (ChildLayoutData) measurable : null;
        if (dense == null) {
            dense = new ChildLayoutData();
        }
        dense.crossAlignment = new LineAlignment(new AlignmentLineValue(this.scope));
        return dense;
    }
}
