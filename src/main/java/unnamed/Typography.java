package unnamed;
import androidx.compose.ui.text.TextStyle;

/**
 * Thirty text styles: fifteen base roles from display down to label, then the same fifteen in
 * emphasized form.
 */
public final class Typography {
    public final TextStyle bodyLarge;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMedium;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmall;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle displayLarge;
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMedium;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmall;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLarge;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMedium;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmall;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle labelLarge;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMedium;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmall;
    public final TextStyle labelSmallEmphasized;
    public final TextStyle titleLarge;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMedium;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmall;
    public final TextStyle titleSmallEmphasized;

    /**
     * Arguments are positional: the first fifteen fill the base styles in order display, headline,
     * title, body, label, each as large, medium, small, and arguments sixteen to thirty fill the
     * emphasized styles in the same order.
     */
    public Typography(TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, TextStyle textStyle6, TextStyle textStyle7, TextStyle textStyle8, TextStyle textStyle9, TextStyle textStyle10, TextStyle textStyle11, TextStyle textStyle12, TextStyle textStyle13, TextStyle textStyle14, TextStyle textStyle15, TextStyle textStyle16, TextStyle textStyle17, TextStyle textStyle18, TextStyle textStyle19, TextStyle textStyle20, TextStyle textStyle21, TextStyle textStyle22, TextStyle textStyle23, TextStyle textStyle24, TextStyle textStyle25, TextStyle textStyle26, TextStyle textStyle27, TextStyle textStyle28, TextStyle textStyle29, TextStyle textStyle30) {
        // Swapping any two arguments silently assigns a style to the wrong role, since all share
        // one type.
        this.displayLarge = textStyle;
        this.displayMedium = textStyle2;
        this.displaySmall = textStyle3;
        this.headlineLarge = textStyle4;
        this.headlineMedium = textStyle5;
        this.headlineSmall = textStyle6;
        this.titleLarge = textStyle7;
        this.titleMedium = textStyle8;
        this.titleSmall = textStyle9;
        this.bodyLarge = textStyle10;
        this.bodyMedium = textStyle11;
        this.bodySmall = textStyle12;
        this.labelLarge = textStyle13;
        this.labelMedium = textStyle14;
        this.labelSmall = textStyle15;
        this.displayLargeEmphasized = textStyle16;
        this.displayMediumEmphasized = textStyle17;
        this.displaySmallEmphasized = textStyle18;
        this.headlineLargeEmphasized = textStyle19;
        this.headlineMediumEmphasized = textStyle20;
        this.headlineSmallEmphasized = textStyle21;
        this.titleLargeEmphasized = textStyle22;
        this.titleMediumEmphasized = textStyle23;
        this.titleSmallEmphasized = textStyle24;
        this.bodyLargeEmphasized = textStyle25;
        this.bodyMediumEmphasized = textStyle26;
        this.bodySmallEmphasized = textStyle27;
        this.labelLargeEmphasized = textStyle28;
        this.labelMediumEmphasized = textStyle29;
        this.labelSmallEmphasized = textStyle30;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // Equality compares every one of the thirty styles, so a single differing style makes two
        // typographies unequal.
        return fr2.U(this.displayLarge, typography.displayLarge) && fr2.U(this.displayMedium, typography.displayMedium) && fr2.U(this.displaySmall, typography.displaySmall) && fr2.U(this.headlineLarge, typography.headlineLarge) && fr2.U(this.headlineMedium, typography.headlineMedium) && fr2.U(this.headlineSmall, typography.headlineSmall) && fr2.U(this.titleLarge, typography.titleLarge) && fr2.U(this.titleMedium, typography.titleMedium) && fr2.U(this.titleSmall, typography.titleSmall) && fr2.U(this.bodyLarge, typography.bodyLarge) && fr2.U(this.bodyMedium, typography.bodyMedium) && fr2.U(this.bodySmall, typography.bodySmall) && fr2.U(this.labelLarge, typography.labelLarge) && fr2.U(this.labelMedium, typography.labelMedium) && fr2.U(this.labelSmall, typography.labelSmall) && fr2.U(this.displayLargeEmphasized, typography.displayLargeEmphasized) && fr2.U(this.displayMediumEmphasized, typography.displayMediumEmphasized) && fr2.U(this.displaySmallEmphasized, typography.displaySmallEmphasized) && fr2.U(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) && fr2.U(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) && fr2.U(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) && fr2.U(this.titleLargeEmphasized, typography.titleLargeEmphasized) && fr2.U(this.titleMediumEmphasized, typography.titleMediumEmphasized) && fr2.U(this.titleSmallEmphasized, typography.titleSmallEmphasized) && fr2.U(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) && fr2.U(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) && fr2.U(this.bodySmallEmphasized, typography.bodySmallEmphasized) && fr2.U(this.labelLargeEmphasized, typography.labelLargeEmphasized) && fr2.U(this.labelMediumEmphasized, typography.labelMediumEmphasized) && fr2.U(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    @Override
    public final int hashCode() {
        // Hash chains all thirty styles with multiplier 31, starting from displayLarge and ending
        // with labelSmallEmphasized; each field's hashCode is called directly, so no style may be
        // null.
        return this.labelSmallEmphasized.hashCode() + HashSteps.step(this.labelMediumEmphasized, HashSteps.step(this.labelLargeEmphasized, HashSteps.step(this.bodySmallEmphasized, HashSteps.step(this.bodyMediumEmphasized, HashSteps.step(this.bodyLargeEmphasized, HashSteps.step(this.titleSmallEmphasized, HashSteps.step(this.titleMediumEmphasized, HashSteps.step(this.titleLargeEmphasized, HashSteps.step(this.headlineSmallEmphasized, HashSteps.step(this.headlineMediumEmphasized, HashSteps.step(this.headlineLargeEmphasized, HashSteps.step(this.displaySmallEmphasized, HashSteps.step(this.displayMediumEmphasized, HashSteps.step(this.displayLargeEmphasized, HashSteps.step(this.labelSmall, HashSteps.step(this.labelMedium, HashSteps.step(this.labelLarge, HashSteps.step(this.bodySmall, HashSteps.step(this.bodyMedium, HashSteps.step(this.bodyLarge, HashSteps.step(this.titleSmall, HashSteps.step(this.titleMedium, HashSteps.step(this.titleLarge, HashSteps.step(this.headlineSmall, HashSteps.step(this.headlineMedium, HashSteps.step(this.headlineLarge, HashSteps.step(this.displaySmall, HashSteps.step(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed form follows the constructor order, base styles first and emphasized styles
        // after.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
