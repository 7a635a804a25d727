/*
 * Renders the full-screen editor for one station as a column. A header row holds a back button, a
 * weighted title block with a subtitle and an editable name, and a Done button. A scrolling body
 * follows, with an agent kind picker, a mode picker shown for one harness only, a prompt label
 * with an optional Insert pill, two cards drawn by other composables, and an optional Remove
 * station link. Each layout node is opened with startReusableNode, created or reused, given its
 * measure policy, locals, key hash and modifier, and later closed with end(true). Update callbacks
 * are remembered and rebuilt only when their captured values change.
 */
package unnamed;

import com.privinix.mobile.protocol.Station;

import java.util.List;

public final class StationCard implements TriFunction {
    /**
     * Only its size is read here, for the subtitle; the whole list is also passed to both cards.
     */
    public final List stations;
    public final Station station;
    /**
     * Zero-based; the subtitle shows it plus one.
     */
    public final int stationIndex;
    public final String title;
    /**
     * Supplies onClose for both Back and Done and an optional onRemove, and is captured by every
     * remembered update callback.
     */
    public final StationActions actions;
    /**
     * The text the Insert pill adds. The pill is drawn only while the station prompt does not
     * already contain it.
     */
    public final String insertText;
    /**
     * isLast, hint and enabled are read only to build the second card's content.
     */
    public final boolean isLast;
    public final boolean enabled;
    public final GlassColors colors;
    public final String hint;

