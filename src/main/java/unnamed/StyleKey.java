/*
 * Wraps a StyleDefinition so it can act as a map or set key. equals compares the text and the
 * style fields one by one, and hashCode folds the same fields into one int with a multiply-by-31
 * chain.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class StyleKey {
    public final StyleDefinition style;

    public StyleKey(StyleDefinition style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once, and any object that is not a StyleKey, null
        // included, is unequal.
        if (this != obj) {
            if (obj instanceof StyleKey) {
                StyleDefinition style = this.style;
                AnnotatedText text = style.text;
                StyleDefinition other = ((StyleKey) obj).style;
                // Text, family and decoration are compared with Intrinsics.areEqual, shadow with ConstraintSizes.b, and the
                // remaining scalar fields with ==.
                if (Intrinsics.areEqual(text, other.text) && style.textStyle.c(other.textStyle)
                        && Intrinsics.areEqual(style.fontFamily, other.fontFamily) && style.fontWeight == other.fontWeight
                        && style.letterSpacing == other.letterSpacing && style.lineHeight == other.lineHeight
                        && Intrinsics.areEqual(style.textDecoration, other.textDecoration) && style.textAlign == other.textAlign
                        && style.direction == other.direction && ConstraintSizes.b(style.shadow, other.shadow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        StyleDefinition style = this.style;
        // hashCode calls hashCode directly on text, textStyle.b, textDecoration, textAlign and
        // direction, so these must be non-null, although equals accepts null text and decoration.
        int textHash = style.text.hashCode() * 31;
        nx5 textStyle = style.textStyle;
        bf5 span = textStyle.a;
        long spanB = span.b;
        vx5[] units = GlanceTextSize.b;
        int afterB = Long.hashCode(spanB) * 31;
        zz1 spanC = span.c;
        int absent = 0;
        // Each optional span field adds 0 when null before the sum is multiplied by 31: with spanC
        // null, afterC is just afterB * 31.
        int afterC = (afterB + (spanC != null ? spanC.X : 0)) * 31;
        uz1 spanD = span.d;
        int afterD = (afterC + (spanD != null ? Integer.hashCode(spanD.a) : 0)) * 31;
        vz1 spanE = span.e;
        int afterE = (afterD + (spanE != null ? Integer.hashCode(spanE.a) : 0)) * 31;
        yy1 spanF = span.f;
        int afterF = (afterE + (spanF != null ? spanF.hashCode() : 0)) * 31;
        String spanG = span.g;
        int afterG = (afterF + (spanG != null ? spanG.hashCode() : 0)) * 31;
        int afterH = OutlinedSteps.d(span.h, afterG, 31);
        my spanI = span.i;
        int afterI = (afterH + (spanI != null ? Float.hashCode(spanI.a) : 0)) * 31;
        fw5 spanJ = span.j;
        int afterJ = (afterI + (spanJ != null ? spanJ.hashCode() : 0)) * 31;
        qb3 spanK = span.k;
        int afterK = (afterJ + (spanK != null ? spanK.X.hashCode() : 0)) * 31;
        long spanL = span.l;
        int colorConstant = ColorBox.h;
        int afterL = OutlinedSteps.d(spanL, afterK, 31);
        z94 spanO = span.o;
        int afterO = (afterL + (spanO != null ? spanO.hashCode() : 0)) * 31;
        // int arithmetic wraps on overflow, and the result stays the same for equal inputs.
        int withStyleB = (textStyle.b.hashCode() + afterO) * 31;
        ga4 styleC = textStyle.c;
        // textHash, computed first, joins the sum only here, after the span and textStyle.b parts.
        int withFlags = d01.f((OutlinedSteps.hashList((withStyleB + (styleC != null ? styleC.hashCode() : absent) + textHash) * 31,
                31, style.fontFamily) + style.fontWeight) * 31, 31, style.letterSpacing);
        int withLineHeight = d01.d(style.lineHeight, withFlags, 31);
        int withDecoration = (style.textDecoration.hashCode() + withLineHeight) * 31;
        int withAlign = (style.textAlign.hashCode() + withDecoration) * 31;
        int withDirection = (style.direction.hashCode() + withAlign) * 31;
        // The long shadow is folded in last, by XOR of its high and low halves.
        return Long.hashCode(style.shadow) + withDirection;
    }
}
