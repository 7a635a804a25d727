package unnamed;
import kotlin.Unit;

/**
 * The rest of TextSectionLambda, out of the build: its kinds 0, 1, 2, 4 and 5 (a message line, a
 * caption, a status row, a section label, the waiting text; kind 3, the crew's heading, is in the build).
 * They are written against the obfuscated Composer (a52) and library names (j23, GlanceTextStyle, GlanceTextSize, ProjectIconCache, ct, dt,
 * tt) and name Captions, SectionLabels and StatusTexts, which the build lacks; they go back into
 * TextSectionLambda's switch as those land.
 */
final class TextSectionLambdaRest {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        String str = this.text;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                a52 composer = (a52) obj2;
                int intValue = (Integer) obj3;
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    vi1 themeLocal = UiLocals.getLocalAppTheme;
                    nx5 style = ((AppTheme) composer.k(themeLocal)).typography.messageStyle;
                    long color = ((AppTheme) composer.k(themeLocal)).colors.textPrimary;
                    TextKt.Text(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                j23 scope = (j23) obj;
                a52 composer2 = (a52) obj2;
                int intValue = (Integer) obj3;
                // If the caller gave no change bits for the scope, they are computed from the
                // scope itself.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.g(scope) ? 4 : 2;
                }
                if (composer2.S(intValue & 1, (intValue & 19) != 18)) {
                    Captions.CaptionText(str, j23.a(scope, 3), composer2, 0, 0);
                } else {
                    composer2.V();
                }
                return unit;
            }
            case 2: {
                a52 composer3 = (a52) obj2;
                int intValue = (Integer) obj3;
                if (composer3.S(intValue & 1, (intValue & 17) != 16)) {
                    ct.a(dt.h(dt.p(ProjectIconCache.W(8.0F), 4.0F), StatusSummaryUi.blueColors), null, tt.j, composer3, 384, 2);
                    ProjectIconCache.glanceSpacer(ProjectIconCache.d0(10.0F), composer3, 0);
                    f51 color = StatusSummaryUi.redColors;
                    long size = UnitForwarders.sp(13);
                    StyledTexts.StyledText(this.text, null, new GlanceTextStyle(color, new GlanceTextSize(size), null, null, 124), 1, composer3, 3072, 2);
                } else {
                    composer3.V();
                }
                return unit;
            }
            case 4: {
                a52 composer5 = (a52) obj2;
                int intValue = (Integer) obj3;
                if (composer5.S(intValue & 1, (intValue & 17) != 16)) {
                    // Locale.ROOT keeps the upper casing the same on every device locale.
                    String upperCase = str.toUpperCase(Locale.ROOT);
                    SectionLabels.SectionLabel(upperCase, bg3.x0(ij3.X, 0.0F, 0.0F, 0.0F, 0.0F, 13), composer5, 48, 0);
                } else {
                    composer5.V();
                }
                return unit;
            }
            case 5: {
                a52 composer6 = (a52) obj2;
                int intValue = (Integer) obj3;
                if (composer6.S(intValue & 1, (intValue & 17) != 16)) {
                    // A null text shows the default waiting message.
                    StatusTexts.PendingText(str == null ? "Asking your computers\u2026" : str, composer6, 0);
                } else {
                    composer6.V();
                }
                return unit;
            }
        }
        return unit;
    }
}