    public StationCard(StationActions actions, String title, int stationIndex, List stations, GlassColors colors, Station station, String insertText, boolean isLast, String hint, boolean enabled) {
        super();
        this.actions = actions;
        this.title = title;
        this.stationIndex = stationIndex;
        this.stations = stations;
        this.colors = colors;
        this.station = station;
        this.insertText = insertText;
        this.isLast = isLast;
        this.hint = hint;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object arg1, Object arg2, Object arg3) {
        ColumnScope scope = (ColumnScope)arg1;
        UiComposer composer = (UiComposer)arg2;
        // The changed flags arrive boxed, so a null third argument would fail at this unboxing.
        int changed = (Integer)arg3;
        scope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear: changed 16 gives
        // false, while 17 or 0 gives true. When shouldExecute returns false, nothing is emitted
        // and the group is skipped.
        if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The root column fills the available size and is padded by the outer insets.
            ComposeModifier rootModifier = CountOverflow.insetsPadding(LayoutModifiers.fillMaxSize, CountOverflow.outerInsets);
            VerticalArrangement topArrangement = CountOverflow.topArrangement;
            HorizontalAlign startAlignment = ArrangementKeys.startAlignment;
            ColumnPolicy rootPolicy = BoxMeasurePolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            // Long.hashCode folds the 64-bit compound key into the int that is stored on the node.
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rootLocals = composer.currentLocals();
            ComposeModifier rootMaterialized = UiHelpers.materialize(composer, rootModifier);
            Constants2.instance.getClass();
            // Every node in this method follows the same order: start, create or reuse, set the
            // measure policy, locals, key hash and modifier, emit the children, and end(true).
            // Nodes must be closed in the reverse order they were opened.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            // A node is created only while the composer is inserting; otherwise the node already
            // in place is reused.
            if(inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = ArrangementKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocals = ArrangementKeys.setLocals;
            NodeUpdater.set(setLocals, composer, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            NodeSetter setKeyHash = ArrangementKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, rootKeyHashValue);
            NodeUpdater.verify(composer);
            NodeSetter setModifier = ArrangementKeys.setModifier;
            NodeUpdater.set(setModifier, composer, rootMaterialized);
            BaseModifier base = BaseModifier.INSTANCE;

            // Header row: back button, title column and "Done".
            ComposeModifier headerModifier = ComposeUtils.paddingSymmetric(CountOverflow.insetsPadding(LayoutModifiers.fillMaxWidth(base, 1f), CountOverflow.headerInsets), 20f, 10f);
            VerticalAlign centerVertical = ArrangementKeys.centerVerticalAlignment;
            // Header children use a Spacer arrangement of 14 and are centered vertically.
            RowPolicy headerPolicy = RowMeasurePolicies.rowPolicy(new Spacer(14f, true, new Counter(((byte)28))), centerVertical, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues headerLocals = composer.currentLocals();
            ComposeModifier headerMaterialized = UiHelpers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            IconVector backIcon = UiHelpers.backIcon();
            StationActions actions = this.actions;
            // The Back icon button and the Done button both call actions.onClose.
            IconButtons.iconButton(backIcon, "Back", actions.onClose, null, 0f, composer, 48, 24);
            if(!(1f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }

            // The weight is the constant 1, so the check above always passes and the clamp to
            // Float.MAX_VALUE keeps 1. The title column therefore takes all the width left between
            // the back button and Done.
            WeightModifier titleWeight = new WeightModifier(1f > Float.MAX_VALUE ? Float.MAX_VALUE : 1f, true);
            ColumnPolicy titlePolicy = BoxMeasurePolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues titleLocals = composer.currentLocals();
            ComposeModifier titleMaterialized = UiHelpers.materialize(composer, titleWeight);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocals, composer, titleLocals);
            ComposeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            int stationIndex = this.stationIndex;
            List stations = this.stations;
            // The count is the list size, e.g. index 1 with 3 stations in the list
            // shows "station 2 of 3".
            int stationCount = stations.size();
            String subtitle = this.title + " \u00B7 station " + (stationIndex + 1) + " of " + stationCount;
            // The subtitle uses bodySmall resized to 14 sp and drawn in the muted color.
            TextStyleSpec subtitleStyle = TextStyleSpec.copy(ThemeValues.typography(composer).bodySmall, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            GlassColors colors = this.colors;
            TextViews.text(subtitle, null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0, 24576, 114682);
            Station station = this.station;
            String name = station.getName();
            TextStyleSpec nameStyle = TextStyleSpec.copy(ThemeValues.typography(composer).titleLarge, colors.text, 0L, null, null, null, 0L, 0L, null, null, 16777214);
            SolidColorBrush cursorBrush = new SolidColorBrush(colors.accent);
            // This semantics callback captures nothing, so it is built only when the remembered
            // slot is still empty.
            Object semanticsProperties = composer.rememberedValue();
            SlotMarker empty = EmptySlot.VALUE;
            if(semanticsProperties == empty) {
                semanticsProperties = new ClickableHolder(((byte)15));
                composer.updateRememberedValue(semanticsProperties);
            }

            ComposeModifier nameModifier = SemanticsModifiers.semantics(base, false, ((Callback)semanticsProperties));
            // The non-short-circuit | makes both changed calls run every time, so each remembered
            // slot is read in the same order on every pass.
            boolean nameChanged = composer.changed(actions) | composer.changed(station);
            Object onNameChange = composer.rememberedValue();
            if(nameChanged || onNameChange == empty) {
                // StationUpdater byte 2 handles name edits; byte 0 handles the kind and byte 1 the
                // mode.
                onNameChange = new StationUpdater(actions, station, ((byte)2));
                composer.updateRememberedValue(onNameChange);
            }

            ResultHolder3.textField(name, ((Callback)onNameChange), nameModifier, false, nameStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null, composer, 100663296, 0, 48856);
            // The first end(true) closes the title column. Done is then placed in the header row,
            // and the second end(true) closes that row.
            composer.end(true);
            AgentComponentsKt.button("Done", actions.onClose, LayoutModifiers.height(base, 48f), true, false, composer, 3462, 16);
            composer.end(true);

            // Scrollable body with the station settings.
            ComposeModifier bodyModifier = ComposeUtils.paddingSymmetricDefault(ModifierSizing.verticalScroll(new WeightModifier(1f, true), ModifierSizing.rememberScroll(composer), false, true), 16f, 0f, 2);
            ColumnPolicy bodyPolicy = BoxMeasurePolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues bodyLocals = composer.currentLocals();
            ComposeModifier bodyMaterialized = UiHelpers.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, bodyPolicy);
            NodeUpdater.set(setLocals, composer, bodyLocals);
            ComposeHelpers.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, bodyMaterialized);
            CardRenderer.sectionLabel("Agent", composer, 6);
            List kinds = StationOptions.KINDS;
            String kind = station.getKind();
            boolean kindChanged = composer.changed(actions) | composer.changed(station);
            Object onKindChange = composer.rememberedValue();
            if(kindChanged || onKindChange == empty) {
                onKindChange = new StationUpdater(actions, station, ((byte)0));
                composer.updateRememberedValue(onKindChange);
            }

            // The kind picker shows StationOptions.KINDS with the station's current kind selected.
            AgentComponentsKt.optionPicker(kinds, kind, ((Callback)onKindChange), null, composer, 0);
            String harnessKind = station.getKind();
            // The two replace groups have different keys, so a change of kind swaps the mode
            // section in or out without disturbing the slots that follow.
            if(ThemeHelpers.toHarness(harnessKind) == AgentHarness.Claude) {
                composer.startReplaceGroup(165661206);
                CardRenderer.sectionLabel("Mode", composer, 6);
                List modes = StationOptions.MODES;
                String mode = station.getMode();
                String effectiveMode = "default";
                // A null mode is shown as "default" in the picker.
                if(mode == null) {
                    mode = "default";
                }

                boolean modeChanged = composer.changed(actions) | composer.changed(station);
                Object onModeChange = composer.rememberedValue();
                if(modeChanged || onModeChange == empty) {
                    onModeChange = new StationUpdater(actions, station, ((byte)1));
                    composer.updateRememberedValue(onModeChange);
                }

                MoldEditorsKt.modePicker(modes, mode, ((Callback)onModeChange), LayoutModifiers.height(LayoutModifiers.fillMaxWidth(base, 1f), 48f), composer, 3072, 16);
                // The mode is read again for the description with the same fallback. Null or
                // "default", or any value other than "plan" or "acceptEdits", gets the ask-first
                // text.
                String currentMode = station.getMode();
                if(currentMode != null) {
                    effectiveMode = currentMode;
                }

                // Short explanation of the selected mode.
                String modeDescription = effectiveMode.equals("plan") ? "Plans only. It changes no files."
                        : effectiveMode.equals("acceptEdits") ? "Edits files on its own. Risky commands still ask you."
                        : "Asks you before it edits a file or runs a command.";
                TextStyleSpec descriptionStyle = TextStyleSpec.copy(ThemeValues.typography(composer).bodySmall, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                long mutedColor = colors.muted;
                TextViews.text(modeDescription, ComposeUtils.paddingEachDefault(base, 4f, 8f, 0f, 0f, 12), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131064);
                composer.end(false);
            }
            else {
                // An empty group keeps the slot structure matched when the mode section is not
                // shown.
                composer.startReplaceGroup(166011971);
                composer.end(false);
            }

            ComposeModifier promptRowModifier = ComposeUtils.paddingEach(base, 4f, 22f, 4f, 10f);
            // The prompt row aligns its children to the top.
            RowPolicy promptRowPolicy = RowMeasurePolicies.rowPolicy(CountOverflow.startArrangement, ArrangementKeys.topAlignment, composer, 0);
            int promptKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues promptLocals = composer.currentLocals();
            ComposeModifier promptMaterialized = UiHelpers.materialize(composer, promptRowModifier);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, promptRowPolicy);
            NodeUpdater.set(setLocals, composer, promptLocals);
            ComposeHelpers.setKeyHash(promptKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, promptMaterialized);
            TextStyleSpec labelStyle = ThemeValues.typography(composer).bodyMedium;
            long labelColor = colors.muted;
            if(!(1f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }

            // The label takes weight 1, which pushes the Insert pill to the end of the row.
            TextViews.text("Prompt for this station", new WeightModifier(1f > Float.MAX_VALUE ? Float.MAX_VALUE : 1f, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
            String prompt = station.getPrompt();
            String insertText = this.insertText;
            // Once the prompt contains insertText, the else branch draws nothing in its place.
            if(!StringChecks.contains(prompt, insertText, false)) {
                composer.startReplaceGroup(225216483);
                String insertLabel = "Insert ".concat(insertText);
                TextStyleSpec insertStyle = ThemeValues.typography(composer).bodyMedium;
                long accentColor = colors.accent;
                ComposeModifier pillModifier = ModifierSizing.clip(base, GlassShapes.pill);
                ButtonInteraction role = new ButtonInteraction(0);
                // The insert action is rebuilt when the actions, the station or the insert text
                // changes.
                boolean insertChanged = composer.changed(actions) | composer.changed(station) | composer.changed(insertText);
                Object onInsert = composer.rememberedValue();
                if(insertChanged || onInsert == empty) {
                    onInsert = new InsertAction(actions, station, insertText, ((byte)23));
                    composer.updateRememberedValue(onInsert);
                }

                // The pill label is "Insert " followed by the insert text, for example "Insert X",
                // drawn in the accent color on a clipped, clickable pill.
                TextViews.text(insertLabel, Clickables.clickable(pillModifier, false, null, role, ((Function0)onInsert), 11), accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, insertStyle, composer, 0, 0, 131064);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(225497095);
                composer.end(false);
            }

            // Closes the prompt row.
            composer.end(true);
            ComposeModifier cardModifier = LayoutModifiers.fillMaxWidth(base, 1f);
            GlassShape cardShape = GlassShapes.card;
            // The first card has 16 padding on every side, and its content is built from the
            // station, insert text, colors, actions, index and list.
            ButtonKt2.card(cardModifier, cardShape, new EdgePadding(16f, 16f, 16f, 16f), null, ComposeUtils.composableLambda(-1546256458, new HandoffComposable(station, insertText, colors, actions, stationIndex, stations), composer), composer, 24966, 8);
            ResultUtils.spacer(composer, LayoutModifiers.height(base, 16f));
            // The second card has 18 horizontal and 4 vertical padding, and its content also
            // receives isLast, hint and enabled.
            ButtonKt2.card(LayoutModifiers.fillMaxWidth(base, 1f), cardShape, new EdgePadding(18f, 4f, 18f, 4f), null, ComposeUtils.composableLambda(547854239, new ArrowComposable(this.isLast, this.hint, actions, station, this.enabled, stations, stationIndex, colors), composer), composer, 24966, 8);
            // The Remove station link is drawn only when actions.onRemove is non-null, and
            // clicking it calls onRemove.
            if(actions.onRemove != null) {
                composer.startReplaceGroup(169838735);
                TextStyleSpec removeStyle = TextStyleSpec.copy(ThemeValues.typography(composer).bodyMedium, 0L, TextUnits.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                long dangerColor = colors.danger;
                HorizontalAlign centerHorizontal = ArrangementKeys.centerHorizontalAlignment;
                ComposeModifier removeModifier = Clickables.clickable(ModifierSizing.clip(ComposeUtils.paddingEachDefault(new Alignment2(centerHorizontal), 0f, 28f, 0f, 24f, 5), GlassShapes.pill), false, null, new ButtonInteraction(0), actions.onRemove, 11);
                TextViews.text("Remove station", ComposeUtils.paddingAll(removeModifier, 10f), dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, removeStyle, composer, 6, 0, 131064);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(170165475);
                composer.end(false);
            }

            // These two calls close the body column and then the root column, matching the order
            // in which they were opened.
            composer.end(true);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
