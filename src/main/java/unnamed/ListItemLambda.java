/*
 * Packs ten composable bodies into one two-argument function, with the body chosen by
 * $switch_field$1. Cases 0, 4, 6 and 8 render a program-group list with dividers, a rounded action
 * button, a tool column and a deny button. The other cases forward to row, header or control
 * composables. Each constructor fixes the selector and fills the untyped slots $homes, $onSelect
 * and $onSettings, whose meaning depends on the selector, and invoke casts them to the types its
 * branch expects. A slot holding the wrong type fails with ClassCastException only when invoke
 * runs.
 */
package unnamed;

import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.TemplateVariable;

import java.util.List;

public final class ListItemLambda implements BinaryFunction {
    // Selects which composable body invoke runs.
    public final byte $switch_field$1;
    /**
     * Used by every branch, in different roles: an enabled flag passed to row composables, a
     * disable condition in case 4, and a spacing switch in case 6.
     */
    public final boolean $bounded;
    public final Object $homes;
    public final Object $onSettings;
    public final Object $onSelect;

    /**
     * Builds the deny-button variant, selector 8: the subtitle decides the label, and the channel
     * and callback feed the deny action.
     */
    public ListItemLambda(ApprovalSubtitle subtitle, Channel channel, Callback callback, boolean bounded) {
        this.$switch_field$1 = 8;
        this.$homes = subtitle;
        this.$onSelect = channel;
        this.$onSettings = callback;
        this.$bounded = bounded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$switch_field$1;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                List mobileAgents = (List) this.$homes;
                ArcColors arcColors = (ArcColors) this.$onSelect;
                boolean z = this.$bounded;
                Callback callback = (Callback) this.$onSettings;
                Composer ComposeFunction = (Composer) obj;
                int changedOr = (Integer) obj2;
                // The low bits of the mask control skipping: (changedOr & 3) != 2 is false for a
                // mask of 2 and true for 3. When shouldExecute returns false, the composer skips
                // to the group end.
                if (ComposeFunction.shouldExecute(changedOr & 1, (changedOr & 3) != 2)) {
                    int i = 0;
                    // A manual index is kept so the first item can be told apart from the rest.
                    for (Object obj3 : mobileAgents) {
                        int i2 = i + 1;
                        // The index goes negative only after Integer.MAX_VALUE items; that case is
                        // reported through CountOverflow, and throw null stops the loop even if
                        // the helper returns.
                        if (i < 0) {
                            CountOverflow.throwIndexOverflow();
                            throw null;
                        }
                        ProgramGroup mobileAgent = (ProgramGroup) obj3;
                        // A divider box is drawn above every item except the first, so three
                        // groups produce two dividers. Both branches open a replace group with
                        // distinct keys, and the shared end(false) closes whichever one was
                        // opened.
                        if (i > 0) {
                            ComposeFunction.startReplaceGroup(1839070956);
                            ProgressIndicatorKt.box(BackgroundKt.background(LayoutModifiers.paddingVertical(ColumnKt.padding(LayoutModifiers.fillWidth(ArrangementKeys.Companion, 1.0f), 66.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f), arcColors.dividerColor, ColumnKt.rectangleShape), ComposeFunction, 0);
                        } else {
                            ComposeFunction.startReplaceGroup(1176704553);
                        }
                        ComposeFunction.end(false);
                        // The single | evaluates both change checks every time instead of
                        // short-circuiting.
                        boolean z2 = ComposeFunction.changed(callback) | ComposeFunction.changedInstance(mobileAgent);
                        Object remembered = ComposeFunction.rememberedValue();
                        // The click lambda is rebuilt only when the callback or the group changed,
                        // or when the slot is empty on first composition; otherwise the cached
                        // instance is reused.
                        if (z2 || remembered == ComposerEmpty.empty) {
                            remembered = new ItemCallbackLambda(callback, mobileAgent, (byte) 0);
                            ComposeFunction.updateRememberedValue(remembered);
                        }
                        IconsKt.programGroupRow(mobileAgent, z, (Function0) remembered, ComposeFunction, 0);
                        i = i2;
                    }
                } else {
                    ComposeFunction.skipToGroupEnd();
                }
                return unit;
            case 1:
                EntryModel entryModel = (EntryModel) this.$homes;
                EntryStyle entryStyle = (EntryStyle) this.$onSelect;
                Function0 entryClick = (Function0) this.$onSettings;
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forwards with a fixed changed mask of 1 rather than captured caller flags; cases
                // 2, 3, 5, 7 and the default do the same for their composables.
                int entryFlags = BitUtil.updateChangedFlags(1);
                EntryViews.entry(entryModel, this.$bounded, entryStyle, entryClick, composer1, entryFlags);
                return unit;
            case 2:
                HeaderModel headerModel = (HeaderModel) this.$homes;
                Function0 headerClick = (Function0) this.$onSelect;
                ComposeModifier headerModifier = (ComposeModifier) this.$onSettings;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int headerFlags = BitUtil.updateChangedFlags(1);
                BackgroundKt.header(headerModel, this.$bounded, headerClick, headerModifier, composer3, headerFlags);
                return unit;
            case 3:
                ItemModel itemModel = (ItemModel) this.$homes;
                ComposeModifier itemModifier = (ComposeModifier) this.$onSelect;
                Function0 itemClick = (Function0) this.$onSettings;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int itemFlags = BitUtil.updateChangedFlags(1);
                BackgroundKt.item(itemModel, this.$bounded, itemModifier, itemClick, composer4, itemFlags);
                return unit;
            case 4:
                String oauthUrl = (String) this.$homes;
                boolean z3 = this.$bounded;
                GlassColors glassColors = (GlassColors) this.$onSelect;
                RunActions runActions = (RunActions) this.$onSettings;
                Composer composer = (Composer) obj;
                int changedOr2 = (Integer) obj2;
                if (composer.shouldExecute(changedOr2 & 1, (changedOr2 & 3) != 2)) {
                    // The fill is glassColors.teal when the URL is non-blank and $bounded is
                    // false; otherwise it is a copy made by PackedColor.copyWith with 0.4f.
                    ComposeModifier backgroundModifier = BackgroundKt.background(GitPanelUtils.clipToShape(LayoutModifiers.padding(ArrangementKeys.Companion, 40.0f), ShapeDefaults.defaultShape), !StringUtils2.isBlank(oauthUrl) && !z3 ? glassColors.teal : PackedColor.copyWith(glassColors.teal, 0.4f, 0.0f, 0.0f, 0.0f, 14), ColumnKt.rectangleShape);
                    // The same condition gates clickability: a blank URL such as two spaces, or
                    // $bounded set to true, leaves the button shown but not clickable.
                    boolean z4 = !StringUtils2.isBlank(oauthUrl) && !z3;
                    SemanticRole role = new SemanticRole(0);
                    // The UrlActionLambda is recreated when runActions or the URL changes, so a
                    // click always uses the current pair.
                    boolean z5 = composer.changed(runActions) | composer.changed(oauthUrl);
                    Object onClick = composer.rememberedValue();
                    if (z5 || onClick == ComposerEmpty.empty) {
                        onClick = new UrlActionLambda(runActions, oauthUrl, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeModifier clickableModifier = ClickableModifiers.clickable(backgroundModifier, z4, null, role, (Function0) onClick, 10);
                    Object properties = composer.rememberedValue();
                    // The semantics lambda captures nothing, so it is created once and afterwards
                    // read back from the slot.
                    if (properties == ComposerEmpty.empty) {
                        properties = new PropertiesLambda((byte) 17);
                        composer.updateRememberedValue(properties);
                    }
                    ComposeModifier semanticsModifier = SemanticsModifiers.semantics(clickableModifier, false, (Callback) properties);
                    Background measurePolicy = ProgressIndicatorKt.boxMeasurePolicy(ColorKeys.boxAlignment, false);
                    // Node emission reads the key hash, local map and materialized modifier before
                    // startNode. It then creates the node when inserting or reuses it otherwise,
                    // sets its properties in this order, and end(true) closes it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentLocalMap();
                    ComposeModifier materialized = RowKt.materializeModifier(composer, semanticsModifier);
                    Constants2.defaultDispatcher.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(DisneyExpKt.ComposeFunction1);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, measurePolicy);
                    ComposerSetters.set(ColorKeys.setLocalMap, composer, localMap);
                    ComposerSetters.set(ColorKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerSetters.applyKeyHash(composer);
                    ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
                    ImageVector iconVector = IconSet.actionIcon();
                    long j = PackedColor.White;
                    // Draws a white icon padded by 20 inside the box.
                    IconKt.icon(iconVector, null, LayoutModifiers.padding(ArrangementKeys.Companion, 20.0f), j, composer, 3504, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                StationRun run = (StationRun) this.$homes;
                Function0 runPrimary = (Function0) this.$onSelect;
                Function0 runSecondary = (Function0) this.$onSettings;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int runFlags = BitUtil.updateChangedFlags(1);
                StationRunViews.stationRunRow(run, runPrimary, runSecondary, this.$bounded, composer5, runFlags);
                return unit;
            case 6:
                ToolItem toolItem = (ToolItem) this.$homes;
                String toolName = (String) this.$onSelect;
                ToolHandler handler = (ToolHandler) this.$onSettings;
                Composer composer2 = (Composer) obj;
                int changedOr3 = (Integer) obj2;
                if (composer2.shouldExecute(changedOr3 & 1, (changedOr3 & 3) != 2)) {
                    // Spacing between the tool column's children is 10 when $bounded is true,
                    // otherwise 14.
                    float f = this.$bounded ? 10.0f : 14.0f;
                    WeightedSpacer weightedSpacer = new WeightedSpacer(f, true, new Logger2((byte) 28));
                    BoxMeasurePolicy boxMeasurePolicy = BoxKt.measurePolicy(weightedSpacer, ColorKeys.columnAlignment, composer2, 0);
                    // Uses the same node-emission sequence as case 4, here with a column measure
                    // policy and a bare modifier, and places toolContent inside the node.
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localMap2 = composer2.currentLocalMap();
                    ComposeModifier materialized2 = RowKt.materializeModifier(composer2, ArrangementKeys.Companion);
                    Constants2.defaultDispatcher.getClass();
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(DisneyExpKt.ComposeFunction1);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetters.set(ColorKeys.setMeasurePolicy, composer2, boxMeasurePolicy);
                    ComposerSetters.set(ColorKeys.setLocalMap, composer2, localMap2);
                    ComposerSetters.set(ColorKeys.setKeyHash, composer2, Integer.valueOf(keyHash2));
                    ComposerSetters.applyKeyHash(composer2);
                    ComposerSetters.set(ColorKeys.setModifier, composer2, materialized2);
                    TestTagModifiers.toolContent(toolItem, toolName, handler, composer2, 0);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 7:
                TemplateVariable variable = (TemplateVariable) this.$homes;
                Function0 variableClick = (Function0) this.$onSelect;
                Callback variableCallback = (Callback) this.$onSettings;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int variableFlags = BitUtil.updateChangedFlags(1);
                TemplateVariableViews.templateVariableRow(variable, this.$bounded, variableClick, variableCallback, composer6, variableFlags);
                return unit;
            case 8:
                ApprovalSubtitle subtitle = (ApprovalSubtitle) this.$homes;
                Channel channel = (Channel) this.$onSelect;
                Callback denyCallback = (Callback) this.$onSettings;
                Composer ComposeFunction4 = (Composer) obj;
                int changedOr4 = (Integer) obj2;
                if (ComposeFunction4.shouldExecute(changedOr4 & 1, (changedOr4 & 3) != 2 ? true : false)) {
                    // Shows the ellipsis character while subtitle.busy is set, otherwise the word
                    // Deny.
                    String str = subtitle.busy ? "\u2026" : "Deny";
                    // The DenyAction is recreated whenever the deny callback or the channel
                    // changes, keeping its captured values current.
                    boolean z6 = ComposeFunction4.changed(denyCallback) | ComposeFunction4.changed(channel);
                    Object onDeny = ComposeFunction4.rememberedValue();
                    if (z6 || onDeny == ComposerEmpty.empty) {
                        onDeny = new DenyAction(denyCallback, channel);
                        ComposeFunction4.updateRememberedValue(onDeny);
                    }
                    ApprovalUi.actionButton(str, (Function0) onDeny, null, this.$bounded, false, ComposeFunction4, 0, 20);
                } else {
                    ComposeFunction4.skipToGroupEnd();
                }
                return unit;
            default:
                // Any selector not handled above, such as 9, lands here and renders controlRow
                // with two actions and a modifier.
                Function0 firstAction = (Function0) this.$homes;
                Function0 secondAction = (Function0) this.$onSelect;
                ComposeModifier controlModifier = (ComposeModifier) this.$onSettings;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int controlFlags = BitUtil.updateChangedFlags(1);
                ControlViews.controlRow(firstAction, secondAction, controlModifier, this.$bounded, composer7, controlFlags);
                return unit;
        }
    }

    /**
     * Generic constructor for the forwarder variants: the caller supplies the selector and the
     * slot values, and the int argument is not stored.
     */
    public ListItemLambda(byte b, int i, Object block, Object valid, Object nonValid, boolean enabled) {
        this.$switch_field$1 = b;
        this.$homes = block;
        this.$bounded = enabled;
        this.$onSelect = valid;
        this.$onSettings = nonValid;
    }

    /**
     * Second generic constructor with the same slot layout; its int argument is also ignored, and
     * style always lands in $onSelect.
     */
    public ListItemLambda(Object onSelect, Function0 style, Object preset, boolean trailing, int i, byte b) {
        this.$switch_field$1 = b;
        this.$homes = onSelect;
        this.$onSelect = style;
        this.$onSettings = preset;
        this.$bounded = trailing;
    }

    /**
     * Action-button variant, selector 4.
     */
    public ListItemLambda(String oauthUrl, boolean z, GlassColors glassColors, RunActions runActions) {
        this.$switch_field$1 = 4;
        this.$homes = oauthUrl;
        this.$bounded = z;
        this.$onSelect = glassColors;
        this.$onSettings = runActions;
    }

    /**
     * Program-group list variant, selector 0.
     */
    public ListItemLambda(List list, ArcColors arcColors, boolean z, Callback callback) {
        this.$switch_field$1 = 0;
        this.$homes = list;
        this.$onSelect = arcColors;
        this.$bounded = z;
        this.$onSettings = callback;
    }

    /**
     * Tool-column variant, selector 6.
     */
    public ListItemLambda(boolean z, ToolItem toolItem, String toolName, ToolHandler handler) {
        this.$switch_field$1 = 6;
        this.$bounded = z;
        this.$homes = toolItem;
        this.$onSelect = toolName;
        this.$onSettings = handler;
    }
}
