/*
 * Compose-style UI for a voice message screen, with a round control button, a recipient chooser,
 * level bars and the screen itself. VoiceMessageScreen keeps every piece of screen state in
 * remembered objects and builds a speech recognizer from remembered callbacks. It then derives a
 * status, packs the state into a ChatState and the actions into an ActionSet, and passes both to
 * VoiceMessageContent, which draws them on a gradient surface. Every function follows the same
 * composer protocol: open a restart group, gather per-parameter change bits, then either emit
 * nodes or skip. Each one then stores a restart block holding its own arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatComponentsKt {
    /**
     * Built once at class load and reused by every VoiceMessageContent call as the surface
     * background layers.
     */
    public static final List<GradientSpec> backgroundGradients = Utils.listOf(new GradientSpec[]{new GradientSpec(PaletteColor.Peach, 1.0f, 0.02f, 280.0f), new GradientSpec(PaletteColor.Mint, 0.5f, 0.68f, 320.0f)});

    public static final TextStyle titleStyle;

    static {
        long fontSize = MathUtils.toSp(28);
        long lineHeight = MathUtils.toSp(36);
        FontWeights fontWeight = FontWeights.Normal;
        // Spacing of -0.5/28 em, about -0.0179 em, which comes to exactly -0.5 sp at the 28 sp
        // font size set above.
        long letterSpacing = MathUtils.toEm(-0.5d / 28);
        titleStyle = new TextStyle(0L, fontSize, fontWeight, null, letterSpacing, 0, 0, lineHeight, 16646009);
    }

    public static final void ControlButton(ImageVector icon, String label, float size, long containerColor, long iconTint,
            boolean enabled, Function0 onClick, boolean highlighted, boolean selected, ComposerImpl composer, int changed,
            int defaults) {
        // Must be paired with endRestartGroup below on both the execute and the skip path, or the
        // composer's group stack goes out of balance.
        composer.startRestartGroup(-915540401);
        // Each parameter has a three-bit slot in dirty, and bit 0 is reserved. A check stores 4
        // (changed) or 2 (unchanged) in the slot, shifted into place: icon uses bits 1-3 and label
        // uses 16/32 in bits 4-6. Slots the caller already filled in changed are not checked
        // again.
        int dirty0 = (composer.changed(icon) ? 4 : 2) | changed;
        int dirty1 = ((changed & 0x30) == 0 ? dirty0 | (composer.changed(label) ? 32 : 16) : dirty0)
                | (composer.changed(containerColor) ? 2048 : 1024);
        int dirty = ((changed & 0x6000) == 0 ? dirty1 | (composer.changed(iconTint) ? 16384 : 8192) : dirty1)
                | (composer.changed(enabled) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // A set defaults bit means the caller left highlighted or selected out. The slot is then
        // marked without comparing, and the body resets the value to false.
        int highlightedDefault = defaults & 0x80;
        if (highlightedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(highlighted) ? 8388608 : 4194304;
        }
        int selectedDefault = defaults & 0x100;
        if (selectedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(selected) ? 67108864 : 33554432;
        }
        // The body runs unless bit 0 is clear and every masked slot holds the unchanged marker.
        // For example, a changed label puts 32 in bits 4-6, the masked value no longer equals the
        // constant, and the button is redrawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            ColorPalette colors = ((AppTheme) composer.consume(themeLocal)).colors;
            HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The column is fixed at 110 wide, so labels of different lengths keep the buttons
            // evenly sized. A disabled button is drawn at 45% opacity.
            Modifier columnModifier = UiExtras.alpha(Sizes.width(modifier, 110.0F), enabled ? 1.0F : 0.45F);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Utils.topArrangement, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materializeModifier(composer, columnModifier);
            // Node sequence: a new node is created on first insertion and the existing one is
            // reused afterward. Then the measure policy, locals, key hash and modifier are applied
            // in that order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            Updater.set(setLocalMap, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            Updater.set(setKeyHash, composer, columnKeyHashValue);
            Updater.commit(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            // Outer halo, 20 larger than the button while highlighted.
            Modifier haloSize = Sizes.size(modifier, size + (highlighted ? 20.0F : 0.0F));
            Shape shape = Shapes.rounded;
            Modifier haloClip = ClipModifiers.clip(haloSize, shape);
            // The halo is only tinted (accent at 0.16 alpha) while highlighted. Otherwise it is
            // transparent but still takes the plain button size.
            long haloColor = highlighted ? ColorUtils.copy(colors.accent, 0.16F, 0.0F, 0.0F, 0.0F, 14) : ColorUtils.transparent;
            RectShape rectangle = Modifiers.rectangle;
            Modifier haloModifier = UiHelpers.background(haloClip, haloColor, rectangle);
            BoxAlignment center = UiConstants.center;
            MeasurePolicy haloPolicy = Boxes.boxMeasurePolicy(center, false);
            int haloKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap haloLocals = composer.currentCompositionLocalMap();
            Modifier haloMaterialized = ModifierUtils.materializeModifier(composer, haloModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, haloPolicy);
            Updater.set(setLocalMap, composer, haloLocals);
            ComposeInlines.setCompositeKeyHash(haloKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, haloMaterialized);
            Modifier buttonBase = UiHelpers.background(ClipModifiers.clip(Sizes.size(modifier, size), shape), containerColor, rectangle);
            Modifier outline;
            // Buttons filled with the surface color get an outline so they stay visible.
            if (ColorCompare.equal(containerColor, ((AppTheme) composer.consume(themeLocal)).surfaceColor())) {
                outline = ModifierUtils.border(modifier, 1.0F, colors.outline, shape);
            } else {
                outline = modifier;
            }
            // The label doubles as the click label. The enabled flag disables clicks here, while
            // the alpha above only dims the button.
            Modifier clickableModifier = Clickables.clickable(buttonBase.then(outline), enabled, label, new Role(0), onClick, 8);
            // A label slot equal to 32 means the label changed, so the semantics block is rebuilt.
            // Otherwise the remembered block from the previous composition is reused.
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged != 0 || semanticsBlock == ComposerCompanion.Empty) {
                semanticsBlock = new LabelSemantics(label, (byte) 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier buttonModifier = SemanticsModifiers.semantics(clickableModifier, false, (Function1) semanticsBlock);
            MeasurePolicy buttonPolicy = Boxes.boxMeasurePolicy(center, false);
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap buttonLocals = composer.currentCompositionLocalMap();
            Modifier buttonMaterialized = ModifierUtils.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, buttonPolicy);
            Updater.set(setLocalMap, composer, buttonLocals);
            ComposeInlines.setCompositeKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, buttonMaterialized);
            // The icon grows to 30 only when size is strictly above 60. A 64 button gets 30, and a
            // 60 button gets 24.
            Modifier iconModifier = Sizes.size(modifier, DpMath.compare(size, 60.0F) > 0 ? 30.0F : 24.0F);
            // Shifting by 3 moves iconTint's slot (bits 13-15) to 10-12 and label's slot (bits
            // 4-6) to 1-3. This matches the parameter positions that Icon and Text expect, so they
            // can skip their own comparisons.
            int shifted = dirty >> 3;
            IconKt.Icon(icon, null, iconModifier, iconTint, composer, dirty & 0xe | 0x30 | shifted & 0x1c00, 0);
            // The first end closes the button box and the second closes the halo box. The spacer
            // and label then become children of the column.
            composer.end(true);
            composer.end(true);
            SpacerKt.Spacer(composer, Sizes.height(modifier, 10.0F));
            // Selected buttons use Normal weight and the primary text color, while unselected ones
            // use Light weight and the secondary color. The size is always 14 sp.
            TextStyle labelStyle = TextStyle.copy(((AppTheme) composer.consume(themeLocal)).typography.label, 0L, MathUtils.toSp(14),
                    selected ? FontWeights.Normal : FontWeights.Light, null, null, 0L, 0L, null, null, 16777209);
            TextKt.Text(label, null, selected ? colors.textPrimary : colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1,
                    0, null, labelStyle, composer, shifted & 0xe, 24576, 114682);
            // Closes the column node opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // The scope is null when nothing read during this call can trigger a recomposition.
        // Otherwise the stored block holds every argument plus the original changed and defaults
        // bits, so this button can be recomposed on its own.
        if (scope != null) {
            scope.block = new ControlButtonRestart(icon, label, size, containerColor, iconTint, enabled, onClick, highlighted,
                    selected, changed, defaults);
        }
    }

    public static final void RecipientPicker(RecipientInfo recipient, List recipients, Function1 onSelect, ComposerImpl composer,
            int changed) {
        // Slots are recipient (bits 1-3), recipients (4-6) and onSelect (7-9). onSelect is
        // compared by instance.
        composer.startRestartGroup(1104032657);
        int dirty = changed | (composer.changed(recipient) ? 4 : 2) | (composer.changed(recipients) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            AppTheme theme = (AppTheme) composer.consume(themeLocal);
            ColorPalette colors = theme.colors;
            // The open/closed flag is created once, as false, and then survives recompositions
            // through the remembered slot.
            Object expandedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (expandedValue == empty) {
                expandedValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(UiConstants.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier boxMaterialized = ModifierUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            Updater.set(setLocalMap, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            Updater.set(setKeyHash, composer, boxKeyHashValue);
            Updater.commit(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            Updater.set(setModifier, composer, boxMaterialized);
            // Caps the chip at 250 wide so that long names are cut short instead of stretching the
            // picker.
            Modifier limitedWidth = Sizes.widthIn(modifier, 0.0F, 250.0F, 1);
            Shape shape = Shapes.rounded;
            Modifier chip = ModifierUtils.border(UiHelpers.background(ClipModifiers.clip(limitedWidth, shape), theme.surfaceColor(),
                    Modifiers.rectangle), 1.0F, colors.outline, shape);
            // The menu only opens when there is more than one recipient to pick from.
            boolean canChoose = recipients.size() > 1;
            Role role = new Role(0);
            // Remembered once around the same expanded state, so the chip's click action keeps its
            // identity across recompositions.
            Object openAction = composer.rememberedValue();
            if (openAction == empty) {
                openAction = new ExpandedStateAction(expanded, (byte) 12);
                composer.updateRememberedValue(openAction);
            }
            Modifier rowModifier = Modifiers.padding(Clickables.clickable(chip, canChoose, "Choose who hears this", role,
                    (Function0) openAction, 8), 6.0F, 6.0F, 12.0F, 6.0F);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new SharedLambda((byte) 28)),
                    centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocals);
            ComposeInlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // Both branches below close this outer replace group and their own inner group, so the
            // group structure stays balanced whichever branch ran.
            composer.startReplaceGroup(1058894464);
            // A null recipient shows only the "No agents" text, with no avatar or arrow.
            if (recipient == null) {
                composer.startReplaceGroup(1058892510);
                TextStyle bodyStyle = ((AppTheme) composer.consume(themeLocal)).typography.body;
                long textColor = colors.textSecondary;
                TextKt.Text("No agents", Modifiers.paddingWithDefaults(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 131064);
                composer.end(false);
                composer.end(false);
            } else {
                AvatarInfo avatar = recipient.avatar;
                // An empty group is opened and closed at once so that this branch also has its own
                // keyed group.
                composer.startReplaceGroup(1059054919);
                composer.end(false);
                Avatars.Avatar(avatar, BadgeType.None, null, 30.0F, null, composer, 3120, 20);
                // Weight 1 lets the text column take the row's leftover width between the avatar
                // and the optional arrow.
                WeightModifier weight = new WeightModifier(1.0F, false);
                ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Utils.topArrangement, UiConstants.start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ModifierUtils.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocalMap, composer, columnLocals);
                ComposeInlines.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, columnMaterialized);
                String title = Strings.concat("To ", recipient.name);
                TextStyle titleTextStyle = TextStyle.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L,
                        MathUtils.toSp(15), null, null, null, 0L, MathUtils.toSp(18), null, null, 16646141);
                TextKt.Text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleTextStyle,
                        composer, 0, 24960, 110586);
                // The subtitle joins the recipient's subtitle and the avatar label with a middle
                // dot between them.
                String subtitle = ComposeInlines.join(recipient.subtitle, " \u00b7 ", avatar.label);
                TextStyle captionStyle = ((AppTheme) composer.consume(themeLocal)).typography.caption;
                long captionSize = MathUtils.toSp(12);
                long captionLineHeight = MathUtils.toSp(15);
                TextStyle subtitleStyle = TextStyle.copy(captionStyle, 0L, captionSize, FontWeights.Light, null, null, 0L,
                        captionLineHeight, null, null, 16646137);
                TextKt.Text(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        subtitleStyle, composer, 0, 24960, 110586);
                composer.end(true);
                // The arrow follows the same more-than-one rule as canChoose, so it only appears
                // when the chip is clickable. Each case opens a different keyed group.
                if (recipients.size() > 1) {
                    composer.startReplaceGroup(1059643082);
                    ImageVector arrow = AppIcons.dropdownArrow();
                    long tint = colors.textSecondary;
                    IconKt.Icon(arrow, null, Sizes.size(modifier, 18.0F), tint, composer, 432, 0);
                } else {
                    composer.startReplaceGroup(1059732455);
                }
                composer.end(false);
                composer.end(false);
            }
            // Closes the row node. The menu below is attached as a sibling inside the outer box.
            composer.end(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            // The dismiss action is remembered once, like the open action, and shares the same
            // expanded state.
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new ExpandedStateAction(expanded, (byte) 13);
                composer.updateRememberedValue(dismissAction);
            }
            // The menu's content lambda gets the full list, onSelect, the colors and the expanded
            // state.
            Menus.DropdownMenu(isExpanded, (Function0) dismissAction, null, 0L, null, null, null, colors.menuBackground, 0.0F,
                    Modifiers.composableLambda(502175804, new ContentLambda(recipients, onSelect, colors, expanded, (byte) 23),
                            composer),
                    composer, 48, 1916);
            // Closes the outer box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block with the same arguments and the caller's original change bits.
            scope.block = new PickerRestart(recipient, recipients, onSelect, changed, (byte) 11);
        }
    }

    public static final void VoiceMessageScreen(List recipients, RecipientInfo initialRecipient, Function0 onClose,
            SendCallback onSend, ComposerImpl composer, int changed) {
        // Slots are recipients (bits 1-3), initialRecipient (4-6), onClose (7-9) and onSend
        // (10-12).
        composer.startRestartGroup(1053497512);
        int dirty = changed | (composer.changed(recipients) ? 4 : 2) | (composer.changed(initialRecipient) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changed(onSend) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each remembered slot below is read in a fixed order. Adding, removing or reordering
            // one would pair values with the wrong slots on recomposition.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (scopeValue == empty) {
                scopeValue = UiHelpers.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope taskScope = (TaskScope) scopeValue;
            Object recipientValue = composer.rememberedValue();
            if (recipientValue == empty) {
                // initialRecipient only seeds this state on first composition. A later different
                // initialRecipient does not reset the chosen recipient.
                recipientValue = States.mutableStateOf(initialRecipient);
                composer.updateRememberedValue(recipientValue);
            }
            MutableState recipientState = (MutableState) recipientValue;
            Object sendingValue = composer.rememberedValue();
            if (sendingValue == empty) {
                sendingValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sendingValue);
            }
            MutableState sendingState = (MutableState) sendingValue;
            Object elapsedValue = composer.rememberedValue();
            if (elapsedValue == empty) {
                elapsedValue = new IntState(0);
                composer.updateRememberedValue(elapsedValue);
            }
            IntState elapsed = (IntState) elapsedValue;
            Object transcriptValue = composer.rememberedValue();
            if (transcriptValue == empty) {
                transcriptValue = States.mutableStateOf("");
                composer.updateRememberedValue(transcriptValue);
            }
            MutableState transcriptState = (MutableState) transcriptValue;
            Object partialValue = composer.rememberedValue();
            if (partialValue == empty) {
                partialValue = States.mutableStateOf("");
                composer.updateRememberedValue(partialValue);
            }
            MutableState partialState = (MutableState) partialValue;
            Object resultsValue = composer.rememberedValue();
            if (resultsValue == empty) {
                resultsValue = States.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(resultsValue);
            }
            MutableState resultsState = (MutableState) resultsValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = States.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            Object finalValue = composer.rememberedValue();
            if (finalValue == empty) {
                // The four recognizer callbacks are remembered once and capture the state objects,
                // not their values, so they always write to the current state.
                finalValue = new StatePairLambda(transcriptState, partialState, (byte) 8);
                composer.updateRememberedValue(finalValue);
            }
            Function1 onFinal = (Function1) finalValue;
            Object onErrorValue = composer.rememberedValue();
            if (onErrorValue == empty) {
                onErrorValue = new StateSetter(errorState, (byte) 27);
                composer.updateRememberedValue(onErrorValue);
            }
            Function1 onError = (Function1) onErrorValue;
            Object onPartialValue = composer.rememberedValue();
            if (onPartialValue == empty) {
                onPartialValue = new StateSetter(partialState, (byte) 28);
                composer.updateRememberedValue(onPartialValue);
            }
            Function1 onPartial = (Function1) onPartialValue;
            Object onResultsValue = composer.rememberedValue();
            if (onResultsValue == empty) {
                onResultsValue = new StateSetter(resultsState, (byte) 29);
                composer.updateRememberedValue(onResultsValue);
            }
            SpeechRecognizerState recognizer = SpeechRecognizers.rememberRecognizer(onFinal, onError, onPartial,
                    (Function1) onResultsValue, composer, 3510, 0);
            // Sending takes priority over listening. Only when neither applies is the status
            // Paused.
            ChatStatus status;
            if ((Boolean) sendingState.getValue()) {
                status = ChatStatus.Sending;
            } else if (recognizer.isListening()) {
                status = ChatStatus.Listening;
            } else {
                status = ChatStatus.Paused;
            }
            // A new effect is built only when the status ordinal changes. The launched effect is
            // keyed on the status, so each change restarts it with the same elapsed counter.
            boolean statusChanged = composer.changed(status.ordinal());
            Object effectValue = composer.rememberedValue();
            if (statusChanged || effectValue == empty) {
                effectValue = new StatusEffect(status, elapsed, null, (byte) 8);
                composer.updateRememberedValue(effectValue);
            }
            UiHelpers.launchedEffect((Function2) effectValue, composer, status);
            // A fresh snapshot of every state value plus the recognizer levels, rebuilt on each
            // run of this body.
            ChatState chatState = new ChatState((RecipientInfo) recipientState.getValue(), status, elapsed.getIntValue(),
                    (String) transcriptState.getValue(), (String) partialState.getValue(), (List) resultsState.getValue(),
                    (String) errorState.getValue(), recognizer.levels);
            // (dirty & 0x380) == 256 means the onClose slot reports a change. The close action is
            // then rebuilt, as it is when the recognizer changes.
            boolean closeChanged = composer.changed(recognizer) | (dirty & 0x380) == 256;
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == empty) {
                closeValue = new RecognizerAction(recognizer, onClose, (byte) 12);
                composer.updateRememberedValue(closeValue);
            }
            Function0 closeAction = (Function0) closeValue;
            Object selectValue = composer.rememberedValue();
            // Recipient selection is remembered once, since it only captures the recipient and
            // error states.
            if (selectValue == empty) {
                selectValue = new StatePairLambda(recipientState, errorState, (byte) 9);
                composer.updateRememberedValue(selectValue);
            }
            Function1 selectRecipient = (Function1) selectValue;
            boolean listenChanged = composer.changed(recognizer);
            Object listenValue = composer.rememberedValue();
            if (listenChanged || listenValue == empty) {
                listenValue = new ListenAction(recognizer, transcriptState, partialState, elapsed, resultsState, errorState);
                composer.updateRememberedValue(listenValue);
            }
            Function0 listenAction = (Function0) listenValue;
            boolean resumeChanged = composer.changed(recognizer);
            Object resumeValue = composer.rememberedValue();
            if (resumeChanged || resumeValue == empty) {
                resumeValue = new RecognizerAction(recognizer, errorState, (byte) 13);
                composer.updateRememberedValue(resumeValue);
            }
            Function0 resumeAction = (Function0) resumeValue;
            // The send action captures the most, so it is rebuilt when the recognizer changes,
            // when the task scope instance changes, or when the onSend slot (bits 10-12) equals
            // 2048.
            boolean sendChanged = composer.changed(recognizer) | composer.changedInstance(taskScope) | (dirty & 0x1c00) == 2048;
            Object sendValue = composer.rememberedValue();
            if (sendChanged || sendValue == empty) {
                SendAction send = new SendAction(recognizer, taskScope, recipientState, transcriptState, partialState,
                        sendingState, onSend, errorState);
                composer.updateRememberedValue(send);
                sendValue = send;
            }
            Function0 sendAction = (Function0) sendValue;
            // Shifting left by 3 moves the recipients slot from bits 1-3 to 4-6, the list
            // parameter of VoiceMessageContent. For example, a changed flag of 4 becomes 32.
            VoiceMessageContent(chatState, recipients,
                    new ActionSet(closeAction, selectRecipient, listenAction, resumeAction, sendAction), composer,
                    dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block with the original arguments and the caller's change bits.
            scope.block = new ScreenRestart((byte) 21, changed, recipients, initialRecipient, onClose, onSend);
        }
    }

    public static final void VoiceMessageContent(ChatState chatState, List list, ActionSet actions, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(1925604984);
        int dirty;
        // A parameter is only compared when the caller left its slot empty: (changed & 6) for
        // chatState, 48 for list and 384 for actions.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(chatState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(list) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(actions) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ColorPalette colors = ((AppTheme) composer.consume(ThemeLocals.LocalAppTheme)).colors;
            // The screen content is built as a composable lambda from the state, colors, actions
            // and list. It is then drawn on a surface painted with backgroundGradients.
            ComposableLambda content = Modifiers.composableLambda(735051102,
                    new ContentLambda(chatState, colors, actions, list, (byte) 1), composer);
            GradientSurfaces.GradientSurface(null, backgroundGradients, content, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(chatState, list, actions, changed, (byte) 17);
        }
    }

    /**
     * Slots are levels (bits 1-3), active (4-6) and modifier (7-9).
     */
    public static final void LevelBars(List levels, boolean active, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-651128559);
        int dirty = changed | (composer.changed(levels) ? 4 : 2) | (composer.changed(active) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorPalette colors = ((AppTheme) composer.consume(ThemeLocals.LocalAppTheme)).colors;
            // Pad with zeros in front so that exactly 15 bars are shown.
            int padCount = 15 - levels.size();
            if (padCount < 0) {
                padCount = 0;
            }
            // For example, 9 levels give 6 leading zeros. 20 levels make padCount negative, so it
            // is clamped to 0, and takeLast keeps the newest 15. An empty list gives 15 zero bars.
            ArrayList zeros = new ArrayList<>(padCount);
            for (int index = 0; index < padCount; index++) {
                zeros.add(Float.valueOf(0.0F));
            }
            ArrayList bars = ListUtils.plus(zeros, ListUtils.takeLast(levels, 15));
            // The row is 56 high, exactly the tallest bar: 6 plus a full-scale 50.
            Modifier rowModifier = Sizes.height(modifier, 56.0F);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(5.0F, true, new SharedLambda((byte) 28)),
                    UiConstants.centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            Updater.set(UiConstants.setLocalMap, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Updater.set(UiConstants.setKeyHash, composer, rowKeyHashValue);
            Updater.commit(composer);
            Updater.set(UiConstants.setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-827679714);
            int size = bars.size();
            int position = 0;
            while (position < size) {
                Object item = bars.get(position);
                position++;
                float level = ((Number) item).floatValue();
                // Inactive bars stay at 6. Active bars grow with the level clamped to 0..1, so 0.4
                // gives 6 + 20 = 26, and anything above 1 stops at 56.
                float height = 6.0F;
                if (active) {
                    height = 6.0F + MathExt.coerceIn(level, 0.0F, 1.0F) * 50.0F;
                }
                // Each bar is 4 wide with rounded ends. The accent color is at 0.85 alpha while
                // active and 0.35 otherwise.
                Boxes.Box(UiHelpers.background(ClipModifiers.clip(Sizes.height(Sizes.width(EmptyModifier.INSTANCE, 4.0F), height),
                        Shapes.rounded), ColorUtils.copy(colors.accent, active ? 0.85F : 0.35F, 0.0F, 0.0F, 0.0F, 14),
                        Modifiers.rectangle), composer, 0);
            }
            // Closes the loop's replace group, then the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BarsRestart(levels, active, modifier, changed, (byte) 12);
        }
    }
}
