/*
 * Renders one file of a diff with Jetpack Compose. FileDiff looks up or loads the parsed diff
 * under a path-and-content cache key. It shows a message card for binary or hunk-less files and a
 * skeleton while loading. Otherwise it turns each hunk into keyed row entries, folding long runs
 * of context lines and either listing lines one by one or, when wordMark is set, pairing removed
 * with added lines side by side. Those entries, with remembered fold, rationale-sheet, scroll and
 * metric state, go to a ConstraintBox content lambda, while the other composables here each draw
 * one piece of such a view and the plain helpers build descriptions, summaries and line lists. The
 * Sink parameter carries the list state and a visibleRange snapshot that updateVisibleRange grows
 * and two launched effects react to; every composable keeps its remembered values in a fixed slot
 * order inside a restart group and registers a lambda that re-runs it with the same arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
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

/**
 * Holds only static members; its only static fields are colors and defaultColors, which are one
 * palette object, and every composable below takes all other input through its parameters and the
 * composer.
 */
public abstract class DiffViewKt {

    /**
     * Diff palette built once at class load: a copy of LocalAppColors.defaultColors with the
     * surface highlight, divider, outlines, text tones, accent and added/removed colours replaced.
     * MessageCard and LoadingIndicator read this field directly, so they ignore any palette
     * provided through LocalAppColors, while the other composables consume LocalAppColors.current.
     */
    public static final AppColors colors;

    static {
        // The base palette supplies every field not overridden below; it is only read here, so the
        // shared defaults stay as they are.
        AppColors base = LocalAppColors.defaultColors;
        long packedDefault = Color2.packedDefault;
        long transparent = Color2.transparent;
        // Overridden colours come from packed ARGB constants; argb takes an int and argbFromLong a
        // long, the latter for constants above Integer.MAX_VALUE that do not fit a signed int.
        long surfaceHighlight = ComposeStateUtils.argb(352321535);
        long divider = ComposeStateUtils.argb(536870911);
        long outline = ComposeStateUtils.argb(536870911);
        long outlineStrong = ComposeStateUtils.argb(872415231);
        long textPrimary = ComposeStateUtils.argbFromLong(4292273889L);
        long textSecondary = ComposeStateUtils.argbFromLong(3017205473L);
        long textMuted = ComposeStateUtils.argbFromLong(2161567457L);
        long accent = ComposeStateUtils.argbFromLong(4287613371L);
        long addedBackground = ComposeStateUtils.argb(781175227);
        // addedText uses the same constant as accent, so added-line numbers and accent-coloured
        // text share one colour; both lines must change to set them apart.
        long addedText = ComposeStateUtils.argbFromLong(4287613371L);
        long removedBackground = ComposeStateUtils.argb(786002767);
        long removedText = ComposeStateUtils.argbFromLong(4293374090L);
        // From dark onward every value is copied unchanged from the base palette.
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
        // The AppColors constructor takes one boolean and thirty-two longs by position, so the
        // argument order is all that binds each colour to its field; swapping two longs still
        // compiles but paints the wrong parts of the view.
        colors = new AppColors(dark, background, surface, surfaceHighlight, divider, outline, outlineStrong, textPrimary,
                textSecondary, textMuted, primary, onPrimary, accent, secondary, onSecondary, tertiary, onTertiary, error,
                onError, success, addedBackground, addedText, removedBackground, removedText, transparent, info, warning,
                link, selection, cursor, scrim, shadow, highlight);
    }

    /** The diff palette under the name DiffContent builds the file's list under. */
    public static final AppColors defaultColors = colors;

    /**
     * Centred column with a title over a message, used by FileDiff for binary files and for files
     * without text changes. The low bits of i carry what the caller already knows about each
     * parameter; only parameters with no such bits are compared through composer.changed, and the
     * results are packed into dirty at three bits per parameter, in the order title, message,
     * modifier.
     */
    public static final void MessageCard(String title, String message, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(2056276906);
        int dirty;
        // (i & 6) == 0 means the caller gave no information about title, so it is compared here: 4
        // records a change, 2 records no change.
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
        // The body is skipped only when every slot holds its unchanged value (2, 16 and 128,
        // summing to 146 under mask 0x93), the force bit is clear and the composer allows
        // skipping; otherwise the column is rebuilt.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The caller's modifier comes first, then full width, then 24 dp padding on all sides,
            // so the padding sits inside whatever size the caller sets.
            Modifier padded = ComposeUtils.paddingAll(modifier.then(ModifierSizing.fillWidth), 24.0F);
            // Centred arrangement and centred horizontal alignment keep short text in the middle
            // of the card.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center,
                    ComposeNodeKeys.centerHorizontally, composer, 54);
            // Node setup follows one fixed order used throughout this class: read the compound key
            // hash and current locals, materialise the modifier, start a reusable node, create it
            // on first insertion or reuse it afterwards, then set measure policy, locals, key hash
            // and modifier before emitting children; endNode closes it.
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
            // Fonts come from LocalAppTheme while colours come from the static palette, so a theme
            // change alters the typography here but not the colours.
            TextStyle titleStyle = ((AppTheme) composer.consume(themeLocal)).typography.title;
            AppColors appColors = DiffViewKt.colors;
            // dirty & 0xe hands the title's own change bits to the text call, letting it skip its
            // work when only the message changed.
            TextComposable.text(title, null, appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty & 0xe, 0, 131066);
            ResultUtils.spacer(composer, ModifierSizing.height(ModifierCompanion.INSTANCE, 6.0F));
            TextStyle bodyStyle = ((AppTheme) composer.consume(themeLocal)).typography.body;
            // dirty >> 3 & 0xe shifts the message slot down into the first slot, where the text
            // call expects its text; the 6 dp spacer above keeps it apart from the title.
            TextComposable.text(message, null, appColors.textSecondary, 0L, null, null, 0L, new TextAlignSpec(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, dirty >> 3 & 0xe, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition;
        // otherwise the registered lambda re-invokes MessageCard with the same title, message,
        // modifier and flags. Every composable below ends the same way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextPairLambda(title, message, modifier, i, (byte) 8));
        }
    }

