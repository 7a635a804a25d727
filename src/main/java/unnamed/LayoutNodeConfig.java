/*
 * Immutable element that carries a layout node's anchor text, style policy, measuring policy,
 * width and height bounds, clipping flag, children and three callbacks. createState builds a
 * LayoutNodeImpl from these values. updateState pushes them into an existing node through four
 * update calls and hands their change flags to applyState in one step. equals and hashCode cover
 * all eleven fields, so two configs holding equal values and the same callback instances compare
 * equal.
 */
package unnamed;

import java.util.List;

public final class LayoutNodeConfig extends NodeElement {
    public final AnnotatedText anchor;
    public final TextStyleSpec layoutPolicy;
    public final MeasurePolicy2 measurePolicy;
    public final Callback inspectorInfo;
    public final int minWidth;
    public final boolean clipEnabled;
    public final int maxWidth;
    public final int maxHeight;
    public final List children;
    public final Callback shape;
    public final Callback backgroundStyle;

    public LayoutNodeConfig(AnnotatedText anchor,
                            TextStyleSpec layoutPolicy,
                            MeasurePolicy2 measurePolicy,
                            Callback inspectorInfo,
                            int minWidth,
                            boolean clipEnabled,
                            int maxWidth,
                            int maxHeight,
                            List children,
                            Callback shape,
                            Callback backgroundStyle) {
        this.anchor = anchor;
        this.layoutPolicy = layoutPolicy;
        this.measurePolicy = measurePolicy;
        this.inspectorInfo = inspectorInfo;
        this.minWidth = minWidth;
        this.clipEnabled = clipEnabled;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.children = children;
        this.shape = shape;
        this.backgroundStyle = backgroundStyle;
    }

    @Override
    public final ElementNode createState() {
        // The argument after shape is always null here, and updateState also passes null right
        // after shape when it calls resolveBackground.
        return new LayoutNodeImpl(anchor, layoutPolicy, measurePolicy, inspectorInfo, minWidth, clipEnabled,
                maxWidth, maxHeight, children, shape, null, backgroundStyle);
    }

    @Override
    public final void updateState(ElementNode modifierNode) {
        LayoutNodeImpl node = (LayoutNodeImpl) modifierNode;
        // The node's style is captured before any update call, so the comparison below uses the
        // style the node held on entry.
        TextStyleSpec prevStyle = node.textStyle;
        // True only when the policy is a different object and its spanStyle does not match the old
        // one; passing the same instance short-circuits to false without calling matches.
        boolean shapeChange = layoutPolicy == prevStyle
                ? false
                : layoutPolicy.spanStyle.matches(prevStyle.spanStyle) ? false : true;
        boolean layoutChange = node.updateAnchor(anchor);
        boolean paintingChange = node.updateLayout(layoutPolicy, children, maxHeight, maxWidth,
                clipEnabled, measurePolicy, minWidth);
        boolean sizeChange = node.resolveBackground(inspectorInfo, shape, null, backgroundStyle);
        // All four update calls run before applyState, so each update is attempted even when an
        // earlier one already reported a change.
        node.applyState(shapeChange, layoutChange, paintingChange, sizeChange);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LayoutNodeConfig)) return false;
        LayoutNodeConfig other = (LayoutNodeConfig) o;
        // Text, style, children and measuring policy compare by value, with null allowed. The
        // three callbacks compare by reference, so equal lambdas held as separate instances make
        // the configs unequal.
        return ObjectUtils.equalsNullSafe(anchor, other.anchor)
                && ObjectUtils.equalsNullSafe(layoutPolicy, other.layoutPolicy)
                && ObjectUtils.equalsNullSafe(children, other.children)
                && ObjectUtils.equalsNullSafe(measurePolicy, other.measurePolicy)
                && inspectorInfo == other.inspectorInfo
                && backgroundStyle == other.backgroundStyle
                && minWidth == other.minWidth
                && clipEnabled == other.clipEnabled
                && maxWidth == other.maxWidth
                && maxHeight == other.maxHeight
                && shape == other.shape;
    }

    @Override
    public final int hashCode() {
        // anchor and measurePolicy are dereferenced without a null check; the four nullable
        // reference fields below add 0 when null.
        int h = anchor.hashCode() * 31;
        h = HashHelper.combineObject(layoutPolicy, h, 31);
        h = (measurePolicy.hashCode() + h) * 31;
        Callback info = inspectorInfo;
        h = (h + (info != null ? info.hashCode() : 0)) * 31;
        h = ((BuilderHelpers.combineBoolean(BuilderHelpers.combineInt(minWidth, h, 31), 31, clipEnabled)
                + maxWidth) * 31 + maxHeight) * 31;
        List children = this.children;
        h = (h + (children != null ? children.hashCode() : 0)) * 31;
        Callback style = shape;
        // 29791 is 31 cubed, the multiplier applied before backgroundStyle's hash is added.
        h = (h + (style != null ? style.hashCode() : 0)) * 29791;
        Callback borderColorFor = backgroundStyle;
        return h + (borderColorFor != null ? borderColorFor.hashCode() : 0);
    }

}
