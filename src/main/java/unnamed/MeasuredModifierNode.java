/*
 * Measures and lays out text as a modifier node. The constructor adds a delegate over the state's
 * node state and stores the text inputs in the shared layout cache. handle records the node's
 * coordinates. measure stores measure inputs, lays out the text and fixes the child to the exact
 * text size. It also publishes a first-line offset when offsetEnabled is set and reports the first
 * and last baselines as alignment lines. measure needs the text inputs that the constructor
 * stores, so they must be set before the first measure.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MeasuredModifierNode extends ActionBase implements MeasurePolicy2, EventHandler, ActionListener {
    public LayoutState state;
    public Map alignmentLines;
    public final DelegatedNode delegate;
    public boolean offsetEnabled;

    public MeasuredModifierNode(LayoutState state, AnnotatedText text, StyleSpec style, boolean px, TextOptions density) {
        this.state = state;
        this.offsetEnabled = px;
        DelegatedNode rectNode = new DelegatedNode(state.nodeState);
        addDelegate(rectNode);
        this.delegate = rectNode;
        boolean px2 = this.offsetEnabled;
        LayoutCache layoutCache = state.layoutCache;
        // The third and fourth flags are always opposite. The last flag is true only when
        // density.mode is 4.
        TextInputs inputs = new TextInputs(text, style, px2, !px2, density.mode == 4);
        layoutCache.inputs.setValue(inputs);
    }

    @Override
    public void handle(NodeCoordinates coordinates) {
        this.state.coordinates.setValue(coordinates);
    }

    @Override
    public LayoutResult measure(MeasureContext measureScope, Converter2 measurable, long constraints) {
        LayoutResult layoutResult;
        LayoutState state = this.state;
        Direction layoutDirection = measureScope.getLayoutDirection();
        // The text resolver comes from the locals in scope at this node.
        TextResolver resolver = (TextResolver) LocalValues.current(this, DensityLocals.textResolver);
        LayoutCache layoutCache = state.layoutCache;
        MeasureInputs measureInputs = new MeasureInputs(measureScope, layoutDirection, resolver, constraints);
        layoutCache.measureInputs.setValue(measureInputs);
        TextInputs inputs = (TextInputs) layoutCache.inputs.getValue();
        if (inputs != null) {
            TextStore textLayout = layoutCache.layout(inputs, measureInputs);
            // the size packs the width in the high and the height in the low 32 bits
            long size = textLayout.size;
            // The size packs both dimensions into one long; 0x0000006400000032 gives width 100 and
            // height 50.
            int width = (int) (size >> 32);
            int height = (int) (size & 0xffffffffL);
            // Min and max are equal on both axes, so the child must take exactly the text size.
            SizedNode placeable = measurable.toSize(ConstraintsUtil.create(width, width, height, height));
            // When offsetEnabled is false the offset is 0.
            float offset = this.offsetEnabled ? measureScope.toPx(TextUnits.fromValue(textLayout.layout.lineMetric(0))) : 0.0f;
            state.offset.setValue(new DpValue(offset));
            Map map = this.alignmentLines;
            // The map is created lazily with room for two entries and reused on later measures,
            // which overwrite both entries.
            if (map == null) {
                map = new LinkedHashMap(2);
            }
            // Math.round rounds halves up, so a baseline of 12.5 is reported as 13.
            map.put(Baselines.first, Math.round(textLayout.firstBaseline));
            map.put(Baselines.last, Math.round(textLayout.lastBaseline));
            this.alignmentLines = map;
            layoutResult = measureScope.layout(width, height, map, new PlaceAction(placeable, (byte) 11));
        } else {
            // This branch is reached when no text inputs are stored in the cache.
            Precondition.illegalState("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
            Errors.unreachable();
            layoutResult = null;
        }
        return layoutResult;
    }

}
