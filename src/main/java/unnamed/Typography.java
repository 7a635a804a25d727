/*
 * Holds thirty text styles: fifteen plain roles (display, headline, title, body and label, each in
 * large, medium and small) plus an emphasized variant of each. The constructor takes the styles by
 * position. equals compares all thirty, hashCode chains them through HashSteps.step with
 * multiplier 31, and toString prints them in constructor order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Typography {
    /**
     * The fields are declared alphabetically, but the constructor fills them in role order, so use
     * the constructor, not this list, to find which argument feeds which field.
     */
    public final nx5 bodyLarge;
    public final nx5 bodyLargeEmphasized;
    public final nx5 bodyMedium;
    public final nx5 bodyMediumEmphasized;
    public final nx5 bodySmall;
    public final nx5 bodySmallEmphasized;
    public final nx5 displayLarge;
    public final nx5 displayLargeEmphasized;
    public final nx5 displayMedium;
    public final nx5 displayMediumEmphasized;
    public final nx5 displaySmall;
    public final nx5 displaySmallEmphasized;
    public final nx5 headlineLarge;
    public final nx5 headlineLargeEmphasized;
    public final nx5 headlineMedium;
    public final nx5 headlineMediumEmphasized;
    public final nx5 headlineSmall;
    public final nx5 headlineSmallEmphasized;
    public final nx5 labelLarge;
    public final nx5 labelLargeEmphasized;
    public final nx5 labelMedium;
    public final nx5 labelMediumEmphasized;
    public final nx5 labelSmall;
    public final nx5 labelSmallEmphasized;
    public final nx5 titleLarge;
    public final nx5 titleLargeEmphasized;
    public final nx5 titleMedium;
    public final nx5 titleMediumEmphasized;
    public final nx5 titleSmall;
    public final nx5 titleSmallEmphasized;

    /**
     * Argument order decides each style's role. Arguments 1 to 15 fill the plain roles in the
     * order display, headline, title, body, label, going large, medium, small within each role.
     * Arguments 16 to 30 fill the emphasized roles in the same order. All thirty parameters share
     * one type, so swapping two still compiles but silently puts a style in the wrong role.
     */
    public Typography(nx5 textStyle, nx5 textStyle2, nx5 textStyle3, nx5 textStyle4, nx5 textStyle5, nx5 textStyle6, nx5 textStyle7, nx5 textStyle8, nx5 textStyle9, nx5 textStyle10, nx5 textStyle11, nx5 textStyle12, nx5 textStyle13, nx5 textStyle14, nx5 textStyle15, nx5 textStyle16, nx5 textStyle17, nx5 textStyle18, nx5 textStyle19, nx5 textStyle20, nx5 textStyle21, nx5 textStyle22, nx5 textStyle23, nx5 textStyle24, nx5 textStyle25, nx5 textStyle26, nx5 textStyle27, nx5 textStyle28, nx5 textStyle29, nx5 textStyle30) {
        // Arguments 1 to 3 are the display sizes, large to small.
        this.displayLarge = textStyle;
        this.displayMedium = textStyle2;
        this.displaySmall = textStyle3;
        // Arguments 4 to 6 are the headline sizes.
        this.headlineLarge = textStyle4;
        this.headlineMedium = textStyle5;
        this.headlineSmall = textStyle6;
        // Arguments 7 to 9 are the title sizes.
        this.titleLarge = textStyle7;
        this.titleMedium = textStyle8;
        this.titleSmall = textStyle9;
        // Arguments 10 to 12 are the body sizes.
        this.bodyLarge = textStyle10;
        this.bodyMedium = textStyle11;
        this.bodySmall = textStyle12;
        // Arguments 13 to 15 are the label sizes, ending the plain set.
        this.labelLarge = textStyle13;
        this.labelMedium = textStyle14;
        this.labelSmall = textStyle15;
        // The emphasized set starts here and mirrors the plain set by offset 15: argument 16 pairs
        // with argument 1, and argument 30 pairs with argument 15.
        this.displayLargeEmphasized = textStyle16;
        this.displayMediumEmphasized = textStyle17;
        this.displaySmallEmphasized = textStyle18;
        // Arguments 19 to 21 are the emphasized headline sizes.
        this.headlineLargeEmphasized = textStyle19;
        this.headlineMediumEmphasized = textStyle20;
        this.headlineSmallEmphasized = textStyle21;
        // Arguments 22 to 24 are the emphasized title sizes.
        this.titleLargeEmphasized = textStyle22;
        this.titleMediumEmphasized = textStyle23;
        this.titleSmallEmphasized = textStyle24;
        // Arguments 25 to 27 are the emphasized body sizes.
        this.bodyLargeEmphasized = textStyle25;
        this.bodyMediumEmphasized = textStyle26;
        this.bodySmallEmphasized = textStyle27;
        // Arguments 28 to 30 are the emphasized label sizes.
        this.labelLargeEmphasized = textStyle28;
        this.labelMediumEmphasized = textStyle29;
        this.labelSmallEmphasized = textStyle30;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or an object of another class is never equal, because instanceof is
        // false for null.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // All thirty pairs must match under areEqual, which uses equals and treats two nulls as
        // equal. The chain stops at the first pair that differs.
        return Intrinsics.areEqual(this.displayLarge, typography.displayLarge) && Intrinsics.areEqual(this.displayMedium, typography.displayMedium) && Intrinsics.areEqual(this.displaySmall, typography.displaySmall) && Intrinsics.areEqual(this.headlineLarge, typography.headlineLarge) && Intrinsics.areEqual(this.headlineMedium, typography.headlineMedium) && Intrinsics.areEqual(this.headlineSmall, typography.headlineSmall) && Intrinsics.areEqual(this.titleLarge, typography.titleLarge) && Intrinsics.areEqual(this.titleMedium, typography.titleMedium) && Intrinsics.areEqual(this.titleSmall, typography.titleSmall) && Intrinsics.areEqual(this.bodyLarge, typography.bodyLarge) && Intrinsics.areEqual(this.bodyMedium, typography.bodyMedium) && Intrinsics.areEqual(this.bodySmall, typography.bodySmall) && Intrinsics.areEqual(this.labelLarge, typography.labelLarge) && Intrinsics.areEqual(this.labelMedium, typography.labelMedium) && Intrinsics.areEqual(this.labelSmall, typography.labelSmall) && Intrinsics.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized) && Intrinsics.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized) && Intrinsics.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized) && Intrinsics.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) && Intrinsics.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) && Intrinsics.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) && Intrinsics.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized) && Intrinsics.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized) && Intrinsics.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized) && Intrinsics.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) && Intrinsics.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) && Intrinsics.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized) && Intrinsics.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized) && Intrinsics.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized) && Intrinsics.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    @Override
    public final int hashCode() {
        // The innermost call starts from displayLarge's hash times 31. Each HashSteps.step then
        // folds in the next style with multiplier 31, working outward from displayMedium to
        // labelMediumEmphasized, and labelSmallEmphasized's hash is added last. Every field that
        // equals compares is included, so equal instances hash alike. displayLarge and
        // labelSmallEmphasized are dereferenced directly, so they must be non-null here.
        return this.labelSmallEmphasized.hashCode() + HashSteps.step(this.labelMediumEmphasized, HashSteps.step(this.labelLargeEmphasized, HashSteps.step(this.bodySmallEmphasized, HashSteps.step(this.bodyMediumEmphasized, HashSteps.step(this.bodyLargeEmphasized, HashSteps.step(this.titleSmallEmphasized, HashSteps.step(this.titleMediumEmphasized, HashSteps.step(this.titleLargeEmphasized, HashSteps.step(this.headlineSmallEmphasized, HashSteps.step(this.headlineMediumEmphasized, HashSteps.step(this.headlineLargeEmphasized, HashSteps.step(this.displaySmallEmphasized, HashSteps.step(this.displayMediumEmphasized, HashSteps.step(this.displayLargeEmphasized, HashSteps.step(this.labelSmall, HashSteps.step(this.labelMedium, HashSteps.step(this.labelLarge, HashSteps.step(this.bodySmall, HashSteps.step(this.bodyMedium, HashSteps.step(this.bodyLarge, HashSteps.step(this.titleSmall, HashSteps.step(this.titleMedium, HashSteps.step(this.titleLarge, HashSteps.step(this.headlineSmall, HashSteps.step(this.headlineMedium, HashSteps.step(this.headlineLarge, HashSteps.step(this.displaySmall, HashSteps.step(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order: the fifteen plain roles first, then the fifteen
        // emphasized ones.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
