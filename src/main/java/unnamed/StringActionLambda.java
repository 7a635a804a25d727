/*
 * Gathers many two-argument composable callbacks and keys them by the kind byte; each one renders
 * the stored label. Every branch takes a Composer and an Integer changed mask. Most pass the label
 * straight to a section, label or caption composable, with a fresh mask from
 * BitUtil.updateChangedFlags. Cases 4, 6, 8 and 9 call TextKt.Text themselves and check whether to
 * skip. No branch keeps state between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StringActionLambda implements Function2 {
    /**
     * Values 0 through 13 have their own cases; any other byte, including negative ones, goes to
     * the default branch, which calls TextRowUi.c.
     */
    public final byte kind;
    public final String label;

    public StringActionLambda(String str, byte kind) {
        this.kind = kind;
        this.label = str;
    }

    /**
     * The int argument is ignored, so this constructor builds the same instance as the
     * two-argument one.
     */
    public StringActionLambda(String str, int i, byte kind) {
        this.kind = kind;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer mask is unboxed only as a null check; the delegating branches never
                // forward it and pass a fixed computed value instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                String label = this.label;
                // Cases pass either BitUtil.updateChangedFlags(7) or BitUtil.updateChangedFlags(1), matching what each callee expects.
                // Changing the argument may change whether the callee recomposes.
                int i = BitUtil.updateChangedFlags(7);
                WidgetHelpers.sectionHeader(label, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label2 = this.label;
                int i2 = BitUtil.updateChangedFlags(1);
                ChatComposables.SectionTitle(label2, composer2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label3 = this.label;
                int i3 = BitUtil.updateChangedFlags(7);
                FloorScreens.renderSectionTitle(label3, composer3, i3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label4 = this.label;
                int i4 = BitUtil.updateChangedFlags(1);
                AgentComponentsKt.showLabel(label4, ij3.X, composer4, i4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                // In the low two bits, 2 means nothing changed; skipping happens only then and
                // only when the composer allows it. E.g. mask 2 with skipping on jumps to the
                // group end, while mask 0 draws.
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    // The style is read from a composition local, so this text recomposes when
                    // that value changes.
                    TextStyle titleLarge = ((AppTheme) composer5.consume(ThemeLocals.c)).typography.title;
                    Modifier modifier = ij3.X;
                    // Scroll state comes from rememberScroll, so the scroll position survives
                    // recomposition.
                    Modifier scrollModifier = ModifierSizing.scroll(modifier, ModifierSizing.rememberScroll(composer5), false, true);
                    // The last argument marks which parameters take defaults. 131068 differs from
                    // the 131070 used in cases 8 and 9 only in bit 1, the modifier position,
                    // because a modifier is supplied here. Changing the arguments means updating
                    // this mask.
                    TextKt.Text(this.label, scrollModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleLarge, composer5, 0, 0, 131068);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label5 = this.label;
                int i5 = BitUtil.updateChangedFlags(1);
                PrivinixUiHelpers.breadcrumbs(label5, composer6, i5);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if ((changed7 & 3) != 2 || !composer7.getSkipping()) {
                    // Passes no style, so this mask sets more default bits than cases 8 and 9.
                    TextKt.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label6 = this.label;
                int i6 = BitUtil.updateChangedFlags(7);
                RuleScreens.SectionTitle(label6, composer8, i6);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if ((changed9 & 3) != 2 || !composer9.getSkipping()) {
                    // The text is built from the label with the literal pieces around it, styled
                    // from a composition-local typography.
                    TextKt.Text(Strings.D("Remove ", this.label, "?"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer9.consume(LocalAppColors.f)).title, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if ((changed10 & 3) != 2 || !composer10.getSkipping()) {
                    TextKt.Text(Strings.o(this.label, " may still trust this phone"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer10.consume(LocalAppColors.f)).title, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label7 = this.label;
                int i7 = BitUtil.updateChangedFlags(1);
                AppUiHelpers.SectionHeader(label7, composer11, i7);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label8 = this.label;
                int i8 = BitUtil.updateChangedFlags(7);
                PipelineScreens.showCaption(label8, composer12, i8);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label9 = this.label;
                int i9 = BitUtil.updateChangedFlags(1);
                PipelineScreens.showLabel(label9, composer13, i9);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label10 = this.label;
                int i10 = BitUtil.updateChangedFlags(1);
                AgentSearchUi.HintText(label10, composer14, i10);
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 13.
            default:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                String label11 = this.label;
                int i11 = BitUtil.updateChangedFlags(1);
                TextRowUi.c(label11, composer15, i11);
                return Unit.INSTANCE;
        }
    }
}
