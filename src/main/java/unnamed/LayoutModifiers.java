package unnamed;
import androidx.compose.ui.Modifier;

public abstract class LayoutModifiers {
    /**
     * Shared instances for a fraction of 1, so fillWidth can reuse one rather than allocate a new
     * element.
     */
    public static final FillElement horizontalFill = new FillElement(CoroutineScopeHolder.Horizontal, 1.0F);

    public static final FillElement verticalFill = new FillElement(CoroutineScopeHolder.Vertical, 1.0F);

    public static final FillElement bothFill = new FillElement(CoroutineScopeHolder.Both, 1.0F);

    /**
     * Shared alignment nodes; the align helpers below return these instead of building new ones.
     */
    public static final SavedStateNode startHorizontalAlign = new SavedStateNode(CoroutineScopeHolder.Horizontal, new AlignmentModifier(ColorKeys.startKey, (byte)17), ColorKeys.startKey);

    public static final SavedStateNode endHorizontalAlign = new SavedStateNode(CoroutineScopeHolder.Horizontal, new AlignmentModifier(ColorKeys.endKey, (byte)17), ColorKeys.endKey);

    public static final SavedStateNode topVerticalAlign = new SavedStateNode(CoroutineScopeHolder.Vertical, new AlignmentModifier(ColorKeys.topKey, (byte)18), ColorKeys.topKey);

    public static final SavedStateNode bottomVerticalAlign = new SavedStateNode(CoroutineScopeHolder.Vertical, new AlignmentModifier(ColorKeys.bottomKey, (byte)18), ColorKeys.bottomKey);

    public static final SavedStateNode centerAlign = new SavedStateNode(CoroutineScopeHolder.Both, new AlignmentModifier(ColorKeys.centerKey, (byte)19), ColorKeys.centerKey);

    public static final SavedStateNode endAlign = new SavedStateNode(CoroutineScopeHolder.Both, new AlignmentModifier(ColorKeys.endCenterKey, (byte)19), ColorKeys.endCenterKey);

    public static final Modifier sizeIn(Modifier modifier, float width, float height) {
        return modifier.then(new SizeInElement(width, height));
    }

    // Bits of the mask mark arguments that fall back to NaN
    public static Modifier sizeInMasked(Modifier modifier, float width, float height, int mask) {
        float resolvedWidth = width;
        if((mask & 1) != 0) {
            resolvedWidth = Float.NaN;
        }

        if((mask & 2) != 0) {
            height = Float.NaN;
        }

        return sizeIn(modifier, resolvedWidth, height);
    }

    public static final Modifier fillWidth(Modifier modifier, float fraction) {
        FillElement element;
        // An exact 1.0 reuses the shared element; any other fraction, including 0, gets a new
        // element.
        if(fraction == 1.0F) {
            element = horizontalFill;
        } else {
            element = new FillElement(CoroutineScopeHolder.Horizontal, fraction);
        }

        return modifier.then(element);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return fillWidth(modifier, 1.0F);
    }

    public static final Modifier paddingVertical(Modifier modifier, float value) {
        // Only top and bottom carry the value here; start and end stay at 0.
        return modifier.then(new PaddingElement(0.0F, value, 0.0F, value, 5));
    }

    public static final Modifier paddingTopBottom(Modifier modifier, float top, float bottom) {
        return modifier.then(new PaddingElement(0.0F, top, 0.0F, bottom, 5));
    }

    /**
     * Bit 1 sets top to NaN and bit 2 sets bottom to NaN before delegating to paddingTopBottom.
     */
    public static Modifier paddingTopBottomMasked(Modifier modifier, float top, float bottom, int mask) {
        float resolvedTop = top;
        if((mask & 1) != 0) {
            resolvedTop = Float.NaN;
        }

        if((mask & 2) != 0) {
            bottom = Float.NaN;
        }

        return paddingTopBottom(modifier, resolvedTop, bottom);
    }

