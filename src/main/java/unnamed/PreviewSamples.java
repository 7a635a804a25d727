/*
 * Serves many small preview bodies from one three-argument c method, choosing the branch by the
 * byte stored at construction. Cases 1 and 2 measure one child and report a size shrunk by padding
 * on one axis, returning what B0 yields. Apart from case 13, the other branches cast their
 * arguments to a first value, an a52 and an Integer of flags, run their body only when the S
 * method returns true, and call V otherwise; all of them return Unit.INSTANCE. Several branches
 * create handler objects only when P returns the Composer empty marker and pass them to m0;
 * otherwise they reuse what P returned.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ForemanRule;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.ShipStatus;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance fixes one preview body: c reads the final caseIndex on every call, so the same
 * object always takes the same branch.
 */
public final class PreviewSamples implements t32 {
    /**
     * Values 0 to 28 select a listed case; every other byte, including negatives such as -1 and
     * values such as 29, falls to default.
     */
    public final byte caseIndex;

    /**
     * No range check is made, so an unlisted byte is stored as given and only shows up later as
     * the default status panel.
     */
    public PreviewSamples(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Arguments are untyped and cast per branch, so a caller must pass the types that branch
     * expects: a wrong type throws ClassCastException at the cast, and a null third throws
     * NullPointerException when unboxed to int.
     */
    @Override
    public final Object c(Object first, Object second, Object third) {
        byte index = this.caseIndex;
        // Node factory passed to l in cases 0 and 3 when the boolean field S is true.
        fd2 nodeFactory = i03.P0;
        // Base modifier that cases 0, 3, 5 and 12 extend with a width, size, fill or height before
        // use.
        ij3 modifier = ij3.X;
        // Cases compare P results to this marker: equality means nothing is stored yet, so the
        // case builds a fresh object and passes it to m0.
        t54 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Fallback flag ORed in by cases 12, 16 and 17 when the g or d check fails; cases 15 and
        // 23 write the literal 2 instead.
        int unchanged = 2;
        Unit unit = Unit.INSTANCE;
        // yes and no appear only inside ternaries, where x ? true : no is just x and x == 18 ?
        // false : yes is just x != 18.
        boolean yes = true;
        boolean no = false;
        switch (index) {
            case 0: {
                q20 scope = (q20) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                // The scope is not used; getClass only makes a null first throw
                // NullPointerException before anything is drawn, and the other branches repeat
                // this check.
                scope.getClass();
                // The second S argument is false only when bit 4 is set and bit 0 is clear. Flags
                // 16 give 16 & 0x11 = 16, so the argument is false; flags 17 and 0 give 17 and 0,
                // so it is true. The first S argument is bit 0 alone.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    kt1 fillWidth = ModifierSizing.fillWidth;
                    // Outer node policy built from AxisArrangement.INSTANCE and ln4.h0, laid over
                    // the full width by fillWidth.
                    xs4 columnPolicy = BoxMeasurePolicies.a(AxisArrangement.INSTANCE, ln4.h0, composer, 0);
                    // The key hash, locals and materialized modifier are read before g0 and
                    // written into the node after it through NodeUpdater and the ln4 setters.
                    int hashCode = Long.hashCode(composer.T);
                    s74 locals = composer.m();
                    lj3 columnModifier = ModifierSizing.materialize(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    composer.g0();
                    // Here S is the boolean field, not the method used above: true sends
                    // nodeFactory to l, while false calls p0 instead.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // The four ln4 setters are held in locals so the two inner boxes below reuse
                    // them; every node here sets policy, locals, hash and then modifier, in that
                    // order.
                    ol setPolicy = ln4.u0;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    ol setLocals = ln4.t0;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer integer = hashCode;
                    ol setHash = ln4.v0;
                    NodeUpdater.set(setHash, composer, integer);
                    // afterKeyHash is called right after the hash setter and before the modifier
                    // setter, here and in case 3.
                    NodeUpdater.afterKeyHash(composer);
                    ol setModifier = ln4.s0;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // The bar is shown in Crew mode with two handlers fetched below: the first P
                    // result is cast to Function1 and the second to c32, so their order must track
                    // ModeBar's parameters.
                    AgentMode mode = AgentMode.Crew;
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        // Built with 24 only when the marker is seen; while P returns a stored
                        // value, that value is reused instead.
                        remembered = new PreviewArgActions((byte) 24);
                        composer.m0(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    Object remembered1 = composer.P();
                    if (remembered1 == empty) {
                        remembered1 = new PreviewActions((byte) 25);
                        composer.m0(remembered1);
                    }
                    ModeBarKt.ModeBar(mode, callback, (c32) remembered1, null, null, null, composer, 438, 56);
                    // The first inner box is 360 wide and shares its alignment, held in alignment,
                    // with the second box.
                    lj3 widthModifier = ModifierSizing.width(modifier, 360.0F);
                    j00 alignment = ln4.Y;
                    kg3 boxPolicy = BoxMeasurePolicies.c(alignment, false);
                    int hashCode1 = Long.hashCode(composer.T);
                    s74 locals1 = composer.m();
                    lj3 boxModifier = ModifierSizing.materialize(composer, widthModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    NodeUpdater.set(setPolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, locals1);
                    // Stands in for the separate hash setter call that the first box made through
                    // AppNavValues.R with setHash.
                    d01.x(hashCode1, composer, setHash, composer);
                    NodeUpdater.set(setModifier, composer, boxModifier);
                    // ThreadPaneSample.screen is drawn with PreviewContent 2; the flag value 24576
                    // equals the 0x6000 that case 23 also passes.
                    ScreenPreviewKt.ScreenPreview(ThreadPaneSample.screen, new PreviewContent((byte) 2), null, 0.0F, false, composer, 24576, 12);
                    // The three g0 calls in this case are matched by three q(true) calls; this one
                    // follows the first box's content, before the second box begins.
                    composer.q(true);
                    kg3 boxPolicy1 = BoxMeasurePolicies.c(alignment, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    s74 locals2 = composer.m();
                    // The second box takes fillWidth, the same modifier as the outer node, instead
                    // of the 360 width.
                    lj3 boxModifier1 = ModifierSizing.materialize(composer, fillWidth);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    NodeUpdater.set(setPolicy, composer, boxPolicy1);
                    NodeUpdater.set(setLocals, composer, locals2);
                    d01.x(hashCode2, composer, setHash, composer);
                    NodeUpdater.set(setModifier, composer, boxModifier1);
                    // Labels the sample with the code G.07 and a caption; 54 is its flag value.
                    SpecLabelKt.SpecLabel("G.07", "Thread + terminal panes", composer, 54);
                    composer.q(true);
                    // Two q(true) calls in a row match the second box's g0 and then the outer
                    // node's g0, so SpecLabel is the last content of the sample.
                    composer.q(true);
                } else {
                    // When S returns false, none of the g0 calls happen and only V runs.
                    composer.V();
                }
                return unit;
            }
            case 1: {
                mg3 measureScope = (mg3) first;
                fg3 measurable = (fg3) second;
                ConstraintSizes constraints = (ConstraintSizes) third;
                // padding is g0 of 10.0F, and total counts it on both sides: a padding of 12 gives
                // a total of 24.
                int padding = measureScope.g0(10.0F);
                long value = constraints.a;
                int total = padding * 2;
                // total goes into the second argument of wy0.i and 0 into the third; case 2 swaps
                // them, so the two cases differ in which axis is padded.
                z84 placeable = measurable.b(wy0.i(value, total, 0));
                int height = placeable.Y;
                // The reported width is the child's X less total: X = 200 with a total of 24 gives
                // 176, while the height Y passes through unchanged.
                int width = placeable.X - total;
                // Placer gets the placeable, the padding and byte 1; case 2 passes byte 0, which
                // is the only other difference in placement.
                Placer placer = new Placer(placeable, padding, (byte) 1);
                // Returns B0's result with il1.X rather than Unit.
                return measureScope.B0(width, height, il1.X, placer);
            }
            case 2: {
                mg3 measureScope = (mg3) first;
                fg3 measurable = (fg3) second;
                ConstraintSizes constraints = (ConstraintSizes) third;
                int padding = measureScope.g0(10.0F);
                long value = constraints.a;
                int total = padding * 2;
                z84 placeable = measurable.b(wy0.i(value, 0, total));
                // Here the height shrinks instead: Y = 100 with a total of 24 reports 76, and the
                // width X is kept.
                int height = placeable.Y - total;
                int width = placeable.X;
                Placer placer = new Placer(placeable, padding, (byte) 0);
                return measureScope.B0(width, height, il1.X, placer);
            }
            case 3: {
                j23 scope = (j23) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // Full-width node with bg3.t0 of 24.0F applied, holding one qg4.a call at size
                    // 22 with the theme's accent color and 2.0F.
                    lj3 padded = bg3.t0(ModifierSizing.fillMaxWidth(modifier, 1.0F), 24.0F);
                    kg3 boxPolicy = BoxMeasurePolicies.c(ln4.c0, false);
                    int hashCode = Long.hashCode(composer.T);
                    s74 locals = composer.m();
                    lj3 boxModifier = ModifierSizing.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // Uses the same setter order as case 0 but reads each setter straight from
                    // ln4, with the hash set directly and afterKeyHash after it.
                    NodeUpdater.set(ln4.u0, composer, boxPolicy);
                    NodeUpdater.set(ln4.t0, composer, locals);
                    Integer integer = hashCode;
                    NodeUpdater.set(ln4.v0, composer, integer);
                    NodeUpdater.afterKeyHash(composer);
                    NodeUpdater.set(ln4.s0, composer, boxModifier);
                    // The theme comes from composer.k with AppThemeLocals.theme and is cast to
                    // AppTheme, so a value of another type would throw ClassCastException.
                    qg4.a(ModifierSizing.size(modifier, 22.0F), ((AppTheme) composer.k(AppThemeLocals.theme)).colors.accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                j23 scope = (j23) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                // Same flag test as case 0: flags 16 make the second S argument false, while flags
                // 0 or 17 make it true.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    AgentUiKt.Notice("Cached conversation \u00b7 may be out of date", null, composer, 6, 2);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                dc5 sliderState = (dc5) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                // The first value is only null-checked; the pill drawn below does not read it.
                sliderState.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // A 26-unit pill with a 4.0F shadow over a white fill; both use
                    // AppShapes.pill, so the shadow and the fill share one outline.
                    lj3 size = ModifierSizing.size(modifier, 26.0F);
                    gs4 shape = AppShapes.pill;
                    BoxMeasurePolicies.a(ModifierSizing.background(Shadows.shadow(size, 4.0F, shape, 0L, 0L, 28), ColorBox.WHITE, shape), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                j23 scope = (j23) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    // Case 7 repeats this with another message, and both pass 6 as flags.
                    EmptyStateKt.EmptyState("No line is running. A line passes work from one agent to the next.", composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                j23 scope = (j23) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    EmptyStateKt.EmptyState("No tournament is open. Give one task to a few agents and keep the best.", composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                ys4 row = (ys4) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                row.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    // Cases 8 to 11 each draw one label in a ys4 scope; cases 9 and 11 draw the
                    // same Cancel text.
                    TextKt.Text("Allow", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                ys4 row = (ys4) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                row.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    TextKt.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                ys4 row = (ys4) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                row.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    TextKt.Text("Send again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                ys4 row = (ys4) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                row.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    TextKt.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                LineStyle style = (LineStyle) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                // When bits 1 and 2 are both clear, g on the style adds 4 if it is true, or else
                // 2, the unchanged value.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(style) ? 4 : unchanged;
                }
                // With flags 0 and g false, the flags become 2, and 2 & 0x13 = 2, not 18, so the
                // second S argument is true. With flags 16 and g false, the flags become 18, and
                // 18 & 0x13 = 18, so it is false.
                if (composer.S(intValue & 1, (intValue & 0x13) != 18)) {
                    // Full-width bar Spacing.lineThickness high, with bg3.v0 and Spacing.lineGap
                    // applied, filled with the style's color.
                    BoxMeasurePolicies.a(ModifierSizing.background(ModifierSizing.height(ModifierSizing.fillMaxWidth(bg3.v0(modifier, 0.0F, Spacing.lineGap, 1), 1.0F), Spacing.lineThickness), style.color, bg3.l), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                oo3 scope = (oo3) first;
                a52 composer = (a52) second;
                ((Integer) third).getClass();
                return unit;
            }
            case 14: {
                j23 scope = (j23) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    DiffViewKt.DiffView(0, composer);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 15: {
                HomeTabContentScope dp = (HomeTabContentScope) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                if ((intValue & 6) == 0) {
                    // dp.X goes through d: true adds 4 and false adds 2. From flags 0 with d true
                    // the value is 4, and 4 & 0x13 = 0, not 18, so S gets true.
                    intValue |= composer.d(dp.X) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 0x13) == 18 ? false : yes)) {
                    // intValue << 9 & 0x1c00 moves the 2 or 4 flag into 0x400 or 0x800; with 4,
                    // the passed flags are 6 | 0x800 = 2054.
                    ScreenPreviewKt.ScreenPreview(ScreenSamples.screen, new PreviewContent((byte) 2), null, dp.X, false, composer, 6 | intValue << 9 & 0x1c00, 20);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                HomeTabContentScope dp = (HomeTabContentScope) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                if ((intValue & 6) == 0) {
                    intValue |= composer.d(dp.X) ? 4 : unchanged;
                }
                if (composer.S(intValue & 1, (intValue & 0x13) == 18 ? false : yes)) {
                    // Builds the list from DemoData.projectsState, with a handler made from 27 and
                    // a stored PreviewActions 7.
                    ScreenState state = DemoData.projectsState;
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new PreviewActions((byte) 7);
                        composer.m0(remembered);
                    }
                    c32 action = (c32) remembered;
                    // intValue << 6 & 0x380 moves flag 4 to 256 and flag 2 to 128 for the list's
                    // flags.
                    ProjectsListPreview.ProjectsList(state, new InteractionHandlers(27, action), dp.X, composer, intValue << 6 & 0x380);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                HomeTabContentScope dp = (HomeTabContentScope) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                if ((intValue & 6) == 0) {
                    intValue |= composer.d(dp.X) ? 4 : unchanged;
                }
                if (composer.S(intValue & 1, (intValue & 0x13) == 18 ? false : yes)) {
                    // Same layout as case 16 but built from projectsStateAlt, with handlers made
                    // from 31 and null, so nothing needs storing through P.
                    ProjectsListPreview.ProjectsList(DemoData.projectsStateAlt, new InteractionHandlers(31, null), dp.X, composer, intValue << 6 & 0x380);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 18: {
                lp0 scope = (lp0) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    // QuestionCard gets the sample question, a new ApprovalSubtitle, false, and a
                    // stored PreviewArgActions 13 as its Function1.
                    Question question = DemoFixtures.question;
                    ApprovalSubtitle subtitle = new ApprovalSubtitle();
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new PreviewArgActions((byte) 13);
                        composer.m0(remembered);
                    }
                    SoloAgentPreview.QuestionCard(question, subtitle, false, (Function1) remembered, null, composer, 3456, 48);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 19: {
                lp0 scope = (lp0) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    SoloAgentPreview.PromptRow(DemoFixtures.prompt, null, composer, 0, 2);
                    // StatusNote follows the prompt row with a fixed message and false.
                    ScreenComposables.StatusNote(new SendState("Migration applied. Now checking that checkout loads.", false), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 20: {
                lp0 scope = (lp0) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    String command = DemoFixtures.commandRequest.getCommand();
                    // getClass makes a null command throw NullPointerException here, before
                    // CommandApproval is called.
                    command.getClass();
                    ApprovalSubtitle subtitle = new ApprovalSubtitle();
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new PreviewArgActions((byte) 12);
                        composer.m0(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    List notes = ScreenComposables.notes;
                    // The Channel carries a fixed reply text and 2, and the remaining optional
                    // arguments are passed as null.
                    SoloAgentPreview.CommandApproval("checkout", command, subtitle, callback, null,
                            new Channel("Not now. Dump storefront_dev to backups/, then ask me again.", 2), null, null,
                            composer, 3078, 208);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 21: {
                Workspace workspace = DemoFixtures.workspace;
                lp0 scope = (lp0) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    Approval approval = DemoFixtures.approval;
                    // The rule is made from the sample approval and workspace, a fixed string and
                    // true.
                    ForemanRule rule = ForemanRuleFactory.create(approval, DemoFixtures.workspace, "claude", true);
                    ApprovalSubtitle subtitle = new ApprovalSubtitle();
                    // Four P checks run in a fixed order. Each result is cast by position to c32,
                    // Function1, c32 and c32, backed in turn by PreviewActions 12,
                    // PreviewArgActions 14, PreviewActions 13 and PreviewActions 14.
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new PreviewActions((byte) 12);
                        composer.m0(remembered);
                    }
                    c32 action = (c32) remembered;
                    Object remembered1 = composer.P();
                    if (remembered1 == empty) {
                        remembered1 = new PreviewArgActions((byte) 14);
                        composer.m0(remembered1);
                    }
                    Function1 callback = (Function1) remembered1;
                    Object remembered2 = composer.P();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewActions((byte) 13);
                        composer.m0(remembered2);
                    }
                    c32 action1 = (c32) remembered2;
                    Object remembered3 = composer.P();
                    if (remembered3 == empty) {
                        remembered3 = new PreviewActions((byte) 14);
                        composer.m0(remembered3);
                    }
                    // Passes false and the four handlers in the order they were built above, with
                    // flags 14380032 and 768.
                    SoloAgentPreview.ApprovalCard(approval, rule, subtitle, false, action, callback, action1, (c32) remembered3, null, null, composer, 14380032, 768);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 22: {
                lp0 scope = (lp0) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // The prompt row is drawn first, then TaskCard with the sample task, 2, and
                    // the handlers stored from PreviewActions 9, 10 and 11.
                    SoloAgentPreview.PromptRow(DemoFixtures.prompt, null, composer, 0, 2);
                    Task task = DemoFixtures.task;
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new PreviewActions((byte) 9);
                        composer.m0(remembered);
                    }
                    c32 action = (c32) remembered;
                    Object remembered1 = composer.P();
                    if (remembered1 == empty) {
                        remembered1 = new PreviewActions((byte) 10);
                        composer.m0(remembered1);
                    }
                    c32 action1 = (c32) remembered1;
                    Object remembered2 = composer.P();
                    if (remembered2 == empty) {
                        remembered2 = new PreviewActions((byte) 11);
                        composer.m0(remembered2);
                    }
                    SoloAgentPreview.TaskCard(task, 2, action, null, action1, (c32) remembered2, composer, 221616, 8);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 23: {
                HomeTabContentScope dp = (HomeTabContentScope) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                if ((intValue & 6) == 0) {
                    intValue |= composer.d(dp.X) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 0x13) == 18 ? false : yes)) {
                    // Same flag step as case 15, but 0x6000 replaces 6: with flag 4, the passed
                    // value is 0x6000 | 0x800 = 26624.
                    ScreenPreviewKt.ScreenPreview(DemoFixtures.screen, new PreviewContent((byte) 2), null, dp.X, false, composer, 0x6000 | intValue << 9 & 0x1c00, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 24: {
                q20 scope = (q20) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                // Draws nothing: V runs when S returns false, and otherwise the branch returns at
                // once.
                if (!composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    composer.V();
                }
                return unit;
            }
            case 25: {
                q20 scope = (q20) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    // getClass only makes a null PreviewSamples2.instance throw
                    // NullPointerException before the sheet is built.
                    PreviewSamples2.instance.getClass();
                    ShipSummary summary = SampleCheckoutData.shipState;
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new PreviewActions((byte) 16);
                        composer.m0(remembered);
                    }
                    c32 action = (c32) remembered;
                    Object remembered1 = composer.P();
                    if (remembered1 == empty) {
                        remembered1 = new PreviewActions((byte) 17);
                        composer.m0(remembered1);
                    }
                    c32 action1 = (c32) remembered1;
                    // ShipSheet gets the sample summary and a handler object built from the two
                    // stored PreviewActions 16 and 17 plus 22.
                    ShipSheetKt.ShipSheet(summary, new InteractionHandlers(action, action1, 22), null, false, false, false, composer, 0, 60);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 26: {
                q20 scope = (q20) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    // Three fixed timeline entries from ListConstants, passed in start, middle,
                    // end order with flags 438.
                    ShipTimelineKt.ShipTimeline(ListConstants.timelineStart, ListConstants.timelineMiddle, ListConstants.timelineEnd, composer, 438);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 27: {
                q20 scope = (q20) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    // All optional arguments are left out, and 31 sets the five low bits, 0b11111.
                    PreviewSamples2.RangePanel(null, false, false, null, false, composer, 0, 31);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 28: {
                q20 scope = (q20) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16 ? true : no)) {
                    // Passes LineSpan(39, 41, 1) as the first argument and 30 instead of 31, which
                    // clears only bit 0 of the last argument.
                    PreviewSamples2.RangePanel(new LineSpan(39, 41, 1), false, false, null, false, composer, 0, 30);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                q20 scope = (q20) first;
                a52 composer = (a52) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    PreviewSamples2.instance.getClass();
                    ShipStatus shipStatus = SampleCheckoutData.shipStatus;
                    // Reached for every byte not listed above; draws a StatusPanel around a
                    // StatusBadge of the sample ship status, with 1022 as its last argument.
                    PreviewSamples2.StatusPanel(new StatusBadge(shipStatus, null, null, null, 1022), null, composer, 0, 2);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
