/*
 * Renders one composable slot chosen by a tag byte, called with a lazy item scope, a Composer and
 * a changed-flags int. The constructor keeps three untyped values and an active flag, and invoke
 * casts them according to the tag. Tag 1 casts them to back handlers, a search draft string and a
 * text callback. When not active, tag 1 emits a padded, vertically centered row holding a back
 * button, a flexible spacer and a search toggle button; when active it emits only an empty group.
 * Any other tag throws, and the rendering paths return Unit.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.LaunchAgent;

public final class AgentStatusContent3 implements Function3 {
    /**
     * Picks the branch in invoke: 1 renders the header row and every other value reaches the
     * throwing default.
     */
    public final byte tag;
    public final Object agent;
    public final Object page;
    public final Object usageSource;
    /**
     * For tag 1, true replaces the whole header row with an empty replace group.
     */
    public final boolean active;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared values are hoisted into locals before the switch so the branch code can use them
        // directly.
        byte t0 = this.tag;
        Modifier coroutineContext = ArrangementKeys.INSTANCE;
        Object scopePool = ComposerEmpty.value;
        Unit unit = Unit.INSTANCE;
        Function0 dpRect = ComposeFunctions.nodeConstructor;
        boolean z = this.active;
        Object textSuggestions = this.usageSource;
        Object abstractColor = this.page;
        Object boundsState = this.agent;
        switch (t0) {
            case 1: {
                BackHandlers backHandlers = (BackHandlers) boundsState;
                String draft = (String) abstractColor;
                Function1 sendText = (Function1) textSuggestions;
                LazyItemScope BoxWithConstraints = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed = (Integer) obj3;
                BoxWithConstraints.getClass();
                // The body is skipped only when the flags masked with 17 equal exactly 16 and the
                // composer is skipping: changed = 16 gives 16 & 17 = 16 and may skip, while
                // changed = 17 gives 17 and always recomposes.
                if ((changed & 17) != 16 || !composer2.getSkipping()) {
                    if (!z) {
                        // The two branches open groups with different keys, so switching active
                        // swaps one group for the other instead of reusing mismatched slots.
                        composer2.startReplaceGroup(-356738274);
                        // Full width (fraction 1.0), then the default insets, then padding of 20
                        // and 10 on the two axes, all applied to the row node emitted below.
                        Modifier modifierPadding = ColumnKt.paddingAxes(CountOverflow.withInsets(ModifierSizing.fillWidth(coroutineContext, 1.0f), CountOverflow.defaultInsets), 20.0f, 10.0f);
                        Alignment.Vertical lhs = ColorKeys.centerVertically;
                        MeasurePolicy headerPolicy = BoxMeasurePolicies.create(CountOverflow.rowArrangement, lhs, composer2, 48);
                        // The compound key hash and the composition locals are read before the
                        // node starts, so they describe the row's own position.
                        int headerHash = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierFrom2 = RowKt.materialize(composer2, modifierPadding);
                        Constants2.defaultDispatcher.getClass();
                        // A node from a prior composition is reused; a new one is built with the
                        // node constructor only while the composer is inserting.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(dpRect);
                        } else {
                            composer2.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are written onto the
                        // current node in this order, and the hash is reconciled before the
                        // modifier is set.
                        ComposerSetters.set(ColorKeys.setMeasurePolicy, composer2, headerPolicy);
                        ComposerSetters.set(ColorKeys.setLocalMap, composer2, headerLocals);
                        Function2 hashSetter2 = ColorKeys.setKeyHash;
                        Integer boxedHeaderHash = headerHash;
                        ComposerSetters.set(hashSetter2, composer2, boxedHeaderHash);
                        ComposerSetters.reconcileHash(composer2);
                        Function2 spacingMultiplier2 = ColorKeys.setModifier;
                        ComposerSetters.set(spacingMultiplier2, composer2, modifierFrom2);
                        ImageVector backIcon = RowKt.backIcon();
                        String contentDescription = "Back";
                        ImageVector imageVector = backIcon;
                        Function0 onClick = backHandlers.onBack;
                        // A null onBack is replaced by a remembered fallback. The two
                        // replace-group keys keep that remembered slot only in the null branch.
                        if (onClick == null) {
                            composer2.startReplaceGroup(-1966453321);
                            Object remembered = composer2.rememberedValue();
                            // The remembered slot holds the empty marker only on first
                            // composition, so the fallback is created once and then reused.
                            if (remembered == scopePool) {
                                remembered = new SwitchedValueProvider((byte) 11);
                                composer2.updateRememberedValue(remembered);
                            }
                            onClick = (Function0) remembered;
                        } else {
                            composer2.startReplaceGroup(1183491453);
                        }
                        // Closes whichever of the two replace groups was opened just above.
                        composer2.endReplaceGroup();
                        ErrorMessages.iconButton(imageVector, contentDescription, onClick, null, 0.0f, composer2, 48, 24);
                        // A weight of 1.0 with fill set takes all leftover width, which pushes the
                        // search toggle to the row's far end.
                        ResultKt.spacer(composer2, new WeightModifier(1.0f, true));
                        // A null draft means search is closed: the button then shows the search
                        // icon to open it, and otherwise the close icon.
                        ImageVector searchToggleIcon = draft == null ? RangeUtils.searchIcon() : ImageKt.closeIcon();
                        String str = draft == null ? "Search the floor" : "Close search";
                        // Non-short-circuit OR makes both changed calls run on every pass, so each
                        // input is compared and stored.
                        boolean inputsChanged = composer2.changed(sendText) | composer2.changed(draft);
                        Object remembered2 = composer2.rememberedValue();
                        // The toggle action is rebuilt when the callback or the draft changes, so
                        // it never acts on a stale draft.
                        if (inputsChanged || remembered2 == scopePool) {
                            remembered2 = new SearchToggle(sendText, draft, (byte) 2);
                            composer2.updateRememberedValue(remembered2);
                        }
                        ErrorMessages.iconButton(searchToggleIcon, str, (Function0) remembered2, null, 0.0f, composer2, 0, 24);
                        // Ends the row node before its enclosing replace group closes; the reverse
                        // order would unbalance the composer.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure matching across both values of
                        // active.
                        composer2.startReplaceGroup(1826528570);
                        composer2.endReplaceGroup();
                    }
                    break;
                } else {
                    // Reuses the previous output for this slot without running the body.
                    composer2.skipToGroupEnd();
                    break;
                }
            }
            // Tags 0 and 2 (the ask row and the agent card) wait in AgentStatusContent3.2.java (out of the build) for their names.
            default:
                // Reports the unexpected tag value in the message.
                throw new IllegalStateException("AgentStatusContent3 tag " + t0);
        }
        return unit;
    }

    public AgentStatusContent3(byte tag, Object agent, Object page, Object usageSource, boolean active) {
        this.tag = tag;
        this.active = active;
        this.agent = agent;
        this.page = page;
        this.usageSource = usageSource;
    }
}
