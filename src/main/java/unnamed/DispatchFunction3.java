/*
 * Packs several two-argument callbacks into one class: the kind byte fixed at construction picks a
 * branch of invoke, and payload is cast to the object that branch needs. Kind 0 takes a question
 * and its selected answers, looks up the view model's host link and launches a coroutine carrying
 * them. The other kinds take a Composer and a changed-flags int and emit UI. Branches that
 * complete return Unit.INSTANCE, and an unhandled kind throws IllegalStateException naming the
 * kind.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import android.graphics.RectF;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class DispatchFunction3 implements BinaryFunction {
    /**
     * Branch selector read on each invoke; only 0, 8, 13, 14, 16 and 20 are handled, and any other
     * value reaches the exception at the end.
     */
    public final byte kind;
    /**
     * Cast in its branch to WorkspaceViewModel, DecideItem, TextFieldStateBox, AgentHarness or
     * ProjectCard, so a payload of the wrong type fails with ClassCastException on the first
     * invoke, not at construction; kind 14 never reads it.
     */
    public final Object payload;

    /**
     * Takes payload first and kind second and stores both without checking them.
     */
    public DispatchFunction3(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                final WorkspaceViewModel viewModel = (WorkspaceViewModel) this.payload;
                final Question question = (Question) first;
                final List selected = (List) second;
                // The getClass() calls act as null checks: a null question or selection throws
                // NullPointerException before any host lookup.
                question.getClass();
                selected.getClass();
                // The link is looked up by the view model's hostId at call time rather than held
                // by this function.
                final HostLink host = viewModel.hostRepository.linkFor(viewModel.hostId);
                // With no link for hostId nothing is launched, yet the call still returns Unit.INSTANCE,
                // so the caller cannot tell the two outcomes apart.
                if (host != null) {
                    // The coroutine runs in the view model's scope and gets viewModel, question,
                    // host and selected together, wrapped in SuspendActions kind 16.
                    Coroutines.launch(Coroutines.scopeOf(viewModel), null, null,
                            new SuspendActions(viewModel, question, host, selected, null, (byte) 16), 3);
                }
                return Unit.INSTANCE;
            case 8:
                final DecideItem decideItem = (DecideItem) this.payload;
                final Composer composer6 = (Composer) first;
                ((Integer) second).getClass();
                // The caller's int is only null-checked by the getClass() call above; the flags
                // passed on are built from the constant 1, so the caller's changed bits never
                // reach drawNeedsYouCard.
                final int changed6 = BitUtil.changedFlags(1);
                DecisionComposablesKt.drawNeedsYouCard(decideItem, composer6, changed6);
                return Unit.INSTANCE;
            case 13:
                final TextFieldStateBox fieldState = (TextFieldStateBox) this.payload;
                final Composer composer10 = (Composer) first;
                final int changed9 = (Integer) second;
                // The body runs unless the low two bits equal 2 and the composer is skipping:
                // changed 6 gives 6 & 3 = 2, so it is emitted only when getSkipping() is false,
                // while changed 7 gives 3 and is always emitted.
                if (((changed9 & 3) == 2) ^ true || !composer10.getSkipping()) {
                    final Modifier base = ArrangementKeys.INSTANCE;
                    // The outer node's measure policy comes from ColumnLayout.a with
                    // CountOverflow.top and ColorKeys.start, and its children are the caption, the
                    // gap and the boxed field below.
                    final MeasurePolicy measurePolicy = ColumnLayout.a(CountOverflow.top, ColorKeys.start, composer10, 0);
                    // The key hash, local map and materialized modifier are read before the node
                    // is opened, and the setters write them into it after createNode or useNode.
                    final int currentCompositeKeyHash = Long.hashCode(composer10.getCompoundKeyHash());
                    final CompositionLocalMap compositionContext = composer10.getCurrentCompositionLocalMap();
                    final Modifier modifier = ModifierSizing.materialize(composer10, base);
                    Constants2.defaultDispatcher.getClass();
                    final Function0 factory = ComposeFunctions.nodeFactory;
                    // Each startReusableNode has to be matched by one endNode; this one is closed
                    // by the second endNode at the end of the branch.
                    composer10.startReusableNode();
                    // While inserting, a new node is created from factory; on recomposition the
                    // existing node is reused and the setters only update it.
                    if (composer10.getInserting()) {
                        composer10.createNode(factory);
                    } else {
                        composer10.useNode();
                    }
                    ComposerSetters.set(ColorKeys.setMeasurePolicy, composer10, measurePolicy);
                    ComposerSetters.set(ColorKeys.setLocalMap, composer10, compositionContext);
                    ComposerSetters.set(ColorKeys.setKeyHash, composer10, Integer.valueOf(currentCompositeKeyHash));
                    ComposerSetters.afterKeyHash(composer10);
                    ComposerSetters.set(ColorKeys.setModifier, composer10, modifier);
                    final ProvidableCompositionLocal local = UiLocals.appTheme;
                    // The caption uses the caption style of the theme read from the appTheme
                    // local, and every other argument is null, 0 or false.
                    TextKt.Text("Use * for any text, ? for one character. Neither crosses ; & | > or $( ).", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((AppTheme) composer10.consume(local)).typography.caption, composer10, 6, 0, 131070);
                    // The 10.0f height modifier on base is passed to ep2.d between the caption and
                    // the box in emission order.
                    ep2.d(composer10, LayoutModifiers.height(base, 10.0f));
                    // Modifier chain, innermost first: full width, clipped to a 12.0f rounded
                    // shape, given the theme surface color as background, then passed with 12.0f
                    // to bg3.t0.
                    final Modifier positioned2 = bg3.t0(
                            ModifierSizing.background(GitPanelUtils.clip(LayoutModifiers.fillMaxWidth(base, 1.0f), ShapeForwarders.rounded(12.0f)),
                                    ((AppTheme) composer10.consume(local)).colors.surface, bg3.l),
                            12.0f);
                    // The inner node holds the text field and is measured with
                    // BoxMeasurePolicies.c at ColorKeys.topStart; it opens inside the outer node,
                    // so it has to close first.
                    final MeasurePolicy row = BoxMeasurePolicies.c(ColorKeys.topStart, false);
                    final int currentCompositeKeyHash2 = Long.hashCode(composer10.getCompoundKeyHash());
                    final CompositionLocalMap compositionContext2 = composer10.getCurrentCompositionLocalMap();
                    final Modifier modifier2 = ModifierSizing.materialize(composer10, positioned2);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(factory);
                    } else {
                        composer10.useNode();
                    }
                    ComposerSetters.set(ColorKeys.setMeasurePolicy, composer10, row);
                    ComposerSetters.set(ColorKeys.setLocalMap, composer10, compositionContext2);
                    BuilderHelpers.updateKeyHash(currentCompositeKeyHash2, composer10, ColorKeys.setKeyHash, composer10);
                    ComposerSetters.set(ColorKeys.setModifier, composer10, modifier2);
                    final TextStyle style = ((AppTheme) composer10.consume(local)).typography.body;
                    final long fontSize = UnitForwarders.sp(15);
                    // The field's text style is nx5.a applied to the theme body style, the
                    // onSurface color and the 15 sp size.
                    final TextStyle merge = nx5.a(style,
                            ((AppTheme) composer10.consume(local)).colors.onSurface, fontSize, null, null, null, 0L, 0L, null,
                            null, 16777212);
                    final long cursorColor = ((AppTheme) composer10.consume(local)).colors.accent;
                    // The cursor is drawn with a solid brush of the theme accent color.
                    BasicTextFields.basicTextField(fieldState, null, false, merge, null, null, null, SolidColorBrush.of(cursorColor),
                            null, composer10, 0, 30686);
                    // Closes the inner box node, then the outer one; dropping either call leaves
                    // the node tree unbalanced.
                    composer10.endNode();
                    composer10.endNode();
                } else {
                    // Nothing relevant changed and the composer allows skipping, so the group
                    // emitted earlier is kept.
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                final Composer composer11 = (Composer) first;
                final int changed10 = (Integer) second;
                // Same skip test as kind 13; this kind reads no payload.
                if (((changed10 & 3) == 2) ^ true || !composer11.getSkipping()) {
                    throw null;
                }
                composer11.skipToGroupEnd();
                return Unit.INSTANCE;
            case 16:
                final AgentHarness agentHarness = (AgentHarness) this.payload;
                final Composer composer13 = (Composer) first;
                ((Integer) second).getClass();
                // As in kind 8, the caller's int is discarded and the flags are built from the
                // constant 1.
                final int changed11 = BitUtil.changedFlags(1);
                AppUiHelpers.harnessRow(agentHarness, composer13, changed11);
                return Unit.INSTANCE;
            case 20:
                final ProjectCard projectCard = (ProjectCard) this.payload;
                final Composer composer17 = (Composer) first;
                final int changed15 = (Integer) second;
                if (((changed15 & 3) == 2) ^ true || !composer17.getSkipping()) {
                    // The prompt text is built by BuilderHelpers.wrap from "Remove ", the project
                    // name and "?".
                    TextKt.Text(BuilderHelpers.wrap("Remove ", projectCard.name, "?"), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // The other kinds are in DispatchFunction3.2.java (out of the build), which nothing in the build creates.
        throw new IllegalStateException("DispatchFunction3 kind " + kind);
    }

    // the int argument is not used
    public DispatchFunction3(Object payload, int flags, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