    /**
     * Shows a diff meta line as muted 11 sp code text with 18 dp horizontal and 4 dp vertical
     * padding; only the line parameter is tracked, so the text is redrawn when the DiffLine
     * changes.
     */
    public static final void MetaLine(DiffLine line, Composer composer, int i) {
        composer.startRestartGroup(1234512655);
        int dirty = i | (composer.changed(line) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            // Trims, drops one trailing backslash, then trims again: for "  foo \ " the steps give
            // "foo \", then "foo ", then "foo". A line that is only a backslash ends up empty.
            String text = StringUtils2.trim(StringUtils2.removeSuffix(StringUtils2.trim(line.text).toString(), "\\"))
                    .toString();
            // codeSmall from the typography local is copied with only the font size changed, to 11
            // sp.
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
     * One line in unified mode: a number gutter, then the code in a clipped, horizontally
     * scrolling box, over a background tinted for additions or deletions. Six parameter slots in
     * dirty decide whether the row can be skipped.
     */
    public static final void UnifiedLine(DiffLine line, AnnotatedString code, DiffMetrics metrics, ScrollState scroll,
            Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1873745868);
        int dirty = i | (composer.changed(line) ? 4 : 2) | (composer.changed(code) ? 32 : 16)
                | (composer.changed(metrics) ? 256 : 128) | (composer.changed(false) ? 2048 : 1024)
                | (composer.changed(scroll) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // 0x12493 and 74898 are the force bit plus the unchanged bits of six slots (2 + 16 + 128 +
        // 1024 + 8192 + 65536); equality means nothing changed, so the row can be skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            LineType type = line.type;
            int added;
            // added and removed are 0/1 flags derived once from the line type; at most one is set,
            // and any other type sets neither.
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
            // Add rows use addedBackground, Delete rows removedBackground and every other row
            // transparent, which lets the list background show through context rows.
            long background;
            if (added != 0) {
                background = appColors.addedBackground;
            } else if (removed != 0) {
                background = appColors.removedBackground;
            } else {
                background = Color2.transparent;
            }
            // The number colour follows the same split; added rows use a copy of addedText
            // adjusted by 0.85 rather than addedText itself, and rows that are neither added nor
            // removed use textMuted.
            long numberColor = added != 0 ? Color2.copy(appColors.addedText, 0.85F, 0.0F, 0.0F, 0.0F, 14)
                    : removed != 0 ? appColors.removedText : appColors.textMuted;
            Modifier fullWidth = ModifierSizing.fillMaxWidth(modifier, 1.0F);
            // The draw-behind callback is remembered and rebuilt only when the background colour
            // changes; remembered values are matched by position, so every rememberedValue call in
            // this body must run in the same order on each pass.
            boolean backgroundChanged = composer.changed(background);
            Object drawer = composer.rememberedValue();
            Object empty = RememberDefaults.EMPTY;
            if (backgroundChanged || drawer == empty) {
                drawer = new BackgroundLambda(background, (byte) 4);
                composer.updateRememberedValue(drawer);
            }
            Modifier painted = Arrangements.drawBehind(fullWidth, (Callback) drawer);
            // (dirty & 0xe) == 4 is the line slot reporting a change; only then is the semantics
            // callback, built from the line, rebuilt.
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
            // Deleted lines show their old number and every other line its new number; if the
            // chosen number is null the gutter shows an empty string.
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
            // The gutter is metrics.gutterWidth wide with 15 dp start padding and aligns on its
            // first baseline, as the code box does, so number and code share one baseline even
            // though their styles differ.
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
            // The code box takes the remaining width (weight 1, fill), gets 6 dp start padding, is
            // clipped and scrolls horizontally with the given ScrollState; rows handed the same
            // ScrollState therefore scroll together.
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
            // The code text gets the fixed width metrics.codeWidth, the longest line plus two
            // characters, so every row has the same content width and one scroll offset lines them
            // all up; dirty >> 3 & 0xe passes the code slot's change bits.
            TextComposable.annotatedText(code, ModifierSizing.width(ModifierCompanion.INSTANCE, codeWidth), textColor, 0L,
                    0L, null, 0L, 0, false, 1, 0, null, null, codeStyle, composer, dirty >> 3 & 0xe, 27648, 237560);
            GroupEnds.endThree(composer, true, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ActionRunner(line, code, metrics, scroll, modifier, i, (byte) 2));
        }
    }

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
     * Header row for one hunk: a "Line N" label with the section when there is one, an icon button
     * that opens a dropdown, and a whole-row press target with its own long-press handler. index
     * is zero-based; the spoken description uses index + 1 out of count.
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
            // menuOpen is remembered without keys, so it survives recomposition and starts closed;
            // it resets only when the header leaves composition.
            Object menuState = composer.rememberedValue();
            Object empty = RememberDefaults.EMPTY;
            if (menuState == empty) {
                menuState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuState);
            }
            MutableState menuOpen = (MutableState) menuState;
            int number = index + 1;
            String section = meta.section;
            // Last new line of the hunk is newStart plus newCount - 1, with the offset clamped at
            // 0: newStart 10 and newCount 4 give 13, while newCount 0 gives 10, so an empty range
            // still reads as one line.
            int lastOffset = meta.newCount - 1;
            int newEnd = (lastOffset < 0 ? 0 : lastOffset) + newStart;
            String noSection = "";
            // The section suffix is ", in " plus the section, or nothing; the description combines
            // the 1-based position, the count, this range and the suffix.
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
            // (dirty & 0xe000) == 16384 is the onLongPress slot reporting a new instance; only
            // then is the hold handler, which also receives menuOpen, rebuilt.
            int longPressChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object onHold = composer.rememberedValue();
            if (longPressChanged != 0 || onHold == empty) {
                onHold = new HunkClose(onLongPress, menuOpen, (byte) 1);
                composer.updateRememberedValue(onHold);
            }
            Function0 holdAction = (Function0) onHold;
            Object onTap = composer.rememberedValue();
            // The tap handler takes no inputs, so it is remembered once with no key.
            if (onTap == empty) {
                onTap = new FocusLambda((byte) 27);
                composer.updateRememberedValue(onTap);
            }
            Modifier pressable = ButtonDefaults.combinedClickable(fullWidth, holdAction, (Function1) onTap, 231);
            // Semantics are rebuilt only when the description text changes.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == empty) {
                semantics = new TextValue(description, (byte) 21);
                composer.updateRememberedValue(semantics);
            }
            // Padding follows the press and semantics modifiers in the chain, so the 18 dp start
            // and 6 dp top padding are part of the touch area.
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
            // Visible label: "Line " and newStart, then " · " and the section when one exists;
            // with weight 1 it takes all the width left of the menu button.
            String lineLabel = Strings.surroundInt("Line ", newStart, section != null ? " \u00b7 ".concat(section) : noSection);
            TextStyle codeSmall = ((AppTypography) composer.consume(LocalAppColors.typography)).codeSmall;
            long mutedColor = appColors.textMuted;
            TextComposable.text(lineLabel, new WeightModifier(1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, codeSmall, composer, 0, 24960, 110584);
            Object onMenu = composer.rememberedValue();
            if (onMenu == empty) {
                // The button and dismiss handlers close over menuOpen only; that state object
                // stays the same for this header, so they are remembered once with no key.
                onMenu = new ToggleAction(menuOpen, (byte) 10);
                composer.updateRememberedValue(onMenu);
            }
            CollectKt.iconButton((Function0) onMenu, null, false, null, null,
                    ComposeUtils.rememberLambda(-1365821544, new Badge(appColors, (byte) 7), composer), composer, 1572870,
                    62);
            // Ends the row but not the outer box, so the dropdown below is emitted as the row's
            // sibling inside the same box.
            composer.endNode();
            // Reading menuOpen here makes the header recompose whenever the menu opens or closes.
            boolean expanded = (Boolean) menuOpen.getValue();
            Object onMenuDismiss = composer.rememberedValue();
            if (onMenuDismiss == empty) {
                onMenuDismiss = new ToggleAction(menuOpen, (byte) 11);
                composer.updateRememberedValue(onMenuDismiss);
            }
            // The dropdown's content lambda receives onAsk, the Android context, the hunk meta,
            // filePath and menuOpen.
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

    /**
     * Writes the flag into the state; any composable that read that state recomposes.
     */
    public static final void setMenuOpen(MutableState state, boolean open) {
        state.setValue(open);
    }

    /**
     * Entry composable for one file. It shows a card for binary files, looks up or loads the
     * parsed diff, shows a skeleton while loading and a card when there are no hunks; then it
     * remembers fold state, the rationale index, the open-sheet state, the row entries, a scroll
     * holder and text metrics, launches the sink effects, groups asks by end line and hands
     * everything to the ConstraintBox content, finally showing the rationale sheet if one is open.
     * Each early exit still ends the restart group and registers the re-run lambda.
     */
    public static final void FileDiff(DiffFile file, float zoom, boolean wordMark, Modifier modifier, Sink sink,
            SourceRef source, List asks, AskActions actions, String filePath, AgentHarness agent, DiffSummary summary,
            float density, Callback callback, Composer composer, int i) {
        // getClass on a null file throws NullPointerException, so a missing file fails before any
        // group is started.
        file.getClass();
        composer.startRestartGroup(-789844726);
        int dirty = i | (composer.changed(file) ? 4 : 2) | (composer.changed(zoom) ? 32 : 16)
                | (composer.changed(false) ? 256 : 128) | (composer.changed(wordMark) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changed(sink) ? 131072 : 65536)
                | (composer.changed(source) ? 1048576 : 524288) | (composer.changed(asks) ? 8388608 : 4194304)
                | (composer.changed(actions) ? 67108864 : 33554432) | (composer.changed(filePath) ? 536870912 : 268435456);
        // agent is compared by ordinal, with null as -1, so switching agents or dropping to none
        // marks its slot changed, and callback is compared by instance. density is never compared:
        // its slot is preset to 0x180, which always reads as unchanged.
        int dirty1 = 0x180 | (composer.changed(agent == null ? -1 : agent.ordinal()) ? 4 : 2)
                | (composer.changed(summary) ? 32 : 16) | (composer.changedInstance(callback) ? 2048 : 1024);
        // The body is skipped only when both dirty words show every slot unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Binary files stop here with a message card. Before returning, the restart group is
            // ended and the re-run lambda registered, as on every other exit, so the composer's
            // group stack stays balanced.
            if (file.getBinary()) {
                composer.startReplaceGroup(1862325094);
                // dirty >> 6 & 0x380 moves the modifier's change bits into MessageCard's third
                // slot, and the low flags mark the literal title and message as static.
                MessageCard("Binary file", "There's no text diff to show for this file.", modifier, composer,
                        dirty >> 6 & 0x380 | 0x36);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((Function2) new FileDiffLambda(file, zoom, wordMark, modifier, sink, source, asks, actions, filePath,
                            agent, summary, density, callback, i, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1862434648);
            composer.endReplaceGroup();
            // The cache key joins the path, a bar and a content key of the file, so new contents
            // at the same path get their own entry.
            String cacheKey = Strings.join3(file.getPath(), "|", JsonBuilders.contentKey(file));
            CachedDiffCache cache = DiffCaches.INSTANCE;
            CachedDiff cachedDiff;
            // The shared cache is read while holding its own monitor; any code that writes to it
            // must lock the same object for this read to see its entries consistently.
            synchronized (cache) {
                cachedDiff = (CachedDiff) cache.get(cacheKey);
            }
            // The loader is rebuilt when the file changes, known from its change bits or from an
            // explicit comparison, or when the cache key changes.
            boolean loaderChanged = ((dirty & 0xe ^ 6) > 4 && composer.changed(file) || (dirty & 6) == 4)
                    | composer.changed(cacheKey);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == RememberDefaults.EMPTY) {
                loader = new CallbackInvoker(file, cacheKey, null);
                composer.updateRememberedValue(loader);
            }
            // The produced state starts from whatever the cache held, is keyed by cacheKey and is
            // filled by the loader; a null value means the diff is not loaded yet.
            CachedDiff loaded = (CachedDiff) StateProducers.produceState(cachedDiff, cacheKey, (BinaryFunction) loader,
                    composer, 0).getValue();
            if (loaded == null) {
                composer.startReplaceGroup(1862505731);
                // dirty >> 12 & 0xe moves the modifier's change bits into LoadingIndicator's first
                // slot.
                LoadingIndicator(modifier, composer, dirty >> 12 & 0xe);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((Function2) new FileDiffLambda(file, zoom, wordMark, modifier, sink, source, asks, actions, filePath,
                            agent, summary, density, callback, i, (byte) 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1862556664);
            composer.endReplaceGroup();
            ParsedDiff content = loaded.content;
            // A file with no hunks still differs in some way: if it has an old path the card says
            // it was renamed from that path, otherwise that only the file mode changed.
            if (content.hunks.isEmpty()) {
                composer.startReplaceGroup(1862619346);
                MessageCard("No changes to the text",
                        file.getOldPath() != null ? Strings.wrap("Renamed from ", file.getOldPath(), ".")
                        : "Only the file mode changed.", modifier, composer, dirty >> 6 & 0x380 | 6);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((Function2) new FileDiffLambda(file, zoom, wordMark, modifier, sink, source, asks, actions, filePath,
                            agent, summary, density, callback, i, (byte) 2));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1862778872);
            composer.endReplaceGroup();
            String path = file.getPath();
            String patch = file.getPatch();
            // Expanded folds reset to an empty set whenever the path or the patch text changes,
            // because a fold is identified by hunk index and start line, which only make sense
            // within one patch.
            boolean patchChanged = composer.changed(path) | composer.changed(patch);
            Object expandedState = composer.rememberedValue();
            if (patchChanged || expandedState == RememberDefaults.EMPTY) {
                expandedState = StateFactory.mutableStateOf(EmptySets.INSTANCE);
                composer.updateRememberedValue(expandedState);
            }
            MutableState expandedFolds = (MutableState) expandedState;
            // The rationale index is rebuilt when the file's rationale list changes. Rationale
            // with no start line forms one file-level group with null bounds, or no group when
            // there is none; the rest are grouped by start line.
            boolean rationaleChanged = composer.changed(file.getRationale());
            Object rememberedIndex = composer.rememberedValue();
            if (rationaleChanged || rememberedIndex == RememberDefaults.EMPTY) {
                Iterable rationale = file.getRationale();
                rationale.getClass();
                ArrayList fileLevel = new ArrayList<>();
                for (Object item : rationale) {
                    if (((Rationale) item).getStartLine() == null) {
                        fileLevel.add(item);
                    }
                }
                if (fileLevel.isEmpty()) {
                    fileLevel = null;
                }
                RationaleGroup fileGroup = fileLevel != null ? new RationaleGroup(null, null, fileLevel) : null;
                ArrayList anchored = new ArrayList<>();
                for (Object item : rationale) {
                    if (((Rationale) item).getStartLine() != null) {
                        anchored.add(item);
                    }
                }
                // LinkedHashMap keeps start lines in first-seen order, and each bucket keeps the
                // input order of its rationale.
                LinkedHashMap byStart = new LinkedHashMap<>();
                int anchoredSize = anchored.size();
                int anchoredIndex = 0;
                while (anchoredIndex < anchoredSize) {
                    Object item = anchored.get(anchoredIndex);
                    anchoredIndex++;
                    Integer startLine = ((Rationale) item).getStartLine();
                    startLine.getClass();
                    Object bucket = byStart.get(startLine);
                    if (bucket == null) {
                        ArrayList newBucket = new ArrayList<>();
                        byStart.put(startLine, newBucket);
                        bucket = newBucket;
                    }
                    ((List) bucket).add(item);
                }
                // The result map is pre-sized from the number of start lines, and each entry maps
                // a start line to a group reaching from that line to the largest end line in its
                // bucket.
                int capacity = AppLinksKt.mapCapacity(byStart.size());
                LinkedHashMap groups = new LinkedHashMap<>(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) byStart.entrySet()) {
                    Object key = entry.getKey();
                    int start = ((Number) entry.getKey()).intValue();
                    List items = (List) entry.getValue();
                    Integer startValue = start;
                    Iterator iterator = items.iterator();
                    if (iterator.hasNext()) {
                        // A group spans from its start line to the furthest end line among its rationale.
                        Integer endLine = ((Rationale) iterator.next()).getEndLine();
                        Integer maxEnd = endLine != null ? endLine.intValue() : start;
                        while (iterator.hasNext()) {
                            Integer nextEndLine = ((Rationale) iterator.next()).getEndLine();
                            Integer nextEnd = nextEndLine != null ? nextEndLine.intValue() : start;
                            // Example: start 10 with end lines null, 14 and 12 gives 10 first,
                            // then 14, and 12 does not beat it, so the group spans 10 to 14. A
                            // missing end line counts as the start line.
                            if (((Comparable) maxEnd).compareTo((Object) nextEnd) < 0) {
                                maxEnd = nextEnd;
                            }
                        }
                        groups.put(key, new RationaleGroup(startValue, maxEnd, items));
                        continue;
                    }
                    Failures.throwNoSuchElement();
                    return;
                }
                RationaleIndex built = new RationaleIndex(fileGroup, groups);
                composer.updateRememberedValue(built);
                rememberedIndex = built;
            }
            RationaleIndex index = (RationaleIndex) rememberedIndex;
            // openRationale holds the group whose sheet is open; it is cleared whenever the path
            // changes, so a sheet never stays open over another file.
            boolean pathChanged = composer.changed(file.getPath());
            Object sheetState = composer.rememberedValue();
            if (pathChanged || sheetState == RememberDefaults.EMPTY) {
                sheetState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(sheetState);
            }
            MutableState openRationale = (MutableState) sheetState;
            // Reading expandedFolds here subscribes FileDiff to it: expanding a fold recomposes
            // this function and, through the check below, rebuilds the rows.
            Set expanded = (Set) expandedFolds.getValue();
            boolean contentChanged = composer.changed(content);
            // Rows are rebuilt when the expanded set, the parsed content, the wordMark slot or the
            // rationale index changes; (dirty & 0x1c00) == 2048 is the wordMark slot reporting a
            // change.
            boolean rowsChanged = composer.changed(expanded) | contentChanged | (dirty & 0x1c00) == 2048
                    | composer.changed(index);
            Object rememberedRows = composer.rememberedValue();
            if (rowsChanged || rememberedRows == RememberDefaults.EMPTY) {
                Set expandedSet = (Set) expandedFolds.getValue();
                LineType contextType = LineType.Context;
                // shownRationale is created once for all hunks rather than per hunk, so the
                // once-only rule for rationale cards holds across the whole file.
                HashSet shownRationale = new HashSet<>();
                ArrayList hunks = content.hunks;
                int capacity = CollectionSizes.collectionSizeOrDefault(hunks, 10);
                ArrayList hunkRows = new ArrayList<>(capacity);
                int hunkCount = hunks.size();
                int hunkIndex = 0;
                int position = 0;
                while (position < hunkCount) {
                    Object element = hunks.get(position);
                    position++;
                    int nextHunkIndex = hunkIndex + 1;
                    if (hunkIndex < 0) {
                        Arrangements.throwIndexOverflow();
                        throw null;
                    }
                    Hunk hunk = (Hunk) element;
                    RowDefaults rowDefaults = DiffRows.defaults;
                    HunkMeta meta = hunk.meta;
                    Iterable expandedPairs = (Iterable) expandedSet;
                    // Expanded folds are stored as pairs of hunk index and fold start; this hunk's
                    // fold starts are copied into expandedStarts for the lookups below.
                    ArrayList hunkExpanded = new ArrayList<>();
                    for (Object pair : expandedPairs) {
                        if (((Number) ((IntPair) pair).first).intValue() == hunkIndex) {
                            hunkExpanded.add(pair);
                        }
                    }
                    HashSet expandedStarts = new HashSet<>();
                    int expandedCount = hunkExpanded.size();
                    int expandedIndex = 0;
                    while (expandedIndex < expandedCount) {
                        Object pair = hunkExpanded.get(expandedIndex);
                        expandedIndex++;
                        expandedStarts.add(((Number) ((IntPair) pair).second).intValue());
                    }
                    List lines = meta.lines;
                    int lineCount = lines.size();
                    ArrayList slots = new ArrayList<>(lineCount);
                    int lineIndex = 0;
                    // Each pass either takes one non-context line as a single row, or takes a
                    // whole run of consecutive context lines and applies the fold rules below to
                    // it.
                    while (lineIndex < lines.size()) {
                        if (((DiffLine) lines.get(lineIndex)).type != contextType) {
                            DiffLine line = (DiffLine) lines.get(lineIndex);
                            slots.add(new SingleRow(line));
                            lineIndex++;
                            continue;
                        }
                        int runStart = lineIndex;
                        for (; lineIndex < lines.size() && ((DiffLine) lines.get(lineIndex)).type == contextType; lineIndex++) {}
                        int runLength = lineIndex - runStart;
                        int atStart;
                        // atStart and atEnd tell whether the run touches the first or the last
                        // line of the hunk; a run that touches both falls through to the rule for
                        // middle runs.
                        if (runStart == 0) {
                            atStart = 1;
                        } else {
                            atStart = 0;
                        }
                        int atEnd;
                        if (lineIndex == lines.size()) {
                            atEnd = 1;
                        } else {
                            atEnd = 0;
                        }
                        // Long runs of context lines fold, keeping three lines next to each change.
                        int foldStart;
                        int foldEnd;
                        if (atStart != 0 && atEnd == 0) {
                            if (runLength > 5) {
                                foldEnd = lineIndex - 3;
                                foldStart = runStart;
                            } else {
                                foldStart = -1;
                                foldEnd = -1;
                            }
                        } else if (atEnd != 0 && atStart == 0) {
                            if (runLength > 5) {
                                foldStart = runStart + 3;
                                foldEnd = lineIndex;
                            } else {
                                foldStart = -1;
                                foldEnd = -1;
                            }
                        } else if (runLength > 8) {
                            foldStart = runStart + 3;
                            foldEnd = lineIndex - 3;
                        } else {
                            foldStart = -1;
                            foldEnd = -1;
                        }
                        // Walks the run once: at the start of a collapsed fold it adds one
                        // FoldedRows holding a copy of the folded lines and skips the lines
                        // inside; every other line is added as a SingleRow, and so is every line
                        // when the fold is expanded or absent (foldStart -1).
                        for (; runStart < lineIndex; runStart++) {
                            if (runStart == foldStart && !expandedStarts.contains(foldStart)) {
                                List folded = CollectionUtils.toList(lines.subList(foldStart, foldEnd));
                                slots.add(new FoldedRows(folded, foldStart));
                            } else if (foldStart < 0 || foldStart > runStart || runStart >= foldEnd
                                    || expandedStarts.contains(foldStart)) {
                                DiffLine line = (DiffLine) lines.get(runStart);
                                slots.add(new SingleRow(line));
                            }
                        }
                    }
                    int slotCount = slots.size();
                    ArrayList entries = new ArrayList<>(slotCount);
                    // wordMark selects paired rows, turning each slot into a FoldedPair, a
                    // PairedChange or a MetaRow; otherwise the slots map straight to unified
                    // entries.
                    if (wordMark) {
                        RowDefaults splitDefaults = DiffRows.defaults;
                        int splitCapacity = slots.size();
                        ArrayList splitRows = new ArrayList<>(splitCapacity);
                        int slotIndex = 0;
                        while (slotIndex < slots.size()) {
                            RowSlot slot = (RowSlot) slots.get(slotIndex);
                            if (slot instanceof FoldedRows) {
                                FoldedRows fold = (FoldedRows) slot;
                                int foldStartLine = fold.start;
                                List foldLines = fold.lines;
                                splitRows.add(new FoldedPair(foldLines, foldStartLine));
                            } else {
                                slot.getClass();
                                DiffLine line = ((SingleRow) slot).line;
                                int ordinal = line.type.ordinal();
                                // Ordinal 0 lines go on both sides as the same object, ordinals 1
                                // and 2 start a change block, and any other ordinal becomes a
                                // MetaRow.
                                if (ordinal != 0) {
                                    if (ordinal == 1 || ordinal == 2) {
                                        // Pair a block of removed lines with the added lines that follow it.
                                        ArrayList deleted = new ArrayList<>();
                                        // Removed lines are taken first, then the added lines
                                        // after them; a block that starts with an added line has
                                        // no removed part. Each loop stops at the first slot whose
                                        // line is not of the wanted type, including when lineAt
                                        // yields null.
                                        while (true) {
                                            DiffLine candidate = DiffRows.lineAt(slotIndex, slots);
                                            if ((candidate != null ? candidate.type : null) != LineType.Delete) {
                                                break;
                                            }
                                            DiffLine taken = DiffRows.lineAt(slotIndex, slots);
                                            taken.getClass();
                                            deleted.add(taken);
                                            slotIndex++;
                                        }
                                        ArrayList added = new ArrayList<>();
                                        while (true) {
                                            DiffLine candidate = DiffRows.lineAt(slotIndex, slots);
                                            if ((candidate != null ? candidate.type : null) != LineType.Add) {
                                                break;
                                            }
                                            DiffLine taken = DiffRows.lineAt(slotIndex, slots);
                                            taken.getClass();
                                            added.add(taken);
                                            slotIndex++;
                                        }
                                        // Removed and added lines are paired by position and the
                                        // shorter side is padded with null: removed a and b with
                                        // added x give (a, x) and (b, null).
                                        int max = Math.max(deleted.size(), added.size());
                                        for (int pairIndex = 0; pairIndex < max; pairIndex++) {
                                            DiffLine left = (DiffLine) CollectionUtils.getOrNull(deleted, pairIndex);
                                            DiffLine right = (DiffLine) CollectionUtils.getOrNull(added, pairIndex);
                                            splitRows.add(new PairedChange(left, right));
                                        }
                                        // continue skips the shared increment below, because the
                                        // loops above already moved slotIndex past the block.
                                        continue;
                                    }
                                    splitRows.add(new MetaRow(line));
                                } else {
                                    // Putting the same object on both sides is how SplitLinePair
                                    // and toLines tell an unchanged line from a changed pair.
                                    splitRows.add(new PairedChange(line, line));
                                }
                            }
                            slotIndex++;
                        }
                        int splitCount = splitRows.size();
                        int rowIndex = 0;
                        int cursor = 0;
                        while (cursor < splitCount) {
                            Object element2 = splitRows.get(cursor);
                            cursor++;
                            int nextRowIndex = rowIndex + 1;
                            if (rowIndex < 0) {
                                Arrangements.throwIndexOverflow();
                                throw null;
                            }
                            SplitRow row = (SplitRow) element2;
                            boolean isPair = row instanceof PairedChange;
                            // Rationale anchors on the new side's line number, so a pair with no
                            // added line never triggers a rationale card; a card entry is added
                            // before the row it belongs to.
                            if (isPair) {
                                DiffLine right = ((PairedChange) row).right;
                                collectRationale(shownRationale, index, right != null ? right.newLine : null, entries);
                            }
                            Object entry;
                            if (isPair) {
                                // Keys join the hunk index with the row index, or with the fold
                                // start for folds, plus a letter per entry kind, so different
                                // kinds never share a key and a fold keeps its key when the row
                                // count before it changes.
                                String key = Strings.joinRange(hunkIndex, rowIndex, "s", ":");
                                PairedChange pair = (PairedChange) row;
                                entry = new PairedEntry(key, pair);
                            } else if (row instanceof FoldedPair) {
                                FoldedPair fold = (FoldedPair) row;
                                int foldStartLine = fold.start;
                                String key = Strings.joinRange(hunkIndex, foldStartLine, "f", ":");
                                int foldSize = fold.lines.size();
                                entry = new FoldEntry(hunkIndex, foldStartLine, foldSize, key);
                            } else {
                                if (!(row instanceof MetaRow)) {
                                    Failures.throwNoWhenBranch();
                                    return;
                                }
                                String key = Strings.joinRange(hunkIndex, rowIndex, "n", ":");
                                DiffLine line = ((MetaRow) row).line;
                                entry = new NoteEntry(key, line);
                            }
                            entries.add(entry);
                            rowIndex = nextRowIndex;
                        }
                    } else {
                        // Unified mode walks the slots directly, and rationale lookups use each
                        // single line's new number.
                        int unifiedCount = slots.size();
                        int rowIndex = 0;
                        int cursor = 0;
                        while (cursor < unifiedCount) {
                            Object element2 = slots.get(cursor);
                            cursor++;
                            int nextRowIndex = rowIndex + 1;
                            if (rowIndex < 0) {
                                Arrangements.throwIndexOverflow();
                                throw null;
                            }
                            RowSlot slot = (RowSlot) element2;
                            boolean isSingle = slot instanceof SingleRow;
                            if (isSingle) {
                                collectRationale(shownRationale, index, ((SingleRow) slot).line.newLine, entries);
                            }
                            Object entry;
                            if (slot instanceof FoldedRows) {
                                FoldedRows fold = (FoldedRows) slot;
                                int foldStartLine = fold.start;
                                String key = Strings.joinRange(hunkIndex, foldStartLine, "f", ":");
                                int foldSize = fold.lines.size();
                                entry = new FoldEntry(hunkIndex, foldStartLine, foldSize, key);
                            } else {
                                if (!isSingle) {
                                    Failures.throwNoWhenBranch();
                                    return;
                                }
                                DiffLine line = ((SingleRow) slot).line;
                                LineType type = line.type;
                                // NoNewline and Meta lines become note entries; every other single
                                // line becomes a UnifiedEntry.
                                if (type != LineType.NoNewline && type != LineType.Meta) {
                                    String key = Strings.joinRange(hunkIndex, rowIndex, "u", ":");
                                    entry = new UnifiedEntry(key, line);
                                } else {
                                    String key = Strings.joinRange(hunkIndex, rowIndex, "n", ":");
                                    entry = new NoteEntry(key, line);
                                }
                            }
                            entries.add(entry);
                            rowIndex = nextRowIndex;
                        }
                    }
                    HunkMeta hunkMeta = hunk.meta;
                    // Each hunk's entries are wrapped with its index and meta; the full list is
                    // stored in the slot and reused until one of the keys above changes.
                    hunkRows.add(new HunkRows(hunkIndex, hunkMeta, entries));
                    hunkIndex = nextHunkIndex;
                }
                composer.updateRememberedValue(hunkRows);
                rememberedRows = hunkRows;
            }
            List rows = (List) rememberedRows;
            // A fresh DiffSummary(0) is remembered per file path and passed to the content lambda
            // as scroll state, so each new file starts from that zero state.
            boolean scrollKeyChanged = composer.changed(file.getPath());
            Object rememberedScroll = composer.rememberedValue();
            if (scrollKeyChanged || rememberedScroll == RememberDefaults.EMPTY) {
                rememberedScroll = new DiffSummary(0);
                composer.updateRememberedValue(rememberedScroll);
            }
            DiffSummary scrollState = (DiffSummary) rememberedScroll;
            // The code font size is 13 scaled by zoom, so zoom 1.5 gives 19.5; charWidth is
            // measured at that size and drives every width below.
            long fontSize = DpKt.pack(13.0F * zoom, 4294967296L);
            float charWidth = TextMeasures.charWidth(fontSize, composer, 0);
            // The gutter holds at least two digits: maxLineNumber 7 gives 2, and 1234 gives 4.
            int gutterDigits = String.valueOf(content.maxLineNumber).length();
            if (gutterDigits < 2) {
                gutterDigits = 2;
            }
            Density screenDensity = (Density) composer.consume(UiLocals.density);
            boolean metricsChanged = composer.changed(fontSize) | composer.changed(charWidth) | composer.changed(gutterDigits)
                    | composer.changed(content) | composer.changed(screenDensity);
            Object rememberedMetrics = composer.rememberedValue();
            // Metrics are recomputed when the size, character width, digit count, content or
            // screen density changes. Line height is 21 scaled by zoom, and numbers and code share
            // the code font, differing in one style argument. Example with charWidth 8, 4 digits
            // and maxLineLength 100: gutter 4 × 8 + 16 = 48, code width 8 × 102 = 816.
            if (metricsChanged || rememberedMetrics == RememberDefaults.EMPTY) {
                FontFamilySpec codeFont = LocalAppColors.codeFont;
                float lineHeight = 21.0F * zoom;
                long codeLineHeight = DpKt.pack(lineHeight, 4294967296L);
                TextStyle codeStyle = CodeStyles.code(fontSize, codeFont, 0, codeLineHeight);
                long numberLineHeight = DpKt.pack(lineHeight, 4294967296L);
                TextStyle numberStyle = CodeStyles.code(fontSize, codeFont, 5, numberLineHeight);
                float codeWidth = charWidth * (content.maxLineLength + 2);
                // indentUnit is charWidth divided by the font scale; LineNumberCell multiplies it
                // by the indent count to set the hanging indent of wrapped lines.
                float indentUnit = charWidth / screenDensity.getFontScale();
                rememberedMetrics = new DiffMetrics(codeStyle, numberStyle, gutterDigits * charWidth + 16.0F, codeWidth,
                        indentUnit);
                composer.updateRememberedValue(rememberedMetrics);
            }
            DiffMetrics metrics = (DiffMetrics) rememberedMetrics;
            ListState listState = sink.listState;
            // sinkDirty isolates the sink slot; together with the (dirty & 0x30000) == 131072 test
            // it tells whether the sink changed, comparing through the composer only when the
            // caller did not already say.
            int sinkDirty = dirty & 0x70000 ^ 0x30000;
            boolean rowsEffectChanged = (sinkDirty > 131072 && composer.changed(sink) || (dirty & 0x30000) == 131072)
                    | composer.changedInstance(rows);
            Object rowsEffect = composer.rememberedValue();
            if (rowsEffectChanged || rowsEffect == RememberDefaults.EMPTY) {
                rowsEffect = new RowsEffect(sink, rows, null, (byte) 11);
                composer.updateRememberedValue(rowsEffect);
            }
            // The rows effect is relaunched whenever the rows or the list state change, and it
            // receives the sink and the rows.
            ComposeStateUtils.launchedEffect(rows, listState, (BinaryFunction) rowsEffect, composer);
            // A stored visible range whose hunk index lies outside the current rows is ignored for
            // this pass; it is not cleared from the sink.
            LineRange range = (LineRange) sink.visibleRange.getValue();
            if (range != null) {
                int rowCount = rows.size();
                int rangeHunk = range.hunkIndex;
                if (rangeHunk < 0 || rangeHunk >= rowCount) {
                    range = null;
                }
            } else {
                range = null;
            }
            boolean rangeEffectChanged = (sinkDirty > 131072 && composer.changed(sink) || (dirty & 0x30000) == 131072)
                    | composer.changed(range) | composer.changedInstance(rows);
            Object rangeEffect = composer.rememberedValue();
            int one;
            if (!rangeEffectChanged && rangeEffect != RememberDefaults.EMPTY) {
                one = 1;
            } else {
                one = 1;
                RangeEffect effect = new RangeEffect(sink, range, rows, null, (byte) 2);
                composer.updateRememberedValue(effect);
                rangeEffect = effect;
            }
            // The range effect is relaunched when the checked range or the rows change.
            ComposeStateUtils.launchedEffect(range, rows, (BinaryFunction) rangeEffect, composer);
            boolean hasRange = range != null;
            // The back handler is registered together with hasRange; it is built from the sink and
            // rebuilt only when the sink changes.
            int clearChanged = sinkDirty > 131072 && composer.changed(sink) || (dirty & 0x30000) == 131072 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            if (clearChanged != 0 || onBack == RememberDefaults.EMPTY) {
                onBack = new DecodeLambda(sink, (byte) 0);
                composer.updateRememberedValue(onBack);
            }
            SplitIndicator.register(hasRange, (Function0) onBack, composer, 0, 0);
            // Asks are regrouped by end line whenever the asks slot reports a change (== 8388608);
            // each group keeps the input order of its asks.
            int asksChanged = (dirty & 0x1c00000) != 8388608 ? 0 : one;
            Object rememberedAsks = composer.rememberedValue();
            if (asksChanged != 0 || rememberedAsks == RememberDefaults.EMPTY) {
                LinkedHashMap grouped = new LinkedHashMap<>();
                rememberedAsks = grouped;
                Iterator iterator = asks.iterator();
                while (iterator.hasNext()) {
                    Object ask = iterator.next();
                    Integer endLine = ((LineAsk) ask).endLine;
                    Object bucket = grouped.get(endLine);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        grouped.put(endLine, bucket);
                    }
                    ((List) bucket).add(ask);
                }
                composer.updateRememberedValue(rememberedAsks);
            }
            Map asksByEndLine = (Map) rememberedAsks;
            Context context = (Context) composer.consume(AndroidLocals.context);
            // All computed state goes to the ConstraintBox content lambda, laid out at full width
            // after the caller's modifier.
            ConstraintBox.content(modifier.then(ModifierSizing.fillWidth), null,
                    ComposeUtils.rememberLambda(2061696116,
                    new FileDiffContent(wordMark, summary, density, callback, sink, filePath, agent, file, index,
                    openRationale, rows, source, range, loaded, metrics, scrollState, expandedFolds, context, actions,
                    asksByEndLine), composer), composer, 3072);
            // The rationale sheet is shown only while openRationale holds a group, and its dismiss
            // handler is rebuilt when the state object changes. Distinct replace-group keys keep
            // the slots of the two branches apart.
            RationaleGroup openGroup = (RationaleGroup) openRationale.getValue();
            if (openGroup == null) {
                composer.startReplaceGroup(1868854468);
            } else {
                composer.startReplaceGroup(1868854469);
                String sheetPath = file.getPath();
                boolean sheetChanged = composer.changed(openRationale);
                Object onDismiss = composer.rememberedValue();
                if (sheetChanged || onDismiss == RememberDefaults.EMPTY) {
                    onDismiss = new ToggleAction(openRationale, (byte) 12);
                    composer.updateRememberedValue(onDismiss);
                }
                RationaleViews.sheet(openGroup, sheetPath, (Function0) onDismiss, composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new FileDiffLambda(file, zoom, wordMark, modifier, sink, source, asks, actions, filePath, agent,
                    summary, density, callback, i, (byte) 3));
        }
    }

    public static final void updateVisibleRange(Sink sink, int hunkIndex, int line) {
        SnapshotState state = sink.visibleRange;
        LineRange current = (LineRange) state.getValue();
        LineRange updated;
        if (current != null) {
            if (current.hunkIndex != hunkIndex) {
                current = null;
            }
            if (current != null) {
                int currentHunk = current.hunkIndex;
                int firstLine = current.firstLine;
                updated = new LineRange(currentHunk, firstLine, line);
                state.setValue(updated);
                return;
            }
        }
        updated = new LineRange(hunkIndex, line, line);
        state.setValue(updated);
    }

    /**
     * Skeleton placeholder: ten rows 21 dp high, each a 52 dp gap and then a rounded bar 8 dp high
     * at a fixed fraction of the width. Rows 2 and 6 (index % 4 == 2) use addedBackground and the
     * rest outline, both from the static palette.
     */
    public static final void LoadingIndicator(Modifier modifier, Composer composer, int i) {
        Function2 setModifier = ComposeNodeKeys.setModifier;
        Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
        Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
        Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        composer.startRestartGroup(1814577761);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier padded = ComposeUtils.paddingDefault(modifier.then(ModifierSizing.fillWidth), 0.0F, 18.0F, 0.0F, 0.0F,
                    13);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = CollectKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = UiNodes.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap);
            ComposerUpdater.set(setKeyHash, composer, keyHash);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(setModifier, composer, columnModifier);
            // The widths are fixed fractions, so the skeleton looks the same on every pass.
            Iterable widths = Arrangements.listOf(new Float[]{0.62F, 0.8F, 0.45F, 0.7F, 0.9F, 0.5F, 0.66F, 0.38F, 0.74F,
                    0.58F});
            composer.startReplaceGroup(1199085384);
            int index = 0;
            for (Object item : widths) {
                int next = index + 1;
                if (index < 0) {
                    Arrangements.throwIndexOverflow();
                    throw null;
                }
                float fraction = ((Number) item).floatValue();
                Modifier companion = ModifierCompanion.INSTANCE;
                Modifier rowSize = ModifierSizing.height(ModifierSizing.fillMaxWidth(companion, 1.0F), 21.0F);
                VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                        48);
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = CollectKt.materializeModifier(composer, rowSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
                ComposerUpdater.set(setLocalMap, composer, rowLocalMap);
                ComposerUpdater.set(setKeyHash, composer, rowKeyHash);
                ComposerUpdater.skipMarker(composer);
                ComposerUpdater.set(setModifier, composer, rowModifier);
                ResultUtils.spacer(composer, ModifierSizing.width(companion, 52.0F));
                Modifier bar = ModifierKt.clip(ModifierSizing.height(ModifierSizing.fillMaxWidth(companion, fraction), 8.0F),
                        RoundedShapes.rounded(4.0F));
                int phase = index % 4;
                AppColors appColors = DiffViewKt.colors;
                Boxes.box(ComposeStateUtils.background(bar, phase == 2 ? appColors.addedBackground : appColors.outline,
                        ComposeUtils.rectangleShape), composer, 0);
                composer.endNode();
                index = next;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new LoadingLambda(modifier, i, (byte) 2));
        }
    }

    /**
     * Collapsed fold row: a rounded, clickable strip 32 dp tall with an expand icon and a line
     * count. The click label reads "Show 12 unchanged lines"; the visible text is built separately
     * below.
     */
    public static final void UnchangedLinesRow(int lineCount, Function0 onExpand, Composer composer, int i) {
        composer.startRestartGroup(125057600);
        int dirty = i | (composer.changed(lineCount) ? 4 : 2) | (composer.changedInstance(onExpand) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier rowSize = ModifierSizing.height(
                    ModifierSizing.fillMaxWidth(ComposeUtils.paddingSymmetric(companion, 14.0F, 12.0F), 1.0F), 32.0F);
            // The background drawer is rebuilt when the palette changes.
            boolean colorsChanged = composer.changed(appColors);
            Object drawer = composer.rememberedValue();
            if (colorsChanged || drawer == RememberDefaults.EMPTY) {
                drawer = new HunkRowLambda(appColors, (byte) 0);
                composer.updateRememberedValue(drawer);
            }
            // The clip sits after the draw-behind and before clickable in the chain, so the press
            // indication follows the 12 dp corners; the 14 and 12 dp padding comes first, outside
            // the strip.
            Modifier clickable = ButtonDefaults.clickable(
                    ModifierKt.clip(Arrangements.drawBehind(rowSize, (Callback) drawer), RoundedShapes.rounded(12.0F)), false,
                    Strings.surroundInt("Show ", lineCount, " unchanged lines"), new ClickableState(0), onExpand, 9);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, rowModifier);
            ImageVector icon = Shapes2.expandIcon();
            long iconColor = appColors.textSecondary;
            IconKt.icon(icon, null, ModifierSizing.size(companion, 16.0F), iconColor, composer, 432, 0);
            ResultUtils.spacer(composer, ModifierSizing.width(companion, 10.0F));
            // A count of exactly 1 reads "1 unchanged line"; every other count, 0 included, adds
            // the s.
            String lineLabel = lineCount + " unchanged line" + (lineCount == 1 ? "" : "s");
            TextStyle caption = ((AppTheme) composer.consume(ThemeLocals.LocalAppTheme)).typography.caption;
            FontWeight medium = FontWeights.medium;
            TextStyle labelStyle = TextStyleSpec.copy(caption, 0L, DpKt.sp(14), medium, null, null, 0L, 0L, null, null,
                    16777209);
            TextComposable.text(lineLabel, null, appColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new UnchangedLambda(lineCount, i, onExpand));
        }
    }

    public static final void collectRationale(HashSet set, RationaleIndex index, Integer line, ArrayList entries) {
        if (line != null) {
            int lineNumber = line.intValue();
            RationaleGroup group = (RationaleGroup) index.byStartLine.get(lineNumber);
            // Each rationale group is shown once, before the first row that reaches its start line.
            if (group != null && set.add(line)) {
                entries.add(new RationaleItem("w" + line, group));
            }
        }
    }

    /**
     * Card for one rationale group: a "WHY" label in the accent colour, a summary of the first
     * rationale taking the remaining width, and "+N" when more follow. Three rationales show the
     * first and "+2"; one shows no count. The whole card is clickable with the label "Read why"
     * and calls onOpen.
     */
    public static final void RationaleCard(RationaleGroup group, Function0 onOpen, Composer composer, int i) {
        group.getClass();
        List rationales = group.rationales;
        onOpen.getClass();
        composer.startRestartGroup(-1212305171);
        int dirty = i | (composer.changed(group) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            // The first rationale drives the summary; groups built in FileDiff always hold at
            // least one, since each bucket is created on its first add.
            Rationale first = (Rationale) CollectionUtils.first(rationales);
            int more = rationales.size() - 1;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier card = ButtonDefaults.clickable(ComposeStateUtils.background(ModifierKt.clip(
                    ModifierSizing.fillMaxWidth(ComposeUtils.paddingSymmetric(companion, 14.0F, 8.0F), 1.0F),
                    RoundedShapes.rounded(16.0F)), ComposeStateUtils.argb(352321535), ComposeUtils.rectangleShape), false,
                    "Read why", new ClickableState(0), onOpen, 9);
            // Semantics are rebuilt when the group slot reports a change ((dirty & 0xe) == 4) or
            // when the first rationale or the extra count differs.
            boolean semanticsChanged = (dirty & 0xe) == 4 | composer.changed(first) | composer.changed(more);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == RememberDefaults.EMPTY) {
                semantics = new RationaleLambda((byte) 0, more, group, first);
                composer.updateRememberedValue(semantics);
            }
            Modifier cardModifier = ComposeUtils.paddingEach(ClickableKt.clearSemantics(card, (Callback) semantics), 12.0F,
                    12.0F, 14.0F, 12.0F);
            VerticalAlignment top = ComposeNodeKeys.top;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, top, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, rowModifier);
            FontFamilySpec labelFont = LocalAppColors.labelFont;
            long fontSize = DpKt.sp(12);
            FontWeight semiBold = FontWeights.semiBold;
            long letterSpacing = DpKt.em(0.8);
            long lineHeight = DpKt.sp(22);
            TextStyle labelStyle = CodeStyles.create(0L, fontSize, semiBold, labelFont, letterSpacing, 0, 0, lineHeight,
                    16645977);
            TextComposable.text("WHY", null, appColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 6, 0, 131066);
            ResultUtils.spacer(composer, ModifierSizing.width(companion, 10.0F));
            // The summary takes the remaining width (weight 1 with fill), leaving room for the
            // count after it.
            String summary = RationaleViews.summary(first);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            TextStyle bodyStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L, 0L, null,
                    null, null, 0L, DpKt.sp(21), null, null, 16646143);
            long textColor = appColors.textPrimary;
            TextComposable.text(summary, new WeightModifier(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 2, false,
                    4, 0, null, bodyStyle, composer, 0, 24960, 110584);
            // The count appears only when the group has more than one rationale; distinct
            // replace-group keys keep the two branches apart.
            if (more > 0) {
                composer.startReplaceGroup(-26759468);
                ResultUtils.spacer(composer, ModifierSizing.width(companion, 8.0F));
                String moreLabel = Strings.appendInt("+", more);
                TextStyle caption = ((AppTheme) composer.consume(themeLocal)).typography.caption;
                TextComposable.text(moreLabel, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, caption, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-26639343);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new RationaleWrapper((byte) 24, i, group, onOpen));
        }
    }

    /**
     * Lines behind one entry: a unified entry gives its line; a pair holding one object on both
     * sides gives that line once; any other pair gives its non-null sides in old-then-new order,
     * so (a, null) gives [a]; any other kind of entry gives an empty list.
     */
    public static final List toLines(LineEntry entry) {
        if (entry instanceof UnifiedEntry) {
            return Arrangements.listOfSingle(((UnifiedEntry) entry).line);
        }
        if (entry instanceof PairedEntry) {
            PairedChange pair = ((PairedEntry) entry).pair;
            DiffLine left = pair.left;
            DiffLine right = pair.right;
            if (left == right) {
                return Arrangements.listOfNotNull(left);
            }
            return ArrayUtils.filterNotNull(new DiffLine[]{left, right});
        }
        return EmptyLists.INSTANCE;
    }

    public static final String summarizeChanges(List list) {
        list.getClass();
        ArrayList numbers = new ArrayList<>();
        Iterator iterator = list.iterator();
        LineType deleteType;
        while (true) {
            boolean hasNext = iterator.hasNext();
            deleteType = LineType.Delete;
            if (!hasNext) {
                break;
            }
            DiffLine line = (DiffLine) iterator.next();
            Integer number;
            if (line.type == deleteType) {
                number = line.oldLine;
            } else {
                number = line.newLine;
            }
            if (number != null) {
                numbers.add(number);
            }
        }
        String range;
        if (numbers.isEmpty()) {
            range = "No lines";
        } else if (((Number) CollectionUtils.first(numbers)).intValue() == ((Number) CollectionUtils.last(numbers)).intValue()) {
            range = "Line " + CollectionUtils.first(numbers);
        } else {
            Object firstNumber = CollectionUtils.first(numbers);
            Object lastNumber = CollectionUtils.last(numbers);
            range = "Lines " + firstNumber + "-" + lastNumber;
        }
        boolean empty = list.isEmpty();
        int removedCount = 0;
        String none = null;
        int addedCount;
        if (empty) {
            addedCount = 0;
        } else {
            Iterator lines = list.iterator();
            addedCount = 0;
            while (lines.hasNext()) {
                if (((DiffLine) lines.next()).type == LineType.Add && ++addedCount < 0) {
                    Arrangements.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (!list.isEmpty()) {
            Iterator lines = list.iterator();
            while (lines.hasNext()) {
                if (((DiffLine) lines.next()).type == deleteType && ++removedCount < 0) {
                    Arrangements.throwCountOverflow();
                    throw null;
                }
            }
        }
        Number added = addedCount;
        if (addedCount <= 0) {
            added = null;
        }
        String addedText = added != null ? Strings.prependInt(added.intValue(), " added") : null;
        Number removed = removedCount;
        if (removedCount <= 0) {
            removed = null;
        }
        ArrayList parts = ArrayUtils.filterNotNull(new String[]{addedText,
                removed != null ? Strings.prependInt(removed.intValue(), " removed") : none});
        return CollectionUtils.joinToString(CollectionUtils.plus(Arrangements.listOfSingle(range), parts), " \u00b7 ", null,
                null, null, 62);
    }

    /**
     * Header row for split mode with "BEFORE" and "AFTER" labels, each weight 1 with 15 dp start
     * padding, the same even split SplitLinePair gives its two cells. With no parameters, the body
     * is skipped only when i is 0 and the composer allows skipping.
     */
    public static final void SideLabels(int i, Composer composer) {
        composer.startRestartGroup(1978846374);
        if (composer.shouldExecute(i != 0, i & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            Modifier rowSize = ComposeUtils.paddingDefault(ModifierSizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    0.0F, 4.0F, 0.0F, 4.0F, 5);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, ComposeNodeKeys.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, rowSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, rowModifier);
            composer.startReplaceGroup(-904818444);
            for (String label : (List<String>) Arrangements.listOf(new String[]{"BEFORE", "AFTER"})) {
                FontFamilySpec labelFont = LocalAppColors.labelFont;
                long fontSize = DpKt.sp(12);
                FontWeight semiBold = FontWeights.semiBold;
                long letterSpacing = DpKt.em(0.8);
                TextStyle labelStyle = CodeStyles.create(0L, fontSize, semiBold, labelFont, letterSpacing, 0, 0, 0L, 16777049);
                long labelColor = appColors.textSecondary;
                TextComposable.text(label,
                        ComposeUtils.paddingDefault(new WeightModifier(1.0F, true), 15.0F, 0.0F, 0.0F, 0.0F, 14), labelColor,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SideLabelsLambda((byte) 23, i));
        }
    }

    /**
     * One side of a split row: the number gutter and, when both the line and its highlighted code
     * exist, the wrapped code. A null line means this side has no counterpart and gets a fixed
     * filler tint. A changed line uses the removed colours on the old side and the added colours
     * on the new side, while context lines stay transparent with muted numbers.
     */
    public static final void LineNumberCell(DiffLine line, EditorRef code, DiffMetrics metrics, boolean oldSide,
            Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-360184013);
        int dirty;
        if ((i & 6) == 0) {
            // Bit 8 of i tells whether line is compared by instance rather than through changed.
            dirty = (((i & 8) == 0 ? composer.changed(line) : composer.changedInstance(line)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(code) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(metrics) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(oldSide) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 and 9362 cover the force bit and the unchanged bits of all five slots; equality
        // lets the cell skip.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            int changedLine;
            // Only non-context lines count as changed; a null line counts as unchanged for the
            // number colour and gets its own filler background below.
            if (line != null && line.type != LineType.Context) {
                changedLine = 1;
            } else {
                changedLine = 0;
            }
            long background;
            if (line == null) {
                background = ComposeStateUtils.argb(184549375);
            } else if (changedLine != 0 && oldSide) {
                background = appColors.removedBackground;
            } else if (changedLine != 0) {
                background = appColors.addedBackground;
            } else {
                background = Color2.transparent;
            }
            long numberColor = changedLine == 0 ? appColors.textMuted : oldSide ? appColors.removedText
                    : Color2.copy(appColors.addedText, 0.85F, 0.0F, 0.0F, 0.0F, 14);
            // fillHeight lets the cell stretch to the row height, which SplitLinePair sets from
            // its taller child, so both halves paint full-height backgrounds.
            Modifier filled = modifier.then(ModifierSizing.fillHeight);
            boolean backgroundChanged = composer.changed(background);
            Object drawer = composer.rememberedValue();
            if (backgroundChanged || drawer == RememberDefaults.EMPTY) {
                drawer = new BackgroundLambda(background, (byte) 5);
                composer.updateRememberedValue(drawer);
            }
            Modifier painted = Arrangements.drawBehind(filled, (Callback) drawer);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, ComposeNodeKeys.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, painted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, rowModifier);
            // The old side shows oldLine and the new side newLine; a null line or number leaves
            // the gutter blank.
            Integer number = null;
            if (oldSide) {
                if (line != null) {
                    number = line.oldLine;
                }
            } else if (line != null) {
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
            if (line != null && code != null) {
                composer.startReplaceGroup(-567085156);
                TextStyle codeStyle = metrics.codeStyle;
                String text = line.text;
                // Counts leading spaces and tabs, one unit each; an all-blank line counts 0. Two
                // are then added, so wrapped lines start two characters past the code's indent: "
                // foo" gives 4 + 2 = 6 units.
                int length = text.length();
                int indent = 0;
                while (true) {
                    if (indent >= length) {
                        indent = -1;
                        break;
                    }
                    char c = text.charAt(indent);
                    if (c != ' ' && c != '\t') {
                        break;
                    }
                    indent++;
                }
                if (indent < 0) {
                    indent = 0;
                }
                indent += 2;
                // Wrapped lines continue under the code, past its leading whitespace.
                TextStyle wrappedStyle = TextStyleSpec.copy(codeStyle, 0L, 0L, null, null, null, 0L, 0L,
                        new HangingIndent(1, DpKt.pack(metrics.indentUnit * indent, 4294967296L)), null, 16515071);
                long textColor = appColors.textPrimary;
                AlignmentLine codeBaseline = Baselines.first;
                Modifier aligned = new BaselineModifier(codeBaseline);
                float weight = 1.0F;
                if (!(1.0F > 0.0)) {
                    WeightChecks.fail("invalid weight; must be greater than zero");
                }
                // The code takes the remaining width with 8 dp end padding and aligns on its first
                // baseline with the number.
                TextComposable.annotatedText(code,
                        ComposeUtils.paddingDefault(aligned.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), 0.0F, 0.0F, 8.0F,
                        0.0F, 11), textColor, 0L, 0L, null, 0L, 0, true, 0, 0, null, null, wrappedStyle, composer,
                        dirty >> 3 & 0xe, 3072, 253944);
            } else {
                composer.startReplaceGroup(-566947733);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new LineNumberLambda(line, code, metrics, oldSide, modifier, i));
        }
    }

    /**
     * Side-by-side row: old cell, 1 dp divider, new cell, each cell with weight 1.
     * minIntrinsicHeight sizes the row to its taller cell, so a wrapped side, the other side and
     * the divider all share one height.
     */
    public static final void SplitLinePair(PairedChange pair, CachedDiff cached, DiffMetrics metrics, Modifier modifier,
            Composer composer, int i) {
        composer.startRestartGroup(-1115829270);
        int dirty = i | (composer.changed(pair) ? 4 : 2) | (composer.changed(cached) ? 32 : 16)
                | (composer.changed(metrics) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            DiffLine left = pair.left;
            DiffLine right = pair.right;
            EditorRef noCode = null;
            String description;
            if (left != null && right != null && left == right) {
                description = describeLine(right);
            } else {
                description = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{
                        left != null ? describeLine(left) : null, right != null ? describeLine(right) : null}), ". ", null,
                        null, null, 62);
            }
            Modifier rowSize = IntrinsicModifiers.minIntrinsicHeight(ModifierSizing.fillMaxWidth(modifier, 1.0F));
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == RememberDefaults.EMPTY) {
                semantics = new TextValue(description, (byte) 20);
                composer.updateRememberedValue(semantics);
            }
            Modifier described = ClickableKt.clearSemantics(rowSize, (Callback) semantics);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, ComposeNodeKeys.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, described);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, rowModifier);
            DiffLine oldLine = pair.left;
            // Highlighted text comes from the cached diff for each present line; a missing side
            // gets null, and LineNumberCell then draws only its gutter.
            EditorRef oldCode = oldLine != null ? cached.highlight(oldLine) : null;
            if (!(1.0F > 0.0)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }
            WeightModifier oldWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // 0xc00 marks the literal oldSide as static and dirty & 0x380 forwards the metrics
            // change bits, which sit in the same slot in both functions; line, code and modifier
            // are left for the cell to compare.
            int cellFlags = 0xc00 | dirty & 0x380;
            float weight = 1.0F;
            LineNumberCell(oldLine, oldCode, metrics, true, oldWeight, composer, cellFlags);
            Boxes.box(ComposeStateUtils.background(
                    ModifierSizing.width(ModifierCompanion.INSTANCE, 1.0F).then(ModifierSizing.fillHeight), appColors.outline,
                    ComposeUtils.rectangleShape), composer, 0);
            DiffLine newLine = pair.right;
            EditorRef newCode = newLine != null ? cached.highlight(newLine) : noCode;
            if (!(1.0F > 0.0)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }
            LineNumberCell(newLine, newCode, metrics, false,
                    new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, cellFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SplitPairLambda((byte) 4, i, pair, cached, metrics, modifier));
        }
    }

    public static final void CommentItem(LineAsk ask, String user, AgentHarness agent, AskActions actions,
            Composer composer, int i) {
        composer.startRestartGroup(-1941208152);
        int dirty = i | (composer.changed(ask) ? 4 : 2) | (composer.changed(user) ? 32 : 16)
                | (composer.changed(agent.ordinal()) ? 256 : 128) | (composer.changed(actions) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            Palette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            int startLine = ask.startLine;
            String quote = ask.quote;
            int endLine = ask.endLine;
            String range = startLine == endLine ? Strings.appendInt("line ", startLine)
                    : Strings.joinRange(startLine, endLine, "lines ", "\u2013");
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier cardWidth = ModifierSizing.fillMaxWidth(ComposeUtils.paddingSymmetric(companion, 10.0F, 12.0F), 1.0F);
            Shape cardShape = ShapeDefaults.cardShape;
            Modifier cardBackground = ComposeStateUtils.background(ModifierKt.clip(cardWidth, cardShape),
                    ComposeStateUtils.argbFromLong(4293980398L), ComposeUtils.rectangleShape);
            long black = Color2.black;
            Modifier cardModifier = ComposeUtils.paddingEach(CollectKt.border(cardBackground, 1.0F, black, cardShape), 15.0F,
                    14.0F, 15.0F, 12.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = CollectKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = UiNodes.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = CollectKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUpdater.set(setLocalMap, composer, headerLocalMap);
            Strings.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, headerModifier);
            AgentAvatar.draw(agent, AvatarStatus.None, null, 22.0F, null, composer, dirty >> 6 & 0xe | 0xc30, 20);
            ResultUtils.spacer(composer, ModifierSizing.width(companion, 9.0F));
            String header = user + " \u00b7 about " + range;
            TextStyle caption = ((AppTheme) composer.consume(themeLocal)).typography.caption;
            FontWeight medium = FontWeights.medium;
            TextStyle headerStyle = TextStyleSpec.copy(caption, 0L, 0L, medium, null, null, 0L, 0L, null, null, 16777211);
            long mutedColor = palette.textMuted;
            TextComposable.text(header, new WeightModifier(1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 2, false,
                    1, 0, null, headerStyle, composer, 0, 24960, 110584);
            String createdAt = ask.createdAt;
            Instant instant;
            // The age is shown only when createdAt is present and parses to an Instant; a relative
            // time of "just now" is shortened to "now".
            if (createdAt != null) {
                instant = WorkspaceUtils.parseInstant(createdAt);
            } else {
                instant = null;
            }
            if (instant == null) {
                composer.startReplaceGroup(983200668);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(983200669);
                String age = StringMatchers.replace(WorkspaceUtils.relativeTime(instant.toEpochMilli()), "just now", "now");
                TextStyle ageStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.caption, 0L, 0L,
                        medium, null, null, 0L, 0L, null, null, 16777211);
                TextComposable.text(age, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ageStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // A blank quote is left out entirely, together with its spacer.
            if (!StringUtils2.isBlank(quote)) {
                composer.startReplaceGroup(1572532386);
                ResultUtils.spacer(composer, ModifierSizing.height(companion, 10.0F));
                String quoted = Strings.wrap("\u201c", quote, "\u201d");
                TextStyle quoteStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L, 0L,
                        null, new FontStyleSpec(1), null, 0L, 0L, null, null, 16777207);
                TextComposable.text(quoted, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        quoteStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1572699600);
                composer.endReplaceGroup();
            }
            ResultUtils.spacer(composer, ModifierSizing.height(companion, 10.0F));
            String body = ask.body;
            // A null body is shown as empty text.
            String bodyText = body == null ? "" : body;
            TextStyle bodyStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L,
                    DpKt.sp(16), null, null, null, 0L, DpKt.sp(24), null, null, 16646141);
            TextComposable.text(bodyText, null, palette.text, 0L, null, null, 0L, null, 0L, 2, false, 12, 0, null,
                    bodyStyle, composer, 0, 24960, 110586);
            ResultUtils.spacer(composer, ModifierSizing.height(companion, 12.0F));
            MeasurePolicy actionsPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new ArrangementAlign((byte) 28)), centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = CollectKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            ComposerUpdater.set(setLocalMap, composer, actionsLocalMap);
            Strings.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, actionsModifier);
            long accent = palette.accent;
            int actionsDirty = dirty & 0x1c00;
            int askDirty = dirty & 0xe;
            // Each action handler is rebuilt when the actions slot (== 2048) or the ask slot (==
            // 4) reports a change, and reused otherwise; the three handlers differ only in the
            // byte passed to DiffViewLambda.
            int fixChanged = (actionsDirty == 2048 ? 1 : 0) | (askDirty == 4 ? 1 : 0);
            Object onFix = composer.rememberedValue();
            Object empty = RememberDefaults.EMPTY;
            if (fixChanged != 0 || onFix == empty) {
                onFix = new DiffViewLambda(actions, ask, (byte) 0);
                composer.updateRememberedValue(onFix);
            }
            Function0 fixAction = (Function0) onFix;
            int unchanged = 0;
            TextAction("Fix it", accent, black, fixAction, composer, 390);
            // Reply's background is the text colour adjusted by 0.07, while Resolve has a
            // transparent background and muted text.
            long replyBackground = Color2.copy(palette.text, 0.07F, 0.0F, 0.0F, 0.0F, 14);
            long replyText = palette.text;
            int replyChanged = (actionsDirty == 2048 ? 1 : 0) | (askDirty == 4 ? 1 : 0);
            Object onReply = composer.rememberedValue();
            if (replyChanged != 0 || onReply == empty) {
                onReply = new DiffViewLambda(actions, ask, (byte) 1);
                composer.updateRememberedValue(onReply);
            }
            TextAction("Reply", replyBackground, replyText, (Function0) onReply, composer, 6);
            long transparent = Color2.transparent;
            long resolveText = palette.textMuted;
            int resolveChanged = (actionsDirty == 2048 ? 1 : 0) | (askDirty == 4 ? 1 : unchanged);
            Object onResolve = composer.rememberedValue();
            if (resolveChanged != 0 || onResolve == empty) {
                onResolve = new DiffViewLambda(actions, ask, (byte) 2);
                composer.updateRememberedValue(onResolve);
            }
            TextAction("Resolve", transparent, resolveText, (Function0) onResolve, composer, 54);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentItemLambda((byte) 5, i, ask, user, agent, actions));
        }
    }

    /**
     * Pill-shaped action bar: a Copy button, an Explain button only when onExplain is not null,
     * and an accent "Ask the agent" pill. Weights are 1, 1 and 1.6, so with Explain the ask pill
     * gets 1.6 of 3.6 of the width, and without it 1.6 of 2.6.
     */
    public static final void AskBar(Function0 onCopy, Function0 onExplain, Function0 onAsk, Composer composer, int i) {
        composer.startRestartGroup(-2114643150);
        int dirty = i | (composer.changedInstance(onCopy) ? 4 : 2) | (composer.changedInstance(onExplain) ? 32 : 16)
                | (composer.changedInstance(onAsk) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            Palette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier barWidth = ModifierSizing.fillMaxWidth(ComposeUtils.paddingSymmetric(companion, 14.0F, 8.0F), 1.0F);
            Shape pill = ShapeDefaults.pillShape;
            Modifier clipped = ModifierKt.clip(barWidth, pill);
            long barColor = ComposeStateUtils.argbFromLong(4076139246L);
            Shape rectangle = ComposeUtils.rectangleShape;
            Modifier barBackground = ComposeStateUtils.background(clipped, barColor, rectangle);
            long black = Color2.black;
            Modifier barModifier = ComposeUtils.paddingAll(CollectKt.border(barBackground, 1.0F, black, pill), 5.0F);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, barModifier);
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
            ImageVector copyIcon = JsonBuilders.copyIcon();
            RowWeights weights = RowWeights.INSTANCE;
            // dirty << 9 & 0x1c00 moves onCopy's bits from the first slot into AskBarButton's
            // fourth slot, onClick, and 6 marks the literal label as static; the Explain call
            // shifts by 6 from the second slot instead.
            AskBarButton(dirty << 9 & 0x1c00 | 6, onCopy, composer, copyIcon, weights.weight(companion, 1.0F, true), "Copy");
            if (onExplain != null) {
                composer.startReplaceGroup(-1408190807);
                AskBarButton(dirty << 6 & 0x1c00 | 0x36, onExplain, composer, null, weights.weight(companion, 1.0F, true),
                        "Explain");
            } else {
                composer.startReplaceGroup(-704185356);
            }
            composer.endReplaceGroup();
            // The ask pill is 44 dp tall like the buttons and is clipped to the pill shape before
            // its background and click handler, so both follow the rounded edge.
            Modifier askModifier = ButtonDefaults.clickable(
                    ComposeStateUtils.background(
                    ModifierKt.clip(ModifierSizing.height(weights.weight(companion, 1.6F, true), 44.0F), pill),
                    palette.accent, rectangle), false, null, new ClickableState(0), onAsk, 11);
            MeasurePolicy askPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 54);
            int askKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap askLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier askRowModifier = CollectKt.materializeModifier(composer, askModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, askPolicy);
            ComposerUpdater.set(setLocalMap, composer, askLocalMap);
            Strings.setKeyHash(askKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, askRowModifier);
            IconKt.icon(AskIcons.agent(), null, ModifierSizing.size(companion, 18.0F), black, composer, 3504, 0);
            ResultUtils.spacer(composer, ModifierSizing.width(companion, 8.0F));
            TextComposable.text("Ask the agent", null, black, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTheme) composer.consume(themeLocal)).typography.label, composer, 390, 24576, 114682);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionBarLambda(onCopy, onExplain, onAsk, i, (byte) 9));
        }
    }

    /**
     * Pill button 44 dp tall with an optional icon, a 6 dp gap and then the label, all centred.
     * The parameter order differs from the slot order: label owns slot 1, icon slot 2, modifier
     * slot 3 and onClick slot 4.
     */
    public static final void AskBarButton(int i, Function0 onClick, Composer composer, ImageVector icon, Modifier modifier,
            String label) {
        composer.startRestartGroup(-1161924317);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            Palette palette = ((AppTheme) composer.consume(themeLocal)).palette;
            Modifier buttonModifier = ButtonDefaults.clickable(
                    ModifierKt.clip(ModifierSizing.height(modifier, 44.0F), ShapeDefaults.pillShape), false, null,
                    new ClickableState(0), onClick, 11);
            VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CollectKt.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, rowModifier);
            if (icon != null) {
                composer.startReplaceGroup(1072969122);
                long iconColor = palette.text;
                Modifier companion = ModifierCompanion.INSTANCE;
                IconKt.icon(icon, null, ModifierSizing.size(companion, 17.0F), iconColor, composer,
                        dirty >> 3 & 0xe | 0x1b0, 0);
                StringHelper.spacerAndEnd(companion, 6.0F, composer, false);
            } else {
                composer.startReplaceGroup(1073062339);
                composer.endReplaceGroup();
            }
            TextStyle labelStyle = ((AppTheme) composer.consume(themeLocal)).typography.label;
            TextComposable.text(label, null, palette.text, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle,
                    composer, dirty & 0xe, 24576, 114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonLambda(label, icon, modifier, onClick, i));
        }
    }

    /**
     * Compact pill action 36 dp tall with background bg and label colour fg; bg, fg and onClick
     * are compared, and dirty2 & 0x38e forwards the label and fg bits to the text call.
     */
    public static final void TextAction(String label, long bg, long fg, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(1706003523);
        int dirty;
        if ((i & 0x30) == 0) {
            dirty = (composer.changed(bg) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        int dirty2 = ((i & 0x180) == 0 ? dirty | (composer.changed(fg) ? 256 : 128) : dirty)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            // The 14 dp horizontal padding follows the clickable in the chain, so it sits inside
            // the pill and counts as touch area.
            Modifier buttonModifier = ComposeUtils.paddingSymmetricDefault(
                    ButtonDefaults.clickable(
                    ComposeStateUtils.background(
                    ModifierKt.clip(ModifierSizing.height(ModifierCompanion.INSTANCE, 36.0F), ShapeDefaults.pillShape), bg,
                    ComposeUtils.rectangleShape), false, null, new ClickableState(0), onClick, 11), 14.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(ComposeNodeKeys.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = CollectKt.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.skipMarker(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, boxModifier);
            TextComposable.text(label, null, fg, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTheme) composer.consume(ThemeLocals.LocalAppTheme)).typography.label, composer, dirty2 & 0x38e,
                    24576, 114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextActionLambda(label, bg, fg, onClick, i));
        }
    }
}