    /**
     * Start is never masked, so bit 1 has no effect; bits 2, 4 and 8 reset top, end and bottom to
     * NaN.
     */
    public static Modifier paddingValuesLooseMasked(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        float resolvedTop;
        if((mask & 2) != 0) {
            resolvedTop = Float.NaN;
        } else {
            resolvedTop = top;
        }

        float resolvedEnd;
        if((mask & 4) != 0) {
            resolvedEnd = Float.NaN;
        } else {
            resolvedEnd = end;
        }

        float resolvedBottom;
        if((mask & 8) != 0) {
            resolvedBottom = Float.NaN;
        } else {
            resolvedBottom = bottom;
        }

        // The false flag is the only difference from paddingValues, which passes true.
        return modifier.then(new PaddingElement(start, resolvedTop, resolvedEnd, resolvedBottom, false));
    }

    public static final Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all, true));
    }

    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    public static final Modifier paddingValues(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /**
     * Bottom is always NaN here whatever the mask holds, and only bit 2 (top) is read.
     */
    public static Modifier paddingValuesMasked(Modifier modifier, float start, float top, float end, int mask) {
        float resolvedTop;
        if((mask & 2) != 0) {
            resolvedTop = Float.NaN;
        } else {
            resolvedTop = top;
        }

        return paddingValues(modifier, start, resolvedTop, end, Float.NaN);
    }

    public static final Modifier paddingHorizontal(Modifier modifier, float value) {
        // Only start and end carry the value; top and bottom stay at 0.
        return modifier.then(new PaddingElement(value, 0.0F, value, 0.0F, 10));
    }

    public static final Modifier paddingStartEnd(Modifier modifier, float start, float end) {
        return modifier.then(new PaddingElement(start, 0.0F, end, 0.0F, 10));
    }

    /**
     * Bit 1 resets start and bit 2 resets end to NaN before delegating to paddingStartEnd.
     */
    public static Modifier paddingStartEndMasked(Modifier modifier, float start, float end, int mask) {
        float resolvedStart = start;
        if((mask & 1) != 0) {
            resolvedStart = Float.NaN;
        }

        if((mask & 2) != 0) {
            end = Float.NaN;
        }

        return paddingStartEnd(modifier, resolvedStart, end);
    }

    public static Modifier alignTop(Modifier modifier) {
        SavedStateNode node;
        // A key compared with itself is always equal, so this always returns the shared top node
        // and the other branches never run.
        if(ObjectUtils.areEqual(ColorKeys.topKey, ColorKeys.topKey)) {
            node = topVerticalAlign;
        } else if(ObjectUtils.areEqual(ColorKeys.topKey, ColorKeys.bottomKey)) {
            node = bottomVerticalAlign;
        } else {
            node = new SavedStateNode(CoroutineScopeHolder.Vertical, new AlignmentModifier(ColorKeys.topKey, (byte)18), ColorKeys.topKey);
        }

        return modifier.then(node);
    }

    public static Modifier alignCenter(Modifier modifier) {
        SavedStateNode node;
        // Always true, so the shared center node is always returned.
        if(ColorKeys.centerKey.equals(ColorKeys.centerKey)) {
            node = centerAlign;
        } else if(ColorKeys.centerKey.equals(ColorKeys.endCenterKey)) {
            node = endAlign;
        } else {
            node = new SavedStateNode(CoroutineScopeHolder.Both, new AlignmentModifier(ColorKeys.centerKey, (byte)19), ColorKeys.centerKey);
        }

        return modifier.then(node);
    }

    public static Modifier alignStart(Modifier modifier) {
        SavedStateNode node;
        // Always true, so the shared start node is always returned.
        if(ObjectUtils.areEqual(ColorKeys.startKey, ColorKeys.startKey)) {
            node = startHorizontalAlign;
        } else if(ObjectUtils.areEqual(ColorKeys.startKey, ColorKeys.endKey)) {
            node = endHorizontalAlign;
        } else {
            node = new SavedStateNode(CoroutineScopeHolder.Horizontal, new AlignmentModifier(ColorKeys.startKey, (byte)17), ColorKeys.startKey);
        }

        return modifier.then(node);
    }
}
