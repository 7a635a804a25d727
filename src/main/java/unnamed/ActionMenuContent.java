/*
 * Renders one small piece of action-menu content, either an icon or a line of text, chosen by the
 * kind byte fixed at construction. invoke casts its first argument to a52 and its second to
 * Integer. Every branch runs the same bit test, and only when it passes draws with a tint from the
 * shared ArcColors. Case 1 builds its vector icon once and caches it in the static lj2.g, so every
 * instance reuses it. Every branch returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionMenuContent implements Function2 {
    /**
     * Picks the branch in invoke: values 0 to 12 each have their own case, and any other byte,
     * negative ones included, falls to the default hint text.
     */
    public final byte kind;
    /**
     * Source of every tint used here: iconColor, subtleIconColor, accentColor, stopColor and
     * diffColor.
     */
    public final ArcColors colors;

    public ActionMenuContent(ArcColors colors, byte kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        // Receiver for each ModifierSizing.size call below, so every sized icon starts from the
        // same base.
        ij3 base = ij3.X;
        Unit unit = Unit.INSTANCE;
        // Used as the second argument of ui.S when the low two bits equal 2; cases 8 and 12 pass
        // the comparison directly, which yields the same value.
        boolean fallback = false;
        ArcColors colors = this.colors;
        switch (kind) {
            case 0:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    // ui.S gets bit 0 of the Integer and whether bits 0 and 1 differ from 2: 3
                    // gives (1, true), 2 gives (0, false) and 0 gives (0, true); every branch
                    // repeats this test.
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        jk2 icon = ApprovalActionLabels.enter;
                        long tint = colors.iconColor;
                        // Enter icon at size 22, tinted with iconColor.
                        IconViews.Icon(icon, null, ModifierSizing.size(base, 22.0F), tint, ui, 432, 0);
                    } else {
                        // When the test fails this is the only call made, and nothing is drawn.
                        ui.V();
                    }
                    // Every branch returns the same Unit whichever path it took.
                    return unit;
                }
            case 1:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        jk2 icon = lj2.g;
                        // lj2.g is static, so it is null only until the first case-1 call from any
                        // instance stores the built icon.
                        if (icon == null) {
                            // Builds and caches the three-dot vector icon on first use.
                            IconBuilder builder = new IconBuilder("Outlined.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fill = PathFill.nonZero;
                            re5 paint = new re5(ColorBox.BLACK);
                            // Coordinates are on the 24 by 24 viewport given to the builder; the
                            // first shape starts at (12, 8).
                            IconPath path = OutlinedSteps.startPath(12.0F, 8.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.l(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.l(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.l(0.9F, 2.0F, 2.0F, 2.0F);
                            path.b();
                            // The second and third shapes use identical relative steps from (12,
                            // 10) and (12, 16); the first uses the same step sizes in another
                            // order.
                            path.i(12.0F, 10.0F);
                            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.l(0.9F, 2.0F, 2.0F, 2.0F);
                            path.l(2.0F, -0.9F, 2.0F, -2.0F);
                            path.l(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.b();
                            path.i(12.0F, 16.0F);
                            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.l(0.9F, 2.0F, 2.0F, 2.0F);
                            path.l(2.0F, -0.9F, 2.0F, -2.0F);
                            path.l(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.b();
                            // The finished steps in path.a are added with the black paint, and the
                            // built result is stored in lj2.g so later calls skip this whole
                            // block.
                            VectorIconBuilder.addPath(builder, path.a, paint, null, 1.0F, 0, 2, 1.0F, 14336);
                            icon = builder.b();
                            lj2.g = icon;
                        }
                        // Unlike case 0, no size modifier is passed.
                        IconViews.Icon(icon, null, null, colors.iconColor, ui, 48, 4);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 2:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // One of two text branches, and the only branch tinted with stopColor.
                        TextKt.Text("Stop agent", null, colors.stopColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, ui, 6, 0, 262138);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 3:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // Cases 3, 9 and 11 share the vr4.C() icon; 9 and 11 are identical and add
                        // the label "Back", while 3 has no label.
                        IconViews.Icon(vr4.C(), null, null, colors.iconColor, ui, 48, 4);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 4:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        jk2 icon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        long tint = colors.iconColor;
                        // Cases 4, 5 and 6 all draw the filled Close icon and differ only in size
                        // (14, 18 or none), label and tint.
                        IconViews.Icon(icon, null, ModifierSizing.size(base, 14.0F), tint, ui, 432, 0);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 5:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        jk2 icon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        long tint = colors.subtleIconColor;
                        // Cases 5 and 10 are the only ones tinted with subtleIconColor.
                        IconViews.Icon(icon, "Remove from queue", ModifierSizing.size(base, 18.0F), tint, ui, 432, 0);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 6:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        IconViews.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, colors.iconColor, ui, 48, 4);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 7:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        jk2 icon = ActionIcons.getWandSparkles();
                        long tint = colors.accentColor;
                        // Cases 7, 12 and the default are the only ones tinted with accentColor.
                        IconViews.Icon(icon, "Change actions", ModifierSizing.size(base, 18.0F), tint, ui, 432, 0);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 8:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    // The only branch that builds a container around its icon before drawing it.
                    if (ui.S(intValue & 1, (intValue & 3) != 2)) {
                        // Rounded, tinted box around the diff icon.
                        lj3 container = ModifierSizing.background(ModifierSizing.clip(ModifierSizing.size(base, 34.0F), ShapeForwarders.rounded(10.0F)),
                                ColorBox.copy(colors.diffColor, 0.14F, 0.0F, 0.0F, 0.0F, 14), bg3.l);
                        kg3 measure = BoxMeasurePolicies.c(ln4.c0, false);
                        // Long.hashCode folds ui.T to an int by XOR of its high and low 32 bits;
                        // it is read, with locals and the resolved modifier, before ui.g0() runs.
                        int hashCode = Long.hashCode(ui.T);
                        s74 locals = ui.m();
                        lj3 resolved = ModifierSizing.materialize(ui, container);
                        ui.g0();
                        if (ui.S) {
                            ui.l(i03.P0);
                        } else {
                            ui.p0();
                        }
                        // The four NodeUpdater.set calls store the measure policy, locals, key
                        // hash and resolved modifier, with afterKeyHash between the third and
                        // fourth; keep this order, and keep the icon between them and ui.q(true).
                        NodeUpdater.set(ln4.u0, ui, measure);
                        NodeUpdater.set(ln4.t0, ui, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(ln4.v0, ui, keyHash);
                        NodeUpdater.afterKeyHash(ui);
                        NodeUpdater.set(ln4.s0, ui, resolved);
                        jk2 icon = ApprovalActionLabels.diff;
                        // diffColor serves twice: copied with 0.14 for the box fill and used
                        // unchanged as the icon tint.
                        long tint = colors.diffColor;
                        IconViews.Icon(icon, "View diff", ModifierSizing.size(base, 20.0F), tint, ui, 432, 0);
                        ui.q(true);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 9:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        IconViews.Icon(vr4.C(), "Back", null, colors.iconColor, ui, 48, 4);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 10:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        jk2 icon = j51.B();
                        long tint = colors.subtleIconColor;
                        IconViews.Icon(icon, "Copy path", ModifierSizing.size(base, 20.0F), tint, ui, 432, 0);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 11:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        IconViews.Icon(vr4.C(), "Back", null, colors.iconColor, ui, 48, 4);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            case 12:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2)) {
                        // The c0 and q(false) calls run back to back, with nothing emitted between
                        // them, before the chevron is drawn.
                        ui.c0(1029261281);
                        ui.q(false);
                        jk2 icon = AppIcons.chevronIcon();
                        long tint = colors.accentColor;
                        IconViews.Icon(icon, null, ModifierSizing.size(base, 20.0F), tint, ui, 432, 0);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
            default:
                {
                    a52 ui = (a52) o;
                    int intValue = (Integer) o1;
                    if (ui.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // hintStyle takes the caption from the value ui.k returns for
                        // LocalAppColors.local, with UnitForwarders.sp(12) passed as one override.
                        nx5 hintStyle = nx5.a(((PrivinixTypography) ui.k(LocalAppColors.local)).caption, 0L, UnitForwarders.sp(12),
                                null, null, null, 0L, 0L, null, null, 16777213);
                        // Hint text drawn in accentColor with hintStyle.
                        TextKt.Text("Space-separated: ESC CTRL ALT TAB \u2191 \u2193 \u2190 \u2192 HOME END PGUP PGDN F1\u2013F12, or any text",
                                null, colors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle,
                                ui, 6, 0, 131066);
                    } else {
                        ui.V();
                    }
                    return unit;
                }
        }
    }
}
