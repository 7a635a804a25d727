/*
 * Renders the scrollable body of a program status sheet as a Compose column lambda: a status icon,
 * title, state label, optional attention message, an "Open terminal" button, a hint when the
 * program is blocked, an optional "Dismiss" button and two detail cards. All inputs are captured
 * once in the constructor and read during each composition. The click handlers are remembered in
 * composition slots and rebuilt only when the values they capture change. Offline mode swaps the
 * icon state, prefixes the state label and mutes its colour. The three-argument invoke is the
 * entry point Compose calls; it unpacks its arguments and delegates to the private overload.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import com.privinix.mobile.protocol.ProgramState;
import com.privinix.mobile.protocol.ProgramStatus;

import java.time.Instant;

/**
 * Each field holds a value captured when the lambda was built; composition only reads them, so a
 * change requires a new instance.
 */
public final class ProgramStatusContent implements Function3 {
    public final CoroutineScope $viewModel;
    public final Object $context;
    public final Function0 $dispatch;
    public final Function0 $onRetry;
    public final ProgramStatus $status;
    public final AppColors $colors;
    public final boolean $showDismiss;
    public final Function0 $onDismiss;
    public final boolean $offline;
    public final ProgramStatus $lastStatus;
    public final ProgramGroup $properties;
    public final Instant $timestamp;
    public final String $title;
    public final String $subtitle;

    /**
     * Arguments are stored as given with no null checks; a null $status or $properties fails later
     * during composition, not here.
     */
    public ProgramStatusContent(CoroutineScope coroutineScope2, Object navigator, Function0 action, Function0 action2, ProgramStatus programStatus, AppColors appColors, boolean z, Function0 action3, boolean z2, ProgramStatus programStatus2, ProgramGroup programGroup, Instant instant, String str, String str2) {
        this.$viewModel = coroutineScope2;
        this.$context = navigator;
        this.$dispatch = action;
        this.$onRetry = action2;
        this.$status = programStatus;
        this.$colors = appColors;
        this.$showDismiss = z;
        this.$onDismiss = action3;
        this.$offline = z2;
        this.$lastStatus = programStatus2;
        this.$properties = programGroup;
        this.$timestamp = instant;
        this.$title = str;
        this.$subtitle = str2;
    }

