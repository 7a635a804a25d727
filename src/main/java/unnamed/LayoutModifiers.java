/*
 * Helpers that build size, fill, padding and alignment modifiers on top of ModifierSizing. Static
 * elements built once are reused where an argument matches a common case. The masked variants take
 * a bit mask that replaces chosen arguments with NaN before delegating to the plain form. In every
 * padding call here, ModifierSizing receives the values in the order start, top, end, bottom.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public abstract class LayoutModifiers extends LayoutBase {
    /**
     * fillWidth returns this shared element for fraction 1 instead of building a new one.
     */
    public static final Modifier horizontalFill = ModifierSizing.fillWidth;

    public static final Modifier verticalFill = ModifierSizing.fillHeight;

    public static final Modifier bothFill = ModifierSizing.bothFill;

    /**
     * These alignment elements are built once at class load; alignStart, alignTop and alignCenter
     * return them when the key matches.
     */
    public static final Modifier startHorizontalAlign = ModifierSizing.wrapContentWidth(Modifier.Companion, ColorKeys.startKey);

    public static final Modifier endHorizontalAlign = ModifierSizing.wrapContentWidth(Modifier.Companion, ColorKeys.endKey);

    public static final Modifier topVerticalAlign = ModifierSizing.wrapContentHeight(Modifier.Companion, ColorKeys.topKey);

    public static final Modifier bottomVerticalAlign = ModifierSizing.wrapContentHeight(Modifier.Companion, ColorKeys.bottomKey);

    public static final Modifier centerAlign = ModifierSizing.wrapContentSize(Modifier.Companion, ColorKeys.centerKey);

    public static final Modifier endAlign = ModifierSizing.wrapContentSize(Modifier.Companion, ColorKeys.endCenterKey);

    /**
     * Passes the width and height straight to ModifierSizing.defaultMinSize.
     */
    public static final Modifier sizeIn(Modifier modifier, float width, float height) {
        return ModifierSizing.defaultMinSize(modifier, width, height);
    }

    // Bits of the mask mark arguments that fall back to NaN
    public static Modifier sizeInMasked(Modifier modifier, float width, float height, int mask) {
        float resolvedWidth = width;
        // For example, mask 1 gives (NaN, height), mask 2 gives (width, NaN) and mask 3 makes both
        // NaN. Higher bits are ignored.
        if((mask & 1) != 0) {
            resolvedWidth = Float.NaN;
        }

        if((mask & 2) != 0) {
            height = Float.NaN;
        }

        return sizeIn(modifier, resolvedWidth, height);
    }

    public static final Modifier fillWidth(Modifier modifier, float fraction) {
        Modifier element;
        // The comparison is exact, so only 1.0 reuses horizontalFill. For example, 0.5 builds a
        // new fillMaxWidth element on each call.
        if(fraction == 1.0F) {
            element = horizontalFill;
        } else {
            element = ModifierSizing.fillMaxWidth(Modifier.Companion, fraction);
        }

        return modifier.then(element);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return fillWidth(modifier, 1.0F);
    }

    public static final Modifier paddingVertical(Modifier modifier, float value) {
        // Uses the same value for top and bottom; start and end stay 0.
        return ModifierSizing.padding(modifier, 0.0F, value, 0.0F, value);
    }

    public static final Modifier paddingTopBottom(Modifier modifier, float top, float bottom) {
        return ModifierSizing.padding(modifier, 0.0F, top, 0.0F, bottom);
    }

    public static Modifier paddingTopBottomMasked(Modifier modifier, float top, float bottom, int mask) {
        float resolvedTop = top;
        // Bit 1 replaces top and bit 2 replaces bottom.
        if((mask & 1) != 0) {
            resolvedTop = Float.NaN;
        }

        if((mask & 2) != 0) {
            bottom = Float.NaN;
        }

        return paddingTopBottom(modifier, resolvedTop, bottom);
    }

    /**
     * Goes through absolutePadding, not padding. Bits 2, 4 and 8 replace top, end and bottom, and
     * start is never replaced. For example, mask 6 keeps start and bottom but makes top and end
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

        return ModifierSizing.absolutePadding(modifier, start, resolvedTop, resolvedEnd, resolvedBottom);
    }

    public static final Modifier padding(Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all, all, all, all);
    }

    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ModifierSizing.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static final Modifier paddingValues(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }

    /**
     * Bottom is always NaN and only bit 2 is checked, replacing top. Start and end pass through
     * unchanged.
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
        return ModifierSizing.padding(modifier, value, 0.0F, value, 0.0F);
    }

    public static final Modifier paddingStartEnd(Modifier modifier, float start, float end) {
        return ModifierSizing.padding(modifier, start, 0.0F, end, 0.0F);
    }

    /**
     * Bit 1 replaces start and bit 2 replaces end. For example, mask 2 gives (start, NaN).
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

    /**
     * Returns the cached top element when the key equals topKey, or the cached bottom element when
     * it equals bottomKey. Otherwise it builds a new wrapContentHeight element. The result is
     * chained after modifier.
     */
    public static Modifier alignTop(Modifier modifier) {
        Modifier node;
        if(ObjectUtils.areEqual(ColorKeys.topKey, ColorKeys.topKey)) {
            node = topVerticalAlign;
        } else if(ObjectUtils.areEqual(ColorKeys.topKey, ColorKeys.bottomKey)) {
            node = bottomVerticalAlign;
        } else {
            node = ModifierSizing.wrapContentHeight(Modifier.Companion, ColorKeys.topKey);
        }

        return modifier.then(node);
    }

    /**
     * Same selection as alignTop, but over centerKey and endCenterKey with wrapContentSize.
     */
    public static Modifier alignCenter(Modifier modifier) {
        Modifier node;
        if(ColorKeys.centerKey.equals(ColorKeys.centerKey)) {
            node = centerAlign;
        } else if(ColorKeys.centerKey.equals(ColorKeys.endCenterKey)) {
            node = endAlign;
        } else {
            node = ModifierSizing.wrapContentSize(Modifier.Companion, ColorKeys.centerKey);
        }

        return modifier.then(node);
    }

    /**
     * Same selection as alignTop, but over startKey and endKey with wrapContentWidth.
     */
    public static Modifier alignStart(Modifier modifier) {
        Modifier node;
        if(ObjectUtils.areEqual(ColorKeys.startKey, ColorKeys.startKey)) {
            node = startHorizontalAlign;
        } else if(ObjectUtils.areEqual(ColorKeys.startKey, ColorKeys.endKey)) {
            node = endHorizontalAlign;
        } else {
            node = ModifierSizing.wrapContentWidth(Modifier.Companion, ColorKeys.startKey);
        }

        return modifier.then(node);
    }
}
