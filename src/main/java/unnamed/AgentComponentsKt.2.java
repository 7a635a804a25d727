package unnamed;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AgentComponentsKt {

    public static final ImageVector gitBranchIcon;

    public static final List iconEntries;

    public static final ImageVector defaultIcon;

    static {
        // Git-branch icon, drawn with a stroke only (no fill): two 3-unit-radius circles at the
        // top-right and bottom-left, one vertical line, and an arc joining them. showAgentStatus
        // draws it when a status has no harness.
        VectorIconBuilder gitBranchBuilder = new VectorIconBuilder("GitBranch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 224);
        long black;
        // black is kept so the lazily built check-box and translate icons below can reuse the same
        // color.
        SolidColor stroke = SolidColorBrush.of(black = Color2.Black);
        int fillType = VectorDefaults.fillType;
        PathBuilder gitBranchPath = UiHelpers.pathWithLine(6.0F, 3.0F, 6.0F, 15.0F);
        gitBranchPath.moveTo(21.0F, 6.0F);
        gitBranchPath.arcToRelative(3.0F, 3.0F, -6.0F, 0.0F, true);
        gitBranchPath.arcToRelative(3.0F, 3.0F, 6.0F, 0.0F, true);
        gitBranchPath.moveTo(9.0F, 18.0F);
        gitBranchPath.arcToRelative(3.0F, 3.0F, -6.0F, 0.0F, true);
        gitBranchPath.arcToRelative(3.0F, 3.0F, 6.0F, 0.0F, true);
        gitBranchPath.moveTo(18.0F, 9.0F);
        gitBranchPath.arcToRelative(9.0F, 9.0F, -9.0F, 9.0F, false);
        // Stroke width 2 on a 24-unit viewport. The fill argument is null, so the closed arcs stay
        // hollow.
        VectorIconBuilder.addPath(gitBranchBuilder, gitBranchPath.nodes, null, stroke, 2.0F, 1, 1, 4.0F, 14336);
        gitBranchIcon = gitBranchBuilder.build();
        ImageVector clockIcon = ClockIconKt.getClock();
        Pair clockEntry = new Pair("clock", clockIcon);
        ImageVector addIcon = AddIconKt.getAdd();
        Pair plusEntry = new Pair("plus", addIcon);
        // The outlined check-box vector is built only if its shared static slot is still empty.
        // The result is stored back, so every later reader reuses the same instance.
        ImageVector checkBoxIcon = CheckBoxIconKt.outlinedCheckBox;
        if (checkBoxIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Outlined.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                    false, 96);
            SolidColor fill = SolidColorBrush.of(black);
            PathBuilder path = UiHelpers.pathWithLine(19.0F, 3.0F, 5.0F, 3.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(21.0F, 5.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            UiHelpers.closeAndLine(path, 19.0F, 19.0F, 5.0F, 19.0F);
            path.lineTo(5.0F, 5.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(14.0F);
            path.close();
            path.moveTo(17.99F, 9.0F);
            path.lineToRelative(-1.41F, -1.42F);
            path.lineToRelative(-6.59F, 6.59F);
            path.lineToRelative(-2.58F, -2.57F);
            path.lineToRelative(-1.42F, 1.41F);
            path.lineToRelative(4.0F, 3.99F);
            path.close();
            // Even-odd style fill (the 2 argument). The inner square subpath cuts a hole in the
            // outer rounded square, which leaves a frame with a tick inside.
            VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
            checkBoxIcon = builder.build();
            CheckBoxIconKt.outlinedCheckBox = checkBoxIcon;
        }
        Pair checkEntry = new Pair("check", checkBoxIcon);
        ImageVector bugIcon = BugIconKt.getBug();
        Pair bugEntry = new Pair("bug", bugIcon);
        ImageVector wrenchIcon = MiscUi.getWrenchIcon();
        Pair wrenchEntry = new Pair("wrench", wrenchIcon);
        ImageVector flaskIcon = FlaskIconKt.getFlask();
        Pair flaskEntry = new Pair("flask", flaskIcon);
        ImageVector boxIcon = BoxIconKt.getBox();
        Pair boxEntry = new Pair("box", boxIcon);
        // Same lazy build-and-store pattern as the check-box icon. This one is registered under
        // the "text" key.
        ImageVector translateIcon = TranslateIconKt.outlinedTranslate;
        if (translateIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Translate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                    false, 96);
            SolidColor fill = SolidColorBrush.of(black);
            PathBuilder path = UiHelpers.pathWithRelativeLine(12.87F, 15.07F, -2.54F, -2.51F);
            path.lineToRelative(0.03F, -0.03F);
            path.curveToRelative(1.74F, -1.94F, 2.98F, -4.17F, 3.71F, -6.53F);
            path.lineTo(17.0F, 6.0F);
            path.lineTo(17.0F, 4.0F);
            path.horizontalLineToRelative(-7.0F);
            path.lineTo(10.0F, 2.0F);
            path.lineTo(8.0F, 2.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(1.0F, 4.0F);
            path.verticalLineToRelative(1.99F);
            path.horizontalLineToRelative(11.17F);
            path.curveTo(11.5F, 7.92F, 10.44F, 9.75F, 9.0F, 11.35F);
            path.curveTo(8.07F, 10.32F, 7.3F, 9.19F, 6.69F, 8.0F);
            path.horizontalLineToRelative(-2.0F);
            path.curveToRelative(0.73F, 1.63F, 1.73F, 3.17F, 2.98F, 4.56F);
            path.lineToRelative(-5.09F, 5.02F);
            path.lineTo(4.0F, 19.0F);
            path.lineToRelative(5.0F, -5.0F);
            path.lineToRelative(3.11F, 3.11F);
            path.lineToRelative(0.76F, -2.04F);
            path.close();
            path.moveTo(18.5F, 10.0F);
            path.horizontalLineToRelative(-2.0F);
            path.lineTo(12.0F, 22.0F);
            path.horizontalLineToRelative(2.0F);
            path.lineToRelative(1.12F, -3.0F);
            path.horizontalLineToRelative(4.75F);
            path.lineTo(21.0F, 22.0F);
            path.horizontalLineToRelative(2.0F);
            path.lineToRelative(-4.5F, -12.0F);
            path.close();
            path.moveTo(15.88F, 17.0F);
            path.lineToRelative(1.62F, -4.33F);
            path.lineTo(19.12F, 17.0F);
            path.horizontalLineToRelative(-3.24F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
            translateIcon = builder.build();
            TranslateIconKt.outlinedTranslate = translateIcon;
        }
        // Keys map to icons in this order. findIcon returns the first match, so the order only
        // matters if keys repeat. Adding an icon means growing this array and adding an entry.
        Pair[] entries = new Pair[8];
        entries[0] = clockEntry;
        entries[1] = plusEntry;
        Pair textEntry = new Pair("text", translateIcon);
        entries[2] = checkEntry;
        entries[3] = bugEntry;
        entries[4] = wrenchEntry;
        entries[5] = flaskEntry;
        entries[6] = boxEntry;
        entries[7] = textEntry;
        iconEntries = Layouts.listOf(entries);
        // Read after the icon table is built, so any shared icon slots filled above are already
        // set.
        defaultIcon = CheckBoxIconKt.getDefaultIcon();
    }

    public static final void showConfirmDialog(String title, String message, String confirmLabel, Function0 onConfirm,
            Function0 onDismiss, Fn2 icon, boolean busy, Fn3 extraContent, Composer composer, int changed,
            int defaults) {
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1371314516);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        // A slot that is already nonzero in changed was decided by the caller, so the composer is
        // asked only when the caller left it at 0. For the title, slot bits 4–6 become 16 when
        // unchanged or 32 when changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(confirmLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        int iconDefault = defaults & 0x20;
        Fn2 iconSlot;
        // When the icon argument is defaulted, its slot is forced to 0x180000 ("static"). That
        // keeps a defaulted slot from ever triggering recomposition. The value itself is replaced
        // with null only inside the executing branch.
        if (iconDefault != 0) {
            dirty |= 0x180000;
            iconSlot = icon;
        } else if ((0x180000 & changed) == 0) {
            iconSlot = icon;
            dirty |= composer.changedInstance(icon) ? 1048576 : 524288;
        } else {
            iconSlot = icon;
        }
        int busyDefault = defaults & 0x40;
        if (busyDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(busy) ? 8388608 : 4194304;
        }
        int extraDefault = defaults & 0x80;
        Fn3 extraSlot;
        if (extraDefault != 0) {
            dirty |= 0x6000000;
            extraSlot = extraContent;
        } else {
            extraSlot = extraContent;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changedInstance(extraContent) ? 67108864 : 33554432;
            }
        }
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1; bit 0 is the force flag.
        // Per slot, 0b010 means "checked, unchanged" and 0b100 means "changed". The mask 0x2492493
        // keeps the force bit plus the lower two bits of every slot. The body is skipped only when
        // every slot reads "unchanged" (0x2492492 = 38347922) and the force bit is clear. Adding a
        // parameter means widening both numbers by one slot.
        if ((dirty & 0x2492493) != 38347922 || !composer.getSkipping()) {
            // Defaults are applied after the skip check, so a skipped recomposition keeps the
            // caller's raw values. Those raw values are what get captured for the restart block
            // below.
            if (iconDefault != 0) {
                iconSlot = null;
            }
            if (busyDefault != 0) {
                busy = false;
            }
            if (extraDefault != 0) {
                extraSlot = null;
            }
            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            GlassColors colors = ((AppTheme) composer.consume(themeLocal)).colors;
            // Moves onDismiss's change bits from the slot at bits 16–18 down into the bits 4–6
            // slot, which is the second-parameter slot of backHandler. The same shifted value is
            // reused for the Cancel button, where onDismiss is also the second argument.
            int dismissFlags = dirty >> 12 & 0x70;
            // System back goes to onDismiss, the same as tapping the scrim or Cancel, so there are
            // three ways to dismiss and all of them share one callback.
            MiscUi.backHandler(false, onDismiss, composer, dismissFlags, 1);
            Modifier scrim = boxScope.fillParent();
            long scrimColor = ColorUtils.fromInt(856824858);
            Shape rectangle = Modifiers.rectangleShape;
            // Full-parent scrim behind the sheet. Clicking it calls onDismiss, so a tap anywhere
            // outside the sheet closes the dialog.
            BoxKt.Box(Interactions.clickableWithSource(ColorUtils.background(scrim, scrimColor, rectangle), null, null,
                    false, null, onDismiss, 28), composer, 0);
            Alignment bottomCenter = ComposeNodeKeys.bottomCenter;
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier sheet = ColorUtils.background(
                    ClipKt.clip(SizeKt.fillMaxWidth(boxScope.align(base, bottomCenter), 1.0F),
                            Shapes.roundedTop(30.0F, 30.0F, 12)),
                    ColorUtils.fromLong(colors.isDark ? 4279969059L : 4294111467L), rectangle);
            // The no-op click handler is remembered once per composition slot. Without it, the
            // clickable sheet would get a new lambda every pass.
            Object consumeClick = composer.rememberedValue();
            if (consumeClick == ComposerEmpties.Empty) {
                consumeClick = new ConsumeClickLambda((byte) 7);
                composer.updateRememberedValue(consumeClick);
            }
            // The sheet is clickable only to swallow taps. Without this, a tap on the sheet's
            // padding would fall through to the scrim and dismiss the dialog.
            Modifier sheetModifier = Modifiers.paddingEach(Modifiers.paddingSymmetricDefault(
                    Layouts.withInsets(Interactions.clickable(sheet, false, null, null, (Function0) consumeClick, 14),
                            Layouts.defaultInsets),
                    22.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 26.0F, 5);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Layouts.arrangeTop, ComposeNodeKeys.start,
                    composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, sheetModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the Column node for the sheet. Every startReusableNode here must be paired
            // with an endReplaceableGroup(true) at the end of this branch. Otherwise the slot
            // table loses its structure on the next pass.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            // On first composition a new layout node is created. On later passes the existing node
            // is reused and only the setters below update it.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, context);
            Integer hashValue = hashCode;
            Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerSetters.set(setKeyHash, composer, hashValue);
            // The key hash must be committed right after it is set and before the modifier, so
            // state restored by that key lines up with this node.
            ComposerSetters.commitKeyHash(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            HorizontalAlignment centerHorizontally = ComposeNodeKeys.centerHorizontally;
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            BoxKt.Box(ColorUtils.background(
                    SizeKt.height(SizeKt.width(columnScope.align(base, centerHorizontally), 40.0F), 5.0F),
                    Color2.copy(colors.textMuted, 0.4F, 0.0F, 0.0F, 0.0F, 14), ShapeTokens.medium), composer, 0);
            SpacerKt.Spacer(composer, SizeKt.height(base, 24.0F));
            Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new SpacingAlignment((byte) 28)), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerContext = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, headerPolicy);
            ComposerSetters.set(setLocalMap, composer, headerContext);
            ComposeUtils.setKeyHash(headerHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, headerModifier);
            // The null-icon case still opens and closes an empty group with its own key. That way
            // the title that follows sits at the same slot position whether or not an icon is
            // present.
            if (iconSlot == null) {
                composer.startReplaceableGroup(-1416037857);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1569699294);
                // Moves the icon's slot (bits 19–21) down into the first-parameter slot (bits 1–3)
                // for the slot call.
                UiHelpers.invokeSlot(dirty >> 18 & 0xe, iconSlot, composer, false);
            }
            TextStyle titleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.titleStyle, 0L,
                    TextUnits.sp(24), FontWeights.Bold, null, null, 0L, 0L, null, null, 16777209);
            // dirty >> 3 & 0xe moves the title's change bits into Text's first-parameter slot, so
            // Text can skip when only other arguments changed.
            TextComposable.Text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // Closes the header Row and adds a 16 dp gap before the message. The header node
            // therefore ends here, not at a separate endReplaceableGroup.
            UiHelpers.endNodeWithSpacer(composer, true, base, 16.0F, composer);
            TextStyle messageStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.bodyStyle, 0L,
                    TextUnits.sp(16), null, null, null, 0L, TextUnits.sp(22), null, null, 16646141);
            TextComposable.Text(message, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, messageStyle, composer, dirty >> 6 & 0xe, 0, 131066);
            // Both branches of the extra-content slot open a group and share the single
            // endReplaceableGroup after the if. This keeps group nesting identical either way.
            if (extraSlot == null) {
                composer.startReplaceableGroup(74463543);
            } else {
                composer.startReplaceableGroup(279496714);
                // The extra content is composed inside the Column scope, so it can use
                // column-specific modifiers. The trailing 6 marks that scope argument as static.
                extraSlot.invoke(columnScope, composer, dirty >> 21 & 0x70 | 6);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(composer, SizeKt.height(base, 22.0F));
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new SpacingAlignment((byte) 28)), ComposeNodeKeys.top, composer,
                    6);
            int buttonsHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonsContext = composer.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, buttonsPolicy);
            ComposerSetters.set(setLocalMap, composer, buttonsContext);
            ComposeUtils.setKeyHash(buttonsHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, buttonsModifier);
            // The buttons split the row by weight 0.34 to 0.66, so Confirm is roughly twice the
            // width of Cancel whatever the row width is. Weights must be above zero, and they are
            // capped at Float.MAX_VALUE.
            float cancelWeight = 0.34F;
            if (!(0.34F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            DialogButtons.SecondaryButton("Cancel", onDismiss,
                    new WeightModifier(0.34F > Float.MAX_VALUE ? Float.MAX_VALUE : cancelWeight, true), false, null,
                    52.0F, composer, dismissFlags | 0x30006, 24);
            // While busy, the confirm label switches to a progress text and the button is disabled
            // (!busy). This blocks a second onConfirm while the first one is still working.
            String confirmText = busy ? "Working\u2026" : confirmLabel;
            if (!(0.66F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            DialogButtons.PrimaryButton(confirmText, onConfirm,
                    new WeightModifier(!(0.66F > Float.MAX_VALUE) ? 0.66F : maxWeight, true), !busy, null, 52.0F,
                    composer, dirty >> 9 & 0x70 | 0x30000, 16);
            // Closes the buttons Row and then the sheet Column. The order must mirror the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block re-invokes this dialog with the original changed and defaults values,
        // so defaulted parameters are re-applied on every recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogRestart(title, message, confirmLabel, onConfirm, onDismiss, iconSlot, busy,
                    extraSlot, changed, defaults));
        }
    }

    /**
     * Text input row: optional leading slot, a weighted field area, and an optional trailing slot,
     * all inside a bordered, clipped surface. text, onValueChange and placeholder must be
     * non-null; getClass() throws on null before any composition starts.
     */
    public static final void showItemRow(String text, Function1 onValueChange, String placeholder,
            Modifier modifier, boolean compact, boolean singleLine, Fn2 leadingContent, Fn2 trailingContent,
            Composer composer, int changed, int defaults) {
        text.getClass();
        onValueChange.getClass();
        placeholder.getClass();
        composer.startRestartGroup(1705582972);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }
        int singleLineDefault = defaults & 0x20;
        if (singleLineDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(singleLine) ? 131072 : 65536;
        }
        // The 0x180000 slot is forced to static up front. The leading and trailing slots then add
        // their own bits on top.
        int withSlots = 0x180000 | dirty;
        int leadingDefault = defaults & 0x80;
        Fn2 leading;
        if (leadingDefault != 0) {
            withSlots = 0xd80000 | dirty;
            leading = leadingContent;
        } else if ((0xc00000 & changed) == 0) {
            leading = leadingContent;
            withSlots |= composer.changedInstance(leadingContent) ? 8388608 : 4194304;
        } else {
            leading = leadingContent;
        }
        int trailingDefault = defaults & 0x100;
        int flags;
        if (trailingDefault != 0) {
            flags = withSlots | 0x6000000;
        } else {
            flags = (changed & 0x6000000) == 0
                    ? withSlots | (composer.changedInstance(trailingContent) ? 67108864 : 33554432)
                    : withSlots;
        }
        Fn2 trailing;
        if ((flags & 0x2492493) != 38347922 || !composer.getSkipping()) {
            // Defaults take effect only in the executing branch: compact and singleLine become
            // false, and missing slots become null.
            if (compactDefault != 0) {
                compact = false;
            }
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            trailing = null;
            if (leadingDefault != 0) {
                leading = null;
            }
            if (trailingDefault == 0) {
                trailing = trailingContent;
            }
            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            AppTheme theme = (AppTheme) composer.consume(themeLocal);
            GlassColors colors = theme.colors;
            TextStyle baseStyle;
            // Compact mode uses a 14 sp font on a 20 sp line, versus 16 sp on 22 sp for the normal
            // style. The two branches use distinct group keys so switching modes replaces the
            // group.
            if (compact) {
                composer.startReplaceableGroup(-1612258138);
                baseStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.compactStyle, 0L,
                        TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(20), null, null, 16646141);
            } else {
                composer.startReplaceableGroup(-1612256090);
                baseStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.bodyStyle, 0L,
                        TextUnits.sp(16), null, null, null, 0L, TextUnits.sp(22), null, null, 16646141);
            }
            composer.endReplaceGroup();
            TextStyle textStyle = TextStyleSpec.copy(baseStyle, colors.textPrimary, 0L, null, null, null, 0L, 0L, null, null,
                    16777214);
            Shape shape = ShapeTokens.large;
            Modifier fieldModifier = Modifiers.paddingSymmetric(ModifierKt.border(
                    ColorUtils.background(ClipKt.clip(modifier, shape), theme.surfaceColor(), Modifiers.rectangleShape),
                    1.0F, colors.border, shape), 18.0F, 14.0F);
            // Single-line fields center the slots vertically. Multi-line fields pin them to the
            // top, so icons stay beside the first line as the text grows.
            Alignment.Vertical rowAlignment = singleLine ? ComposeNodeKeys.centerVertically : ComposeNodeKeys.top;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new SpacingAlignment((byte) 28)), rowAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, fieldModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, context);
            Integer hashValue = hashCode;
            Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerSetters.set(setKeyHash, composer, hashValue);
            ComposerSetters.commitKeyHash(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            // The empty group keeps the field at a stable slot position whether or not a leading
            // slot exists.
            if (leading == null) {
                composer.startReplaceableGroup(-1839233023);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1603237888);
                UiHelpers.invokeSlot(flags >> 21 & 0xe, leading, composer, false);
            }
            Modifier weight = new WeightModifier(1.0F, true);
            int paddingCompare = DpMath.compare(0.0F, 0.0F);
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier fieldBox = weight.then(paddingCompare > 0 ? SizeKt.height(base, 0.0F) : base);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
            int boxHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierKt.materializeModifier(composer, fieldBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(setLocalMap, composer, boxContext);
            ComposeUtils.setKeyHash(boxHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, boxModifier);
            // The placeholder is drawn only while text is empty, and before the field in a
            // top-start Box. The field then lies over the placeholder instead of pushing it aside.
            if (text.length() == 0) {
                composer.startReplaceableGroup(-754586901);
                TextComposable.Text(placeholder, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copy(textStyle, colors.textMuted, 0L, null, null, null, 0L, 0L, null, null, 16777214),
                        composer, flags >> 6 & 0xe, 0, 131070);
            } else {
                composer.startReplaceableGroup(-1917302672);
            }
            composer.endReplaceGroup();
            // Change bits for text and onValueChange pass straight through (0xe, 0x70). flags << 9
            // & 0xe000000 moves singleLine's slot into the field's own singleLine slot. The cursor
            // brush uses the accent color.
            TextFieldKt.BasicTextField(text, onValueChange, SizeKt.fillMaxWidth(base, 1.0F), false, textStyle, null,
                    null, singleLine, 0, 0, null, null, null, SolidColorBrush.of(colors.accent), null, composer,
                    flags & 0xe | 0x180 | flags & 0x70 | flags << 9 & 0xe000000, 0, 48856);
            // Closes the field Box. The trailing slot is then composed as a sibling in the Row,
            // not inside the Box.
            composer.endNode();
            if (trailing == null) {
                composer.startReplaceableGroup(-1838857055);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1603250016);
                UiHelpers.invokeSlot(flags >> 24 & 0xe, trailing, composer, false);
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            trailing = trailingContent;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRowRestart(text, onValueChange, placeholder, modifier, compact, singleLine, leading,
                    trailing, changed, defaults));
        }
    }

    /**
     * One equal-width 48 dp cell per model string, each showing a brand-colored badge with the
     * harness code and the display name. All three arguments must be non-null.
     */
    public static final void showModelList(List availableModels, String selectedModel, Function1 onSelect,
            Modifier modifier, Composer composer, int changed) {
        Function2 setModifier = ComposeNodeKeys.setModifier;
        Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
        Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
        Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        availableModels.getClass();
        selectedModel.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-152180275);
        // The modifier slot is forced to static (0xc00), so changing only the modifier never
        // recomposes this list.
        int dirty = changed | (composer.changed(availableModels) ? 4 : 2) | (composer.changed(selectedModel) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.LocalAppTheme);
            GlassColors colors = theme.colors;
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new SpacingAlignment((byte) 28)), ComposeNodeKeys.top, composer,
                    6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(setLocalMap, composer, context);
            ComposeUtils.setKeyHash(hashCode, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, materialized);
            composer.startReplaceableGroup(705859252);
            // Cells are emitted in list order with no explicit keys. Reordering the list therefore
            // reuses cells by position.
            for (String model : (List<String>) availableModels) {
                AgentHarness.Companion.getClass();
                AgentHarness harness = HarnessLookup.fromModel(model);
                // Exact string equality decides the selected cell. The selected cell gets a 2 dp
                // accent border, and all others get a 1 dp plain border.
                boolean selected = StringUtils.equals(model, selectedModel);
                Modifier cellSize = SizeKt.height(new WeightModifier(1.0F, true), 48.0F);
                Shape shape = ShapeTokens.medium;
                Modifier cell = ModifierKt.border(
                        ColorUtils.background(ClipKt.clip(cellSize, shape), theme.surfaceColor(),
                                Modifiers.rectangleShape),
                        selected ? 2.0F : 1.0F, selected ? colors.accent : colors.border, shape);
                ClickRole role = new ClickRole(3);
                // The click lambda is rebuilt when onSelect's slot reads "changed" (bits 8–10
                // equal to 256) or when this cell's model string changes. Otherwise it would keep
                // calling a stale callback or select the wrong model.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(model);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerEmpties.Empty) {
                    onClick = new SelectModelLambda(onSelect, model, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                Modifier cellModifier = Modifiers.paddingSymmetricDefault(
                        Interactions.clickable(cell, false, null, role, (Function0) onClick, 11), 6.0F, 0.0F, 2);
                Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
                HorizontalAlignment centerHorizontally = ComposeNodeKeys.centerHorizontally;
                MeasurePolicy cellPolicy = RowKt.rowMeasurePolicy(
                        new SpacedArrangement(6.0F, true, new AlignedSpacing(centerHorizontally, (byte) 1)),
                        centerVertically, composer, 54);
                int cellHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap cellContext = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ModifierKt.materializeModifier(composer, cellModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, cellPolicy);
                ComposerSetters.set(setLocalMap, composer, cellContext);
                ComposeUtils.setKeyHash(cellHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, cellMaterialized);
                Modifier badge = ColorUtils.background(SizeKt.size(base, 28.0F),
                        AgentHarnessKt.brandColor(harness, composer), Shapes.circle);
                MeasurePolicy badgePolicy = BoxKt.boxMeasurePolicy(ComposeNodeKeys.center, false);
                int badgeHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap badgeContext = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ModifierKt.materializeModifier(composer, badge);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, badgePolicy);
                ComposerSetters.set(setLocalMap, composer, badgeContext);
                ComposeUtils.setKeyHash(badgeHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, badgeMaterialized);
                String code = harness.code;
                CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
                TextStyle captionStyle = ((AppTheme) composer.consume(themeLocal)).typography.captionStyle;
                // The code text is white except for the Claude harness in dark mode. That one case
                // gets a fixed dark color, since its badge color would otherwise clash.
                TextComposable.Text(code, null,
                        harness == AgentHarness.Claude && colors.isDark ? ColorUtils.fromLong(4280101672L)
                                : Color2.White,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                composer.endNode();
                String displayName = harness.displayName;
                TextStyle nameStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.smallStyle, 0L,
                        TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                // The name is limited to one line, so long display names cannot change the cell
                // height.
                TextComposable.Text(displayName, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1,
                        0, null, nameStyle, composer, 0, 24576, 114682);
                composer.endNode();
            }
            usedModifier = base;
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestartLambda((byte) 3, changed, availableModels, selectedModel, onSelect,
                    usedModifier));
        }
    }

    /**
     * Vertical 2 dp bar in the given color. Its height comes from the modifier passed in.
     */
    public static final void showDivider(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(367846278);
        int dirty = (composer.changed(color) ? 4 : 2) | changed;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            BoxKt.Box(ColorUtils.background(SizeKt.width(modifier, 2.0F), color, Modifiers.rectangleShape), composer,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerRestart(color, modifier, changed));
        }
    }

    /**
     * Section header row: a weighted title, plus an optional action label that is clickable only
     * when onTrailingClick is given. Bits 2, 4, 8 and 0x10 of defaults mark action, click,
     * modifier and padding as defaulted.
     */
    public static final void showTitledRow(String text, String actionText, Function0 onTrailingClick,
            Modifier modifier, float horizontalPadding, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1999869958);
        int actionDefault = defaults & 2;
        int dirty;
        String action;
        if (actionDefault != 0) {
            dirty = changed | 0x30;
            action = actionText;
        } else if ((changed & 0x30) == 0) {
            action = actionText;
            dirty = (composer.changed(actionText) ? 32 : 16) | changed;
        } else {
            action = actionText;
            dirty = changed;
        }
        int clickDefault = defaults & 4;
        int flags;
        Function0 onClick;
        if (clickDefault != 0) {
            flags = dirty | 0x180;
            onClick = onTrailingClick;
        } else {
            onClick = onTrailingClick;
            flags = dirty | (composer.changedInstance(onTrailingClick) ? 256 : 128);
        }
        int modifierDefault = defaults & 8;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            flags |= 0xc00;
            rowModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            rowModifier = modifier;
            flags |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            rowModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            int paddingFlag;
            // A defaulted padding is reported as unchanged even when the value differs, because 20
            // dp is substituted below anyway.
            if ((defaults & 0x10) == 0 && composer.changed(horizontalPadding)) {
                paddingFlag = 16384;
            } else {
                paddingFlag = 8192;
            }
            flags |= paddingFlag;
        }
        if ((flags & 0x2493) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            Modifier base = ModifierCompanion.INSTANCE;
            // When recomposing with valid defaults, the defaults group is skipped and the previous
            // values are kept. A defaulted padding slot is cleared so it is not read as a real
            // argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = (defaults & 0x10) != 0 ? flags & ~0xe000 : flags;
            } else {
                Function0 resolvedClick = null;
                if (actionDefault != 0) {
                    action = null;
                }
                if (clickDefault == 0) {
                    resolvedClick = onClick;
                }
                if (modifierDefault != 0) {
                    rowModifier = base;
                }
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xe000;
                    onClick = resolvedClick;
                    // The default horizontal padding is 20 dp. Vertical padding is fixed at 14 dp
                    // on top and 8 dp at the bottom.
                    horizontalPadding = 20.0F;
                } else {
                    onClick = resolvedClick;
                }
            }
            composer.endDefaults();
            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            GlassColors colors = ((AppTheme) composer.consume(themeLocal)).colors;
            Modifier padded = Modifiers.paddingEach(
                    Modifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(rowModifier, 1.0F), horizontalPadding, 0.0F,
                            2),
                    0.0F, 14.0F, 0.0F, 8.0F, 5);
            Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Layouts.arrangeStart, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ComposeNodeKeys.setLocalMap, composer, context);
            Integer hashValue = hashCode;
            ComposerSetters.set(ComposeNodeKeys.setKeyHash, composer, hashValue);
            ComposerSetters.commitKeyHash(composer);
            ComposerSetters.set(ComposeNodeKeys.setModifier, composer, materialized);
            TextStyle smallStyle = ((AppTheme) composer.consume(themeLocal)).typography.smallStyle;
            long titleColor = colors.textSecondary;
            TextComposable.Text(text, new WeightModifier(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, smallStyle, composer, 6, 0, 131064);
            // With no action text nothing is drawn. When there is action text but onClick is null,
            // the label is shown but does not respond to taps.
            if (action != null) {
                composer.startReplaceableGroup(1403672741);
                TextStyle actionStyle = ((AppTheme) composer.consume(themeLocal)).typography.smallStyle;
                long actionColor = colors.accent;
                TextComposable.Text(action,
                        onClick != null
                                ? Interactions.clickable(ClipKt.clip(base, ShapeTokens.medium), false, null,
                                        new ClickRole(0), onClick, 11)
                                : base,
                        actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, actionStyle, composer,
                        flags >> 3 & 0xe, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1403883200);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledRowRestart(text, action, onClick, rowModifier, horizontalPadding, changed,
                    defaults));
        }
    }

    /**
     * Pill button 40 dp tall. Disabled chips draw at 50% alpha and ignore clicks. Defaults are
     * selected false and enabled true.
     */
    public static final void showSelectableChip(String text, Function0 onClick, Modifier modifier,
            boolean selected, boolean enabled, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-542971489);
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            chipModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            chipModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            chipModifier = modifier;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        int flags;
        if (enabledDefault != 0) {
            flags = dirty | 0x6000;
        } else {
            flags = dirty | (composer.changed(enabled) ? 16384 : 8192);
        }
        if ((flags & 0x2493) != 9362 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                chipModifier = ModifierCompanion.INSTANCE;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            GlassColors colors = ((AppTheme) composer.consume(themeLocal)).colors;
            // A selected chip uses a fixed solid background chosen by theme darkness. An
            // unselected chip uses the accent color at 14% alpha with accent text.
            long background = selected ? ColorUtils.fromLong(colors.isDark ? 4294110950L : 4280101672L)
                    : Color2.copy(colors.accent, 0.14F, 0.0F, 0.0F, 0.0F, 14);
            long contentColor;
            if (selected) {
                contentColor = colors.isDark ? ColorUtils.fromLong(4279179030L) : Color2.White;
            } else {
                contentColor = colors.accent;
            }
            Modifier chip = Modifiers.paddingSymmetricDefault(Interactions.clickable(
                    ColorUtils.background(ClipKt.clip(
                            AlphaKt.alpha(SizeKt.height(chipModifier, 40.0F), enabled ? 1.0F : 0.5F),
                            ShapeTokens.medium), background, Modifiers.rectangleShape),
                    enabled, null, new ClickRole(0), onClick, 10), 16.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeNodeKeys.center, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, chip);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ComposeNodeKeys.setLocalMap, composer, context);
            Integer hashValue = hashCode;
            ComposerSetters.set(ComposeNodeKeys.setKeyHash, composer, hashValue);
            ComposerSetters.commitKeyHash(composer);
            ComposerSetters.set(ComposeNodeKeys.setModifier, composer, materialized);
            TextComposable.Text(text, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTheme) composer.consume(themeLocal)).typography.smallStyle, composer, flags & 0xe, 24576,
                    114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipRestart(text, onClick, chipModifier, selected, enabled, changed, defaults, (byte) 0));
        }
    }

    /**
     * A null harness draws a placeholder "D" over a theme-colored backdrop. A non-null harness
     * delegates to ModelBadge with its display name.
     */
    public static final void showModelBadge(AgentHarness harness, float iconSize, Composer composer, int changed) {
        composer.startRestartGroup(-1035362270);
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is tracked by ordinal, with null mapped to -1, so null and the first
            // constant never compare as equal.
            dirty = changed | (composer.changed(harness == null ? -1 : harness.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iconSize) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            GlassColors colors = ((AppTheme) composer.consume(themeLocal)).colors;
            if (harness == null) {
                composer.startReplaceableGroup(1977856072);
                Modifier sized = SizeKt.size(ModifierCompanion.INSTANCE, iconSize);
                boolean colorsChanged = composer.changed(colors);
                Object drawBadge = composer.rememberedValue();
                // The draw lambda is rebuilt only when the theme colors change.
                if (colorsChanged || drawBadge == ComposerEmpties.Empty) {
                    drawBadge = new DrawBadgeLambda(colors, (byte) 0);
                    composer.updateRememberedValue(drawBadge);
                }
                Modifier badge = Layouts.drawBehind(sized, (Function1) drawBadge);
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeNodeKeys.center, false);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierKt.materializeModifier(composer, badge);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
                ComposerSetters.set(ComposeNodeKeys.setLocalMap, composer, context);
                Integer hashValue = hashCode;
                ComposerSetters.set(ComposeNodeKeys.setKeyHash, composer, hashValue);
                ComposerSetters.commitKeyHash(composer);
                ComposerSetters.set(ComposeNodeKeys.setModifier, composer, materialized);
                TextStyle smallStyle = ((AppTheme) composer.consume(themeLocal)).typography.smallStyle;
                TextComposable.Text("D", null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        smallStyle, composer, 6, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1449286065);
                String displayName = harness.displayName;
                // dirty << 6 & 0x1c00 moves iconSize's slot into ModelBadge's fourth-parameter
                // slot, matching its argument position.
                AgentHarnessKt.ModelBadge(harness, AppStatus.None, null, iconSize, displayName, composer,
                        dirty & 0xe | 0x30 | dirty << 6 & 0x1c00, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(harness, iconSize, changed, (byte) 0));
        }
    }

    /**
     * Status icon for one agent, labeled for accessibility as "<name>, <phase text>". A null
     * harness draws the git-branch icon. Otherwise the phase picks the shape: Done gives a filled
     * circle with a tick; Running (unfilled) gives a haloed dot; Waiting and Running (filled) give
     * a ring with the code; Failed and Stopped give a danger ring with an icon; anything else
     * gives a muted ring. filled defaults to true.
     */
    public static final void showAgentStatus(GitStatusInfo status, Modifier modifier, float iconSize,
            boolean filled, Composer composer, int changed, int defaults) {
        status.getClass();
        AgentHarness harness = status.harness;
        Phase phase = status.phase;
        composer.startRestartGroup(143851796);
        int dirty = (composer.changed(status) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int flags;
        Modifier statusModifier;
        if (modifierDefault != 0) {
            flags = dirty | 0x30;
            statusModifier = modifier;
        } else {
            statusModifier = modifier;
            flags = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int filledDefault = defaults & 8;
        if (filledDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(filled) ? 2048 : 1024;
        }
        if ((flags & 0x493) != 1170 || !composer.getSkipping()) {
            Modifier base = ModifierCompanion.INSTANCE;
            statusModifier = modifierDefault != 0 ? base : statusModifier;
            if (filledDefault != 0) {
                filled = true;
            }
            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            GlassColors colors = ((AppTheme) composer.consume(themeLocal)).colors;
            long successColor = colors.success;
            long warningColor = colors.warning;
            long mutedColor = colors.textMuted;
            long neutralColor = colors.neutral;
            long iconTint = filled ? ColorUtils.fromLong(4280101672L) : Color2.White;
            long doneBackground = filled ? successColor : Color2.copy(colors.accent, 0.55F, 0.0F, 0.0F, 0.0F, 14);
            String name = status.name;
            // Phase ordinals 0–5 map to the spoken status text. Reordering the Phase constants
            // would silently mislabel every status.
            int ordinal = phase.ordinal();
            String statusText;
            switch (ordinal) {
                case 0:
                    statusText = "done";
                    break;
                case 1:
                    statusText = "working";
                    break;
                case 2:
                    statusText = "waiting for you";
                    break;
                case 3:
                    statusText = "failed";
                    break;
                case 4:
                    statusText = "stopped";
                    break;
                case 5:
                    statusText = "not started";
                    break;
                default:
                    // An unknown phase ends the call without closing the restart group, so Phase
                    // must only ever have these six constants.
                    Errors.noWhenBranchMatched();
                    return;
            }
            String description = ComposeUtils.concat(name, ", ", statusText);
            Modifier sized = SizeKt.size(statusModifier, iconSize);
            // The semantics lambda is rebuilt only when the combined description text changes.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            Object empty = ComposerEmpties.Empty;
            if (descriptionChanged || semantics == empty) {
                semantics = new SemanticsLabelLambda(description, (byte) 3);
                composer.updateRememberedValue(semantics);
            }
            Modifier labeled = SemanticsKt.semantics(sized, false, (Function1) semantics);
            Alignment center = ComposeNodeKeys.center;
            MeasurePolicy outerPolicy = BoxKt.boxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, labeled);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, context);
            Integer hashValue = hashCode;
            Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerSetters.set(setKeyHash, composer, hashValue);
            ComposerSetters.commitKeyHash(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            Phase waiting = Phase.Waiting;
            if (harness == null) {
                composer.startReplaceableGroup(-393358346);
                // In unfilled mode the neutral circle is drawn in the muted color instead.
                // neutralColor is reassigned, so later reads in this branch see the muted value.
                if (!filled) {
                    neutralColor = mutedColor;
                }
                Modifier circle = SizeKt.size(base, iconSize);
                boolean colorChanged = composer.changed(neutralColor);
                Object drawCircle = composer.rememberedValue();
                if (colorChanged || drawCircle == empty) {
                    drawCircle = new DrawCircleLambda(neutralColor, (byte) 1);
                    composer.updateRememberedValue(drawCircle);
                }
                Modifier circleModifier = Layouts.drawBehind(circle, (Function1) drawCircle);
                MeasurePolicy circlePolicy = BoxKt.boxMeasurePolicy(center, false);
                int circleHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap circleContext = composer.getCurrentCompositionLocalMap();
                Modifier circleMaterialized = ModifierKt.materializeModifier(composer, circleModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, circlePolicy);
                ComposerSetters.set(setLocalMap, composer, circleContext);
                ComposeUtils.setKeyHash(circleHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, circleMaterialized);
                // With no harness, only the Waiting phase tints the icon with the warning color.
                // Every other phase uses the circle color.
                long iconColor = phase == waiting ? warningColor : neutralColor;
                Modifier iconModifier = SizeKt.size(base, iconSize * 0.5F);
                IconKt.Icon(AgentComponentsKt.gitBranchIcon, null, iconModifier, iconColor, composer, 54, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                String code = harness.code;
                if (phase == Phase.Done) {
                    composer.startReplaceableGroup(-1121049178);
                    Modifier doneCircle = ColorUtils.background(SizeKt.size(base, iconSize), doneBackground,
                            Shapes.circle);
                    MeasurePolicy donePolicy = BoxKt.boxMeasurePolicy(center, false);
                    int doneHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap doneContext = composer.getCurrentCompositionLocalMap();
                    Modifier doneMaterialized = ModifierKt.materializeModifier(composer, doneCircle);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer, donePolicy);
                    ComposerSetters.set(setLocalMap, composer, doneContext);
                    ComposeUtils.setKeyHash(doneHash, composer, setKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, doneMaterialized);
                    IconKt.Icon(MiscUi.getDoneIcon(), null, SizeKt.size(base, iconSize * 0.5F), iconTint, composer, 48,
                            0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    Phase running = Phase.Running;
                    // The halo is 8 dp wider than the icon, so it extends 4 dp on each side. It is
                    // drawn only when unfilled, so filled Running falls through to the ring branch
                    // below.
                    if (!filled && phase == running) {
                        composer.startReplaceableGroup(-1121040135);
                        Modifier halo = SizeKt.size(base, 8.0F + iconSize);
                        long haloColor = Color2.copy(colors.accent, 0.16F, 0.0F, 0.0F, 0.0F, 14);
                        Shape circleShape = Shapes.circle;
                        Modifier haloModifier = ColorUtils.background(halo, haloColor, circleShape);
                        MeasurePolicy haloPolicy = BoxKt.boxMeasurePolicy(center, false);
                        int haloHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap haloContext = composer.getCurrentCompositionLocalMap();
                        Modifier haloMaterialized = ModifierKt.materializeModifier(composer, haloModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, haloPolicy);
                        ComposerSetters.set(setLocalMap, composer, haloContext);
                        ComposeUtils.setKeyHash(haloHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, haloMaterialized);
                        Modifier dot = ColorUtils.background(SizeKt.size(base, iconSize), colors.accent,
                                circleShape);
                        MeasurePolicy dotPolicy = BoxKt.boxMeasurePolicy(center, false);
                        int dotHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap dotContext = composer.getCurrentCompositionLocalMap();
                        Modifier dotMaterialized = ModifierKt.materializeModifier(composer, dot);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, dotPolicy);
                        ComposerSetters.set(setLocalMap, composer, dotContext);
                        ComposeUtils.setKeyHash(dotHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, dotMaterialized);
                        TextStyle initialsStyle = TextStyleSpec.create(0L, TextUnits.textUnit(iconSize * 0.4F, 4294967296L),
                                FontWeights.SemiBold, null, 0L, 0, 0, 0L, 16777209);
                        TextComposable.Text(code, null, Color2.White, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, initialsStyle, composer, 384, 0, 131066);
                        ComposerHelpers.endNodes(composer, true, true, false);
                    } else if (phase != running && phase != waiting) {
                        Phase failed = Phase.Failed;
                        if (phase != failed && phase != Phase.Stopped) {
                            composer.startReplaceableGroup(-1120995937);
                            Modifier ring = ModifierKt.border(SizeKt.size(base, iconSize), 1.5F,
                                    filled ? neutralColor : mutedColor, Shapes.circle);
                            MeasurePolicy ringPolicy = BoxKt.boxMeasurePolicy(center, false);
                            int ringHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap ringContext = composer.getCurrentCompositionLocalMap();
                            Modifier ringMaterialized = ModifierKt.materializeModifier(composer, ring);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setMeasurePolicy, composer, ringPolicy);
                            ComposerSetters.set(setLocalMap, composer, ringContext);
                            ComposeUtils.setKeyHash(ringHash, composer, setKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, ringMaterialized);
                            TextComposable.Text(code, null, filled ? neutralColor : mutedColor, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null,
                                    ((AppTheme) composer.consume(themeLocal)).typography.captionStyle, composer, 0, 0,
                                    131066);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-1121005438);
                            Modifier ring = ModifierKt.border(SizeKt.size(base, iconSize), 2.0F, colors.danger,
                                    Shapes.circle);
                            MeasurePolicy ringPolicy = BoxKt.boxMeasurePolicy(center, false);
                            int ringHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap ringContext = composer.getCurrentCompositionLocalMap();
                            Modifier ringMaterialized = ModifierKt.materializeModifier(composer, ring);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setMeasurePolicy, composer, ringPolicy);
                            ComposerSetters.set(setLocalMap, composer, ringContext);
                            ComposeUtils.setKeyHash(ringHash, composer, setKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, ringMaterialized);
                            ImageVector phaseIcon;
                            if (phase == failed) {
                                phaseIcon = Interactions.getErrorIcon();
                            } else {
                                // The pause vector is built on first use and stored in its shared
                                // slot, like the other outlined icons.
                                phaseIcon = PauseIconKt.outlinedPause;
                                if (phaseIcon == null) {
                                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.Pause", 24.0F, 24.0F,
                                            24.0F, 24.0F, 0L, 0, false, 96);
                                    int fillType = VectorDefaults.fillType;
                                    SolidColor fill = SolidColorBrush.of(Color2.Black);
                                    PathBuilder path = new PathBuilder((byte) 1);
                                    path.moveTo(6.0F, 19.0F);
                                    path.horizontalLineToRelative(4.0F);
                                    path.lineTo(10.0F, 5.0F);
                                    path.lineTo(6.0F, 5.0F);
                                    path.verticalLineToRelative(14.0F);
                                    path.close();
                                    path.moveTo(14.0F, 5.0F);
                                    path.verticalLineToRelative(14.0F);
                                    path.horizontalLineToRelative(4.0F);
                                    path.lineTo(18.0F, 5.0F);
                                    path.horizontalLineToRelative(-4.0F);
                                    path.close();
                                    VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F,
                                            14336);
                                    phaseIcon = builder.build();
                                    PauseIconKt.outlinedPause = phaseIcon;
                                }
                            }
                            long dangerColor = colors.danger;
                            IconKt.Icon(phaseIcon, null, SizeKt.size(base, iconSize * 0.5F), dangerColor, composer, 48,
                                    0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceableGroup(-391967934);
                        // The ring uses the warning color for Waiting and the success color for
                        // Running. warningColor is overwritten here, so it must not be read as the
                        // warning color afterwards.
                        if (phase != waiting) {
                            warningColor = successColor;
                        }
                        Modifier ring = Modifiers.paddingAll(
                                ModifierKt.border(SizeKt.size(base, iconSize), 2.0F, warningColor, Shapes.circle),
                                3.0F);
                        MeasurePolicy ringPolicy = BoxKt.boxMeasurePolicy(center, false);
                        int ringHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap ringContext = composer.getCurrentCompositionLocalMap();
                        Modifier ringMaterialized = ModifierKt.materializeModifier(composer, ring);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, ringPolicy);
                        ComposerSetters.set(setLocalMap, composer, ringContext);
                        ComposeUtils.setKeyHash(ringHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, ringMaterialized);
                        TextStyle initialsStyle = TextStyleSpec.create(0L, TextUnits.textUnit(iconSize * 0.4F, 4294967296L),
                                FontWeights.SemiBold, null, 0L, 0, 0, 0L, 16777209);
                        TextComposable.Text(code, null, filled ? successColor : colors.textPrimary, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, initialsStyle, composer, 0, 0, 131066);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRestart(status, statusModifier, iconSize, filled, changed, defaults));
        }
    }

    /**
     * Horizontal timeline: one 32 dp unfilled status icon per entry, with a connector after every
     * entry except the last. The modifier slot is forced to static and is not applied to the row.
     */
    public static final void showAgentStatusList(ArrayList statuses, Modifier modifier, Composer composer,
            int changed) {
        Function2 setModifier = ComposeNodeKeys.setModifier;
        Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
        Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
        Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        composer.startRestartGroup(692440538);
        int dirty = (composer.changed(statuses) ? 4 : 2) | changed | 0x1b0;
        Modifier usedModifier;
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            GlassColors colors = ((AppTheme) composer.consume(ThemeLocals.LocalAppTheme)).colors;
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Alignment.Vertical top = ComposeNodeKeys.top;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Layouts.arrangeStart, top, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(setLocalMap, composer, context);
            ComposerSetters.set(setKeyHash, composer, hashCode);
            ComposerSetters.commitKeyHash(composer);
            ComposerSetters.set(setModifier, composer, materialized);
            composer.startReplaceableGroup(-559091240);
            int size = statuses.size();
            int position = 0;
            int index = 0;
            while (position < size) {
                Object element = statuses.get(position);
                position++;
                int nextIndex = index + 1;
                // Guards against the index counter wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    Layouts.throwIndexOverflow();
                    throw null;
                }
                GitStatusInfo item = (GitStatusInfo) element;
                HorizontalAlignment centerHorizontally = ComposeNodeKeys.centerHorizontally;
                MeasurePolicy cellPolicy = ColumnKt.columnMeasurePolicy(Layouts.arrangeTop, centerHorizontally,
                        composer, 48);
                int cellHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap cellContext = composer.getCurrentCompositionLocalMap();
                Modifier cellModifier = ModifierKt.materializeModifier(composer, base);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, cellPolicy);
                ComposerSetters.set(setLocalMap, composer, cellContext);
                ComposerSetters.set(setKeyHash, composer, cellHash);
                ComposerSetters.commitKeyHash(composer);
                ComposerSetters.set(setModifier, composer, cellModifier);
                // 384 marks iconSize as static. Defaults bits 2 and 8 apply the default modifier
                // and filled; the false in filled's place is only the left-out argument's filler.
                showAgentStatus(item, null, 32.0F, false, composer, 384, 10);
                Phase statusPhase = item.phase;
                composer.startReplaceableGroup(576327107);
                composer.endReplaceGroup();
                composer.endNode();
                // The connector comes after the cell, so its color reflects the left entry. A Done
                // entry gives a success line at 70% alpha; anything else gives a neutral line at
                // 35%.
                if (index < statuses.size() - 1) {
                    composer.startReplaceableGroup(215689656);
                    int isDone = statusPhase == Phase.Done ? 1 : 0;
                    // Weighted so the connectors share the space left over between icons. The top
                    // padding of 15 dp plus the 2 dp height roughly centers the line on a 32 dp
                    // icon.
                    Modifier connector = SizeKt.height(Modifiers.paddingSymmetricDefault(
                            Modifiers.paddingEach(new WeightModifier(1.0F, true), 0.0F, 15.0F, 0.0F, 0.0F, 13), 2.0F,
                            0.0F, 2), 2.0F);
                    long lineColor;
                    float alpha;
                    if (isDone != 0) {
                        lineColor = colors.success;
                        alpha = 0.7F;
                    } else {
                        lineColor = colors.neutral;
                        alpha = 0.35F;
                    }
                    BoxKt.Box(ColorUtils.background(connector,
                            Color2.copy(lineColor, alpha, 0.0F, 0.0F, 0.0F, 14), Modifiers.rectangleShape), composer,
                            0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(215998137);
                    composer.endReplaceGroup();
                }
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda((byte) 11, changed, statuses, usedModifier));
        }
    }

    /**
     * Looks up an icon by its key in iconEntries and falls back to the wrench icon when no entry
     * matches, so callers always get a drawable vector. A null name fails at once on getClass()
     * instead of silently matching nothing. Keys are compared exactly, so "Clock" does not match
     * "clock".
     */
    public static final ImageVector findIcon(String name) {
        name.getClass();
        Iterator iterator = iconEntries.iterator();
        Object found;
        // Linear scan that stops at the first entry whose key equals the name, so if two entries
        // ever share a key, the earlier one in iconEntries wins.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!StringUtils.equals(((Pair) found).getFirst(), name));
        Pair entry = (Pair) found;
        // The wrench fallback also covers a matching entry whose icon slot is null, not only an
        // unknown name.
        if (entry != null) {
            ImageVector icon = (ImageVector) entry.getSecond();
            if (icon != null) {
                return icon;
            }
        }
        return MiscUi.getWrenchIcon();
    }
}