    // Renders the body of the program status sheet.
    private void invoke(ColumnScope composeScope, Composer composer, int i) {
        composeScope.getClass();
        // Skips the whole body when the change flags masked with 17 equal 16 and the composer
        // reports it may skip. For example, i = 16 while skipping jumps to the group end, while i
        // = 0 or i = 17 always renders.
        if (!((i & 17) != 16 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        // The outer container fills the width, scrolls with a scroll state remembered in this
        // composition, and is then padded.
        Modifier modifierScrollModifier = GitPanelUtils.scrollModifier(ModifierSizing.fillWidth(ModifierCompanion.INSTANCE, 1.0f), GitPanelUtils.rememberScrollState(composer), false, true);
        Modifier modifierPaddingOf = ComposeUtils.paddingOf(Arrangements.withArrangement(modifierScrollModifier, Arrangements.topArrangement), 0.0f, 0.0f, 0.0f, 24.0f, 7);
        MeasurePolicy layoutModifiersBoxMeasurePolicy = LayoutPolicies.boxMeasurePolicy(Arrangements.startArrangement, ComposeNodeKeys.firstBoxKey, composer, 0);
        int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ComposedModifiers.materialize(composer, modifierPaddingOf);
        CompositionLocals.defaultDispatcher.getClass();
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused. The measure policy, composition locals, key hash and modifier are then written
        // into it. Each started node must be balanced by an end call later in this method, in
        // matching order.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeFunctions.nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, layoutModifiersBoxMeasurePolicy);
        ComposerUpdater.set(ComposeNodeKeys.setCompositionContext, composer, compositionContext);
        ComposerUpdater.set(ComposeNodeKeys.setCompositeKeyHash, composer, Integer.valueOf(compositeKeyHash));
        ComposerUpdater.end(composer);
        ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, modifierMaterialize);
        // The inner box holds the icon and text block, padded horizontally inside the full-width
        // container.
        Modifier modifierPaddingWithDefaults = ComposeUtils.paddingWithDefaults(ModifierSizing.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 24.0f, 0.0f, 2);
        MeasurePolicy layoutModifiersBoxMeasurePolicy2 = LayoutPolicies.boxMeasurePolicy(Arrangements.startArrangement, ComposeNodeKeys.secondBoxKey, composer, 48);
        int compositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize2 = ComposedModifiers.materialize(composer, modifierPaddingWithDefaults);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeFunctions.nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, layoutModifiersBoxMeasurePolicy2);
        ComposerUpdater.set(ComposeNodeKeys.setCompositionContext, composer, compositionContext2);
        Strings.updateCompositeKeyHash(compositeKeyHash2, composer, ComposeNodeKeys.setCompositeKeyHash, composer);
        ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, modifierMaterialize2);
        ProgramStatus status = this.$status;
        boolean offline = this.$offline;
        // When offline, the icon shows the Offline kind instead of the state derived from the
        // current status.
        IconsKt.StatusIcon(offline ? ItemKind.Offline : PrivinixUiHelpers.toDisplayState(status), null, 72.0f, composer, 384, 2);
        Spacers.Spacer(composer, ModifierSizing.paddingVertical(ModifierCompanion.INSTANCE, 14.0f));
        // The title comes from $lastStatus, while the state label and colour below come from
        // $status.
        String str = IconsKt.programDisplayName(this.$lastStatus);
        // The display typography is copied with only its font size replaced by 26 sp; the other
        // arguments keep their defaults.
        TextStyle titleStyle = TextStyleSpec.copy(((AppTypography) composer.consume(AppThemes.defaultStyle)).display, 0L, TextUnits.sp(26), null, null, null, 0L, 0L, null, null, 16777213);
        long j = this.$colors.textPrimary;
        // The semantics lambda has no inputs, so it is created only when its slot is empty and
        // then reused across recompositions.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == ComposerKt.Empty) {
            rememberedValue = new ReducerLambda((byte) 3);
            composer.updateRememberedValue(rememberedValue);
        }
        TextComponents.Text(str, ModifierSemantics.withProperties(ModifierCompanion.INSTANCE, false, (Function1) rememberedValue), j, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040);
        String strStatusLabel = PrivinixUiHelpers.getStatusLabel(status);
        // Offline mode keeps the last label but marks it as stale, so a label L becomes "Last
        // known · L".
        if (offline) {
            strStatusLabel = "Last known · ".concat(strStatusLabel);
        }
        TextStyle statusStyle = TextStyleSpec.copy(((AppTypography) composer.consume(AppThemes.defaultStyle)).body, 0L, 0L, FontWeights.emphasized, null, null, 0L, 0L, null, null, 16777211);
        // Both branches open a replaceable group with a distinct key, even the empty one. This
        // keeps the slot table aligned whichever branch runs.
        if (offline) {
            composer.startReplaceableGroup(-1139580694);
            composer.endReplaceGroup();
            j = this.$colors.textMuted;
        } else {
            composer.startReplaceableGroup(-1139579544);
            j = ComposeComponents.statusColor(PrivinixUiHelpers.toDisplayState(status), composer);
            composer.endReplaceGroup();
        }
        TextComponents.Text(strStatusLabel, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066);
        // The attention line is optional; when the message is null only an empty group is emitted
        // and no text is laid out.
        String attentionMessage = this.$properties.getAttentionMessage();
        if (attentionMessage == null) {
            composer.startReplaceableGroup(-967168099);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(-967168098);
            TextStyle messageStyle = ((AppTypography) composer.consume(AppThemes.defaultStyle)).bodySmall;
            TextComponents.Text(attentionMessage, null, this.$colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
        }
        SpacerHelpers.endNodeThenSpacer(composer, true, ModifierCompanion.INSTANCE, 18.0f, composer);
        // This group wraps the terminal button and the blocked-state hint and is closed after the
        // hint branch.
        composer.startReplaceableGroup(1485881217);
        Modifier modifierFillWidth = ModifierSizing.fillWidth(ComposeUtils.paddingWithDefaults(ModifierCompanion.INSTANCE, 14.0f, 0.0f, 2), 1.0f);
        CoroutineScope coroutineScope2 = this.$viewModel;
        Object navigator = this.$context;
        Function0 action = this.$dispatch;
        // The click handler is rebuilt only if the coroutine scope, navigator, dispatch or retry
        // action changed since the last composition. Otherwise the remembered instance is passed
        // again, so Button receives the same lambda.
        boolean zChangedInstance = composer.changedInstance(coroutineScope2);
        boolean zChanged = zChangedInstance | composer.changed(navigator) | composer.changed(action);
        Function0 action2 = this.$onRetry;
        boolean zChanged2 = zChanged | composer.changed(action2);
        Object rememberedValue2 = composer.rememberedValue();
        if (zChanged2 || rememberedValue2 == ComposerKt.Empty) {
            rememberedValue2 = new DispatchAction2(action2, coroutineScope2, navigator, action, (byte) 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        ComposeComponents.Button("Open terminal", (Function0) rememberedValue2, modifierFillWidth, null, false, ApprovalActionLabels.shellIcon, 54.0f, composer, 1573254, 24);
        // Only the Blocked state adds a red, centred hint explaining that this status must be
        // answered in the terminal; other states emit an empty group.
        if (status.getState() == ProgramState.Blocked) {
            composer.startReplaceableGroup(1486199277);
            TextStyle hintStyle = TextStyleSpec.copy(((AppTypography) composer.consume(AppThemes.defaultStyle)).label, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
            TextComponents.Text("Respond in the terminal — this status can't be answered from here.", ComposeUtils.paddingSymmetricDefaults(ModifierSizing.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 24.0f, 8.0f), this.$colors.textError, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 130040);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(1486553483);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        // The dismiss button appears only when $showDismiss is true and uses Secondary emphasis.
        if (this.$showDismiss) {
            SpacerHelpers.startGroupThenSpacer(composer, 1486601161, ModifierCompanion.INSTANCE, 8.0f, composer);
            Modifier modifierFillWidth2 = ModifierSizing.fillWidth(ComposeUtils.paddingWithDefaults(ModifierCompanion.INSTANCE, 14.0f, 0.0f, 2), 1.0f);
            Function0 action3 = this.$onDismiss;
            // The dismiss handler is keyed on onDismiss plus the same scope, navigator and
            // dispatch values used for the terminal button.
            boolean zChanged3 = composer.changed(action3) | composer.changedInstance(coroutineScope2) | composer.changed(navigator) | composer.changed(action);
            Object rememberedValue3 = composer.rememberedValue();
            if (zChanged3 || rememberedValue3 == ComposerKt.Empty) {
                rememberedValue3 = new DispatchAction2(action3, coroutineScope2, navigator, action, (byte) 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeComponents.Button("Dismiss", (Function0) rememberedValue3, modifierFillWidth2, Emphasis.Secondary, false, null, 0.0f, composer, 3462, 112);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(1486818347);
            composer.endReplaceGroup();
        }
        Spacers.Spacer(composer, ModifierSizing.paddingVertical(ModifierCompanion.INSTANCE, 16.0f));
        // Each card's content lambda uses a fixed integer key so Compose can match it across
        // recompositions. The first card receives properties, colours, last status, offline flag
        // and timestamp; the second receives title, subtitle and properties.
        IconsKt.StatusIconLabel(ComposeUtils.paddingWithDefaults(ModifierCompanion.INSTANCE, 14.0f, 0.0f, 2), ComposeUtils.composableLambda(-1523168236, new DetailsLambda(this.$properties, this.$colors, this.$lastStatus, offline, this.$timestamp), composer), composer, 54);
        Spacers.Spacer(composer, ModifierSizing.paddingVertical(ModifierCompanion.INSTANCE, 14.0f));
        IconsKt.StatusIconLabel(ComposeUtils.paddingWithDefaults(ModifierCompanion.INSTANCE, 14.0f, 0.0f, 2), ComposeUtils.composableLambda(665398205, new SurfaceLambda(this.$title, this.$subtitle, this.$properties), composer), composer, 54);
        // Closes the outermost layout node opened at the top of the method.
        composer.endNode();
    }

    /**
     * Casts the arguments to scope, composer and boxed change flags, which throws if Compose
     * passes other types or a null Integer, then returns Unit.
     */
    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }
}
