package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Rationale;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DiffViewKt {

    /**
     * Diff palette: the default app colours with the surface, outline, text, accent and
     * added/removed colours replaced. Every other field is copied from the base.
     */
    public static final AppColors colors;

    static {
        AppColors base = LocalAppColors.defaultColors;
        long packedDefault = Color2.packedDefault;
        long transparent = Color2.transparent;
        long surfaceHighlight = ComposeStateUtils.argb(352321535);
        // divider and outline share one value, as do accent and addedText.
        long divider = ComposeStateUtils.argb(536870911);
        long outline = ComposeStateUtils.argb(536870911);
        long outlineStrong = ComposeStateUtils.argb(872415231);
        long textPrimary = ComposeStateUtils.argbFromLong(4292273889L);
        long textSecondary = ComposeStateUtils.argbFromLong(3017205473L);
        long textMuted = ComposeStateUtils.argbFromLong(2161567457L);
        long accent = ComposeStateUtils.argbFromLong(4287613371L);
        long addedBackground = ComposeStateUtils.argb(781175227);
        long addedText = ComposeStateUtils.argbFromLong(4287613371L);
        long removedBackground = ComposeStateUtils.argb(786002767);
        long removedText = ComposeStateUtils.argbFromLong(4293374090L);
        boolean dark = base.dark;
        long background = base.background;
        long surface = base.surface;
        long primary = base.primary;
        long onPrimary = base.onPrimary;
        long secondary = base.secondary;
        long onSecondary = base.onSecondary;
        long tertiary = base.tertiary;
        long onTertiary = base.onTertiary;
        long error = base.error;
        long onError = base.onError;
        long success = base.success;
        long info = base.info;
        long warning = base.warning;
        long link = base.link;
        long selection = base.selection;
        long cursor = base.cursor;
        long scrim = base.scrim;
        long shadow = base.shadow;
        long highlight = base.highlight;
        // The arguments are positional and nearly all long, so a swapped pair still compiles; keep
        // this order aligned with the AppColors constructor.
        colors = new AppColors(dark, background, surface, surfaceHighlight, divider, outline, outlineStrong, textPrimary,
                textSecondary, textMuted, primary, onPrimary, accent, secondary, onSecondary, tertiary, onTertiary, error,
                onError, success, addedBackground, addedText, removedBackground, removedText, transparent, info, warning,
                link, selection, cursor, scrim, shadow, highlight);
    }

    /**
     * Shows a centred title and message. A slot already set in i is trusted and only empty slots
     * are compared, so callers can pass 6 to mark a literal title as unchanged.
     */
    public static final void MessageCard(String title, String message, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(2056276906);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier padded = ComposeUtils.paddingAll(modifier.then(ModifierSizing.fillWidth), 24.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center,
                    ComposeNodeKeys.centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = CollectKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, columnModifier);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            TextStyle titleStyle = ((AppTheme) composer.consume(themeLocal)).typography.title;
            AppColors appColors = DiffViewKt.colors;
            // dirty & 0xe forwards title's bits. For message, dirty >> 3 & 0xe moves its slot down
            // into the text call's first slot.
            TextComposable.text(title, null, appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty & 0xe, 0, 131066);
            ResultUtils.spacer(composer, ModifierSizing.height(ModifierCompanion.INSTANCE, 6.0F));
            TextStyle bodyStyle = ((AppTheme) composer.consume(themeLocal)).typography.body;
            TextComposable.text(message, null, appColors.textSecondary, 0L, null, null, 0L, new TextAlignSpec(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, dirty >> 3 & 0xe, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextPairLambda(title, message, modifier, i, (byte) 8));
        }
    }

    /**
     * Note row for meta lines. The text is trimmed, one trailing backslash is removed, and the
     * result is trimmed again: "  foo \ " becomes "foo".
     */
    public static final void MetaLine(DiffLine line, Composer composer, int i) {
        composer.startRestartGroup(1234512655);
        int dirty = i | (composer.changed(line) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            String text = StringUtils2.trim(StringUtils2.removeSuffix(StringUtils2.trim(line.text).toString(), "\\"))
                    .toString();
            TextStyle codeStyle = TextStyleSpec.copy(((AppTypography) composer.consume(LocalAppColors.typography)).codeSmall,
                    0L, DpKt.sp(11), null, null, null, 0L, 0L, null, null, 16777213);
            long mutedColor = appColors.textMuted;
            TextComposable.text(text,
                    ComposeUtils.paddingSymmetric(ModifierSizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 18.0F, 4.0F),
                    mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MetaLineLambda(line, i, (byte) 12));
        }
    }

    /**
     * Single-column row. Removed lines show the old number and all others the new one. The code
     * sits in a horizontally scrolling box whose content width is metrics.codeWidth on every row,
     * so rows that share one scroll state stay aligned.
     */
    public static final void UnifiedLine(DiffLine line, AnnotatedString code, DiffMetrics metrics, ScrollState scroll,
            Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1873745868);
        int dirty = i | (composer.changed(line) ? 4 : 2) | (composer.changed(code) ? 32 : 16)
                | (composer.changed(metrics) ? 256 : 128) | (composer.changed(false) ? 2048 : 1024)
                | (composer.changed(scroll) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            LineType type = line.type;
            int added;
            if (type == LineType.Add) {
                added = 1;
            } else {
                added = 0;
            }
            int removed;
            if (type == LineType.Delete) {
                removed = 1;
            } else {
                removed = 0;
            }
            long background;
            if (added != 0) {
                background = appColors.addedBackground;
            } else if (removed != 0) {
                background = appColors.removedBackground;
            } else {
                background = Color2.transparent;
            }
            long numberColor = added != 0 ? Color2.copy(appColors.addedText, 0.85F, 0.0F, 0.0F, 0.0F, 14)
                    : removed != 0 ? appColors.removedText : appColors.textMuted;
            Modifier fullWidth = ModifierSizing.fillMaxWidth(modifier, 1.0F);
            boolean backgroundChanged = composer.changed(background);
            Object drawer = composer.rememberedValue();
            Object empty = RememberDefaults.EMPTY;
            if (backgroundChanged || drawer == empty) {
                drawer = new BackgroundLambda(background, (byte) 4);
                composer.updateRememberedValue(drawer);
            }
            Modifier painted = Arrangements.drawBehind(fullWidth, (Callback) drawer);
            // Semantics are rebuilt only when line's slot reports changed (4).
            int lineChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object semantics = composer.rememberedValue();
            if (lineChanged != 0 || semantics == empty) {
                semantics = new ZLambda(line, (byte) 21);
                composer.updateRememberedValue(semantics);
            }
            Modifier described = ClickableKt.clearSemantics(painted, (Callback) semantics);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, ComposeNodeKeys.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, described);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = UiNodes.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, rowModifier);
            Integer number;
            if (removed != 0) {
                number = line.oldLine;
            } else {
                number = line.newLine;
            }
            String numberText;
            if (number == null || (numberText = String.valueOf(number.intValue())) == null) {
                numberText = "";
            }
            TextStyle numberStyle = metrics.numberStyle;
            AlignmentLine firstBaseline = Baselines.first;
            TextComposable.text(numberText,
                    ComposeUtils.paddingDefault(ModifierSizing.width(new BaselineModifier(firstBaseline), metrics.gutterWidth),
                    15.0F, 0.0F, 0.0F, 0.0F, 14), numberColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    numberStyle, composer, 0, 0, 131064);
            composer.startReplaceGroup(-1461691341);
            AlignmentLine codeBaseline = Baselines.first;
            Modifier aligned = new BaselineModifier(codeBaseline);
            if (!(1.0F > 0.0)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier scrolling = ModifierKt.horizontalScroll(ModifierKt.clipToBounds(ComposeUtils.paddingDefault(
                    aligned.then(new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true)), 6.0F,
                    0.0F, 0.0F, 0.0F, 14)), scroll, false, false);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(ComposeNodeKeys.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = CollectKt.materializeModifier(composer, scrolling);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocalMap, composer, boxLocalMap);
            Strings.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, boxModifier);
            TextStyle codeStyle = metrics.codeStyle;
            long textColor = appColors.textPrimary;
            float codeWidth = metrics.codeWidth;
            TextComposable.annotatedText(code, ModifierSizing.width(ModifierCompanion.INSTANCE, codeWidth), textColor, 0L,
                    0L, null, 0L, 0, false, 1, 0, null, null, codeStyle, composer, dirty >> 3 & 0xe, 27648, 237560);
            // Must close the box, the replace group and the row opened above; leaving one open
            // unbalances the composer's groups.
            GroupEnds.endThree(composer, true, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ActionRunner(line, code, metrics, scroll, modifier, i, (byte) 2));
        }
    }

    /**
     * Ordinal 1 reads "Line 12 added: text" with the new number, and ordinal 2 reads "Line 9
     * removed: text" with the old one. Other types use the new number, or the old one when the new
     * one is null. Blank text reads "blank"; a null number prints as "null".
     */
    public static final String describeLine(DiffLine line) {
        LineType type = line.type;
        Integer oldLine = line.oldLine;
        Integer newLine = line.newLine;
        String text = line.text;
        int ordinal = type.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                Integer number = newLine != null ? newLine : oldLine;
                String shown = StringUtils2.isBlank(text) ? "blank" : text;
                return "Line " + number + ": " + shown;
            }
            String shown = StringUtils2.isBlank(text) ? "blank" : text;
            return "Line " + oldLine + " removed: " + shown;
        }
        String shown = StringUtils2.isBlank(text) ? "blank" : text;
        return "Line " + newLine + " added: " + shown;
    }

    /**
     * Header for one hunk, with a long press and a menu. The accessibility text reads like "Change
     * 2 of 5, new lines 40 to 49, in parse"; index is 0-based and shown 1-based.
     */
    public static final void HunkHeader(SourceRef meta, int index, int count, String filePath, Function1 onLongPress,
            Function0 onAsk, Composer composer, int i) {
        int newStart = meta.newStart;
        composer.startRestartGroup(390818848);
        int dirty = i | (composer.changed(meta) ? 4 : 2) | (composer.changed(index) ? 32 : 16)
                | (composer.changed(count) ? 256 : 128) | (composer.changed(filePath) ? 2048 : 1024)
                | (composer.changedInstance(onLongPress) ? 16384 : 8192) | (composer.changedInstance(onAsk) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object menuState = composer.rememberedValue();
            Object empty = RememberDefaults.EMPTY;
            // The menu flag is remembered without keys, so it survives changes to meta or index.
            if (menuState == empty) {
                menuState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuState);
            }
            MutableState menuOpen = (MutableState) menuState;
            int number = index + 1;
            String section = meta.section;
            // The last new line is newStart + newCount - 1, and never below newStart. newStart 40
            // with newCount 10 gives 49; newCount 0 gives 40.
            int lastOffset = meta.newCount - 1;
            int newEnd = (lastOffset < 0 ? 0 : lastOffset) + newStart;
            String noSection = "";
            String sectionSuffix = section != null ? ", in ".concat(section) : "";
            String description = StringHelper.builder("Change ", " of ", number, count, ", new lines ").append(newStart)
                    .append(" to ").append(newEnd).append(sectionSuffix).toString();
            MeasurePolicy boxPolicy = Boxes.measurePolicy(ComposeNodeKeys.topStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier boxModifier = CollectKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = UiNodes.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, boxModifier);
            Modifier fullWidth = ModifierSizing.fillMaxWidth(companion, 1.0F);
            // The long-press action is rebuilt only when onLongPress changed (16384 in bits
            // 13-15). It also captures menuOpen.
            int longPressChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object onHold = composer.rememberedValue();
            if (longPressChanged != 0 || onHold == empty) {
                onHold = new HunkClose(onLongPress, menuOpen, (byte) 1);
                composer.updateRememberedValue(onHold);
            }
            Function0 holdAction = (Function0) onHold;
            Object onTap = composer.rememberedValue();
            // The tap action captures nothing and is created once.
            if (onTap == empty) {
                onTap = new FocusLambda((byte) 27);
                composer.updateRememberedValue(onTap);
            }
            Modifier pressable = ButtonDefaults.combinedClickable(fullWidth, holdAction, (Function1) onTap, 231);
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == empty) {
                semantics = new TextValue(description, (byte) 21);
                composer.updateRememberedValue(semantics);
            }
            Modifier headerSize = ComposeUtils.paddingDefault(ClickableKt.semantics(pressable, true, (Callback) semantics),
                    18.0F, 6.0F, 0.0F, 0.0F, 12);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, headerSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, composer, rowLocalMap);
            Strings.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowModifier);
            // Visible label: "Line 40 · section", or "Line 40" when there is no section.
            String lineLabel = Strings.surroundInt("Line ", newStart, section != null ? " \u00b7 ".concat(section) : noSection);
            TextStyle codeSmall = ((AppTypography) composer.consume(LocalAppColors.typography)).codeSmall;
            long mutedColor = appColors.textMuted;
            TextComposable.text(lineLabel, new WeightModifier(1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, codeSmall, composer, 0, 24960, 110584);
            Object onMenu = composer.rememberedValue();
            if (onMenu == empty) {
                onMenu = new ToggleAction(menuOpen, (byte) 10);
                composer.updateRememberedValue(onMenu);
            }
            CollectKt.iconButton((Function0) onMenu, null, false, null, null,
                    ComposeUtils.rememberLambda(-1365821544, new Badge(appColors, (byte) 7), composer), composer, 1572870,
                    62);
            composer.endNode();
            boolean expanded = (Boolean) menuOpen.getValue();
            Object onMenuDismiss = composer.rememberedValue();
            if (onMenuDismiss == empty) {
                onMenuDismiss = new ToggleAction(menuOpen, (byte) 11);
                composer.updateRememberedValue(onMenuDismiss);
            }
            Menus.dropdown(expanded, (Function0) onMenuDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeUtils.rememberLambda(-2012940523,
                    new AttachmentLambda(onAsk, context, meta, filePath, menuOpen, (byte) 5), composer), composer, 48, 2044);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new StatusPanelContent(meta, index, count, filePath, onLongPress, onAsk, i));
        }
    }

    public static final void setMenuOpen(MutableState state, boolean open) {
        state.setValue(open);
    }
}
