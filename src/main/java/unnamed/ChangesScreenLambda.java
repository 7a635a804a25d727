/*
 * Composes a rules card. One instance draws the header, the chip area and a risk footer, and a
 * second instance, created inside the first, draws the chips themselves. Which body runs is fixed
 * by kind, which each constructor sets from its argument order. Both bodies tint with colors, and
 * the chip body hands onAction to the "+ Rule" chip. Each layout node is opened with g0, created
 * or reused, given its measure policy, locals, key hash and modifier, then closed with q(true).
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangesScreenLambda implements t32 {
    /**
     * The chip constructor sets 1 and the header constructor sets 0; neither sets any other value.
     */
    public final byte kind;
    public final LayoutSpec layout;
    public final GlassColors colors;
    public final c32 onAction;

    /**
     * Layout comes first in this constructor, which marks the chip variant.
     */
    public ChangesScreenLambda(LayoutSpec layout, GlassColors colors, c32 onAction) {
        this.kind = 1;
        this.layout = layout;
        this.colors = colors;
        this.onAction = onAction;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        byte b = this.kind;

        if (b != 0) {
            // rule chips followed by the "+ Rule" action
            hx1 hx = (hx1) p1;
            a52 a1 = (a52) p2;
            int changed = (Integer) p3;
            hx.getClass();

            // The second argument is false only when bit 16 of changed is set and bit 0 is clear;
            // in that case the else branch skips the body through V.
            if (a1.S(1 & changed, (changed & 17) != 16)) {
                LayoutSpec localLayout = layout;
                GlassColors colors = this.colors;
                c32 callback = onAction;
                ij3 mod = ij3.X;

                nx5 mono12 = nx5.a(((AppTheme) a1.k(ThemeLocals.current)).typography.caption, 0L, UnitForwarders.sp(12), null, null, null, 0L, UnitForwarders.sp(16), null, null, 16646141);
                // Brackets the loop over rules in its own group, closed by q(false) after the
                // loop, so the number of chips can differ between passes.
                a1.c0(-1793911871);

                // One chip is drawn per rule string, in list order. An empty rules list yields
                // only the "+ Rule" chip.
                for (String ruleText : (List<String>) localLayout.rules) {
                    long inkColor = colors.ink;
                    // Each chip is clipped to a 14-radius rounded shape and filled with mint
                    // copied at 0.18. It then goes through bg3.u0 with 11 and 7, the same pair
                    // used for the "+ Rule" chip.
                    lj3 chip = bg3.u0(ModifierSizing.background(ModifierSizing.clip(mod, ShapeForwarders.rounded(14.0f)), ColorBox.copy(colors.mint, 0.18f, 0.0f, 0.0f, 0.0f, 14), bg3.l), 11.0f, 7.0f);
                    TextKt.Text(ruleText, chip, inkColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, mono12, a1, 0, 0, 131064);
                }
                a1.q(false);

                // Ink at 0.35 feeds only the remembered ColorLambda. Ink at 0.7 colours the "+
                // Rule" text.
                long sepColor = ColorBox.copy(colors.ink, 0.35f, 0.0f, 0.0f, 0.0f, 14);
                long handleColor = ColorBox.copy(colors.ink, 0.7f, 0.0f, 0.0f, 0.0f, 14);
                lj3 clipped = ModifierSizing.clip(mod, ShapeForwarders.rounded(14.0f));
                // The ColorLambda is rebuilt when f reports that sepColor changed, or when the
                // slot read by P holds the Empty marker. Otherwise the stored lambda is reused.
                boolean changedSep = a1.f(sepColor);
                Object remembered = a1.P();
                if (changedSep || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ColorLambda(sepColor, (byte) 14);
                    a1.m0(remembered);
                }
                lj3 chipBase = hk3.o(clipped, (Function1) remembered);

                // onAction reaches the "+ Rule" chip here, passed to of.n together with chipBase.
                lj3 addRule = bg3.u0(of.n(chipBase, false, null, new UiRole(0), callback, 11), 11.0f, 7.0f);

                TextKt.Text("+ Rule", addRule, handleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, mono12, a1, 6, 0, 131064);
            } else {
                a1.V();
            }

            return Unit.INSTANCE;
        }

        lp0 lp = (lp0) p1;
        a52 a1 = (a52) p2;
        int changed = (Integer) p3;
        lp.getClass();

        // This is the same check as in the chip branch: the body is skipped through V only when
        // bit 16 is set and bit 0 is clear.
        if (a1.S(changed & 1, (changed & 17) != 16)) {
            ij3 mod = ij3.X;
            i00 alignment = ln4.i0;

            xs4 mp = BoxMeasurePolicies.a(new SpacedArrangement(10.0f, true, new c((byte) 28)), alignment, a1, 54);

            // Opens the outer node. The key hash and locals are captured before g0 and written
            // into the node once it has been created or reused.
            int compositeKeyHash = Long.hashCode(a1.T);
            s74 localMap = a1.m();
            lj3 modifier = ModifierSizing.materialize(a1, mod);
            ComposeUiNode.Companion.getClass();
            a1.g0();

            fd2 constructor = i03.P0;
            // When S is true, a new node is made with constructor; otherwise p0 reuses the
            // existing one. The same set calls then run in either case.
            if (a1.S) {
                a1.l(constructor);
            } else {
                a1.p0();
            }

            ol measurePolicyBlock = ln4.u0;
            NodeUpdater.set(measurePolicyBlock, a1, mp);

            ol densityBlock = ln4.t0;
            NodeUpdater.set(densityBlock, a1, localMap);

            ol compositeKeyBlock = ln4.v0;
            NodeUpdater.set(compositeKeyBlock, a1, Integer.valueOf(compositeKeyHash));

            // The nested nodes below call ResultUtils.updateCompositeKeyHash in place of this
            // separate key-hash set and this call.
            NodeUpdater.afterKeyHash(a1);

            ol modifierBlock = ln4.s0;
            NodeUpdater.set(modifierBlock, a1, modifier);

            GlassColors colors = this.colors;

            // A 34-unit circular badge sits behind the icon, filled with mint at 0.2.
            lj3 clip = ModifierSizing.clip(ModifierSizing.size(mod, 34.0f), Shapes.circle);

            long indicationColor = ColorBox.copy(colors.mint, 0.2f, 0.0f, 0.0f, 0.0f, 14);

            ShapeBox shape = bg3.l;
            lj3 g = ModifierSizing.background(clip, indicationColor, shape);

            kg3 bg = BoxMeasurePolicies.c(ln4.c0, false);

            int compositeKeyHashRow = Long.hashCode(a1.T);
            s74 localMapRow = a1.m();
            lj3 modifier2 = ModifierSizing.materialize(a1, g);
            a1.g0();

            if (a1.S) {
                a1.l(constructor);
            } else {
                a1.p0();
            }

            NodeUpdater.set(measurePolicyBlock, a1, bg);
            NodeUpdater.set(densityBlock, a1, localMapRow);

            ResultUtils.updateCompositeKeyHash(compositeKeyHashRow, a1, compositeKeyBlock, a1);

            NodeUpdater.set(modifierBlock, a1, modifier2);

            jk2 icon = PointerChanges.A();
            long sparkleColor = colors.mint;
            lj3 mod4 = ModifierSizing.size(mod, 18.0f);
            IconViews.Icon(icon, null, mod4, sparkleColor, a1, 432, 0);

            a1.q(true);

            // Weight 1.0 lets the title column take the width that remains beside the badge.
            WeightModifier weightMod = new WeightModifier(1.0F, true);
            jp0 columnMp = ColumnLayout.a(AxisArrangement.INSTANCE, ln4.k0, a1, 0);

            int compositeKeyHashSpacer = Long.hashCode(a1.T);
            s74 localMapSpacer = a1.m();
            lj3 modifier3 = ModifierSizing.materialize(a1, weightMod);
            a1.g0();

            if (a1.S) {
                a1.l(constructor);
            } else {
                a1.p0();
            }

            NodeUpdater.set(measurePolicyBlock, a1, columnMp);
            NodeUpdater.set(densityBlock, a1, localMapSpacer);

            ResultUtils.updateCompositeKeyHash(compositeKeyHashSpacer, a1, compositeKeyBlock, a1);

            NodeUpdater.set(modifierBlock, a1, modifier3);

            vi1 localTheme = ThemeLocals.current;

            nx5 displayLg = nx5.a(((AppTheme) a1.k(localTheme)).typography.title, 0L, 0L, null, null, null, 0L, UnitForwarders.sp(20), null, null, 16646143);
            TextKt.Text("Foreman", null, ColorBox.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, displayLg, a1, 390, 0, 131066);

            long inkSubColor = colors.inkSub;
            nx5 caption11 = nx5.a(((AppTheme) a1.k(localTheme)).typography.caption, 0L, UnitForwarders.sp(12), FontWeights.Medium, null, null, 0L, UnitForwarders.sp(16), null, null, 16646137);
            TextKt.Text("Answers the easy ones while you're away", null, inkSubColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption11, a1, 6, 0, 131066);

            // The first q(true) closes the title column and the second closes the outer header
            // node.
            a1.q(true);
            a1.q(true);

            ep2.d(a1, ModifierSizing.height(mod, 12.0f));

            LayoutSpec localLayout = this.layout;
            c32 callback = this.onAction;

            // In the chip area both spaced arrangements use 6. Its content is a kind-1
            // ChangesScreenLambda keyed by 1361260260 through bg3.z0, and it shares this
            // instance's layout, colors and onAction.
            hk3.d(null,
                    new SpacedArrangement(6.0f, true, new c((byte) 28)),
                    new SpacedArrangement(6.0f, true, new c((byte) 28)),
                    null, 0, 0,
                    bg3.z0(1361260260, new ChangesScreenLambda(localLayout, colors, callback), a1), a1, 1573296, 57);

            ep2.d(a1, ModifierSizing.height(mod, 12.0f));

            // The footer spans the full width, is clipped to the banner shape and has copper at
            // 0.16 behind it. It uses the same 10-spaced arrangement and alignment as the header.
            lj3 nextInChain2 = ModifierSizing.fillMaxWidth(mod, 1.0f);
            lj3 clip2 = ModifierSizing.clip(nextInChain2, Shapes.banner);

            long indicationColor2 = ColorBox.copy(colors.copper, 0.16f, 0.0f, 0.0f, 0.0f, 14);

            lj3 g2 = ModifierSizing.background(clip2, indicationColor2, shape);
            lj3 footer = bg3.u0(g2, 12.0f, 10.0f);

            xs4 mp2 = BoxMeasurePolicies.a(new SpacedArrangement(10.0f, true, new c((byte) 28)), alignment, a1, 54);

            int compositeKeyHashFooter = Long.hashCode(a1.T);
            s74 localMapFooter = a1.m();
            lj3 modifier4 = ModifierSizing.materialize(a1, footer);
            a1.g0();

            if (a1.S) {
                a1.l(constructor);
            } else {
                a1.p0();
            }

            NodeUpdater.set(measurePolicyBlock, a1, mp2);
            NodeUpdater.set(densityBlock, a1, localMapFooter);

            ResultUtils.updateCompositeKeyHash(compositeKeyHashFooter, a1, compositeKeyBlock, a1);

            NodeUpdater.set(modifierBlock, a1, modifier4);

            jk2 shield = lj2.C();
            long j = this.colors.copperInk;
            lj3 mod6 = ModifierSizing.size(mod, 16.0f);

            IconViews.Icon(shield, null, mod6, j, a1, 432, 0);

            // This is a fixed literal colour rather than one taken from colors, so the warning
            // does not follow the palette.
            long warmAmber = ColorKt.Color(4294105542L);
            nx5 sans12 = nx5.a(((AppTheme) a1.k(localTheme)).typography.caption, 0L, 0L, FontWeights.Medium, null, null, 0L, 0L, null, null, 16777211);
            TextKt.Text("High risk always comes to you. This can't be changed.", null, warmAmber, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sans12, a1, 390, 0, 131066);

            a1.q(true);
        } else {
            a1.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Colors first marks the header variant. The chip variant is built from within its body at the
     * hk3.d call.
     */
    public ChangesScreenLambda(GlassColors colors, LayoutSpec layout, c32 onAction) {
        this.kind = 0;
        this.colors = colors;
        this.layout = layout;
        this.onAction = onAction;
    }
}
