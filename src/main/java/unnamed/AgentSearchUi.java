/*
 * Compose UI for searching agents, workspaces and agent messages across connected hosts, plus the
 * small pieces it is built from. SearchPanel owns the state. It collects host snapshots from the
 * app container, filters them into local hits, launches a remote search effect, and loads and
 * saves recent searches through a RecentSearches store. It then shows either an agent picker sheet
 * or SearchScaffold, which draws the search bar and results through SearchContent, SearchResults,
 * SearchResultsSection and AgentRow. Each restartable function starts a restart group, builds a
 * change bitmask, skips when nothing changed, then ends the group and registers a lambda that
 * re-runs it.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Every member is static, so the class only groups these composables and the gradient list; it is
 * abstract and cannot be instantiated directly.
 */
public abstract class AgentSearchUi {

    /**
     * Draws one string in the theme's accent colour, using the theme's title typography copied
     * with a 17sp font size. Recomposes only when the text or a forced invalidation requires it.
     */
    public static final void HintText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-2000983647);
        // In the Compose change mask, bit 0 forces recomposition and bits 1–3 describe the first
        // parameter. Here 4 means the text differs from the last composition and 2 means it is the
        // same. OR-ing with the caller's bits keeps any knowledge the caller already had.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // A value of 2 after masking with 3 means the text is known unchanged and nothing is
        // forced. Only then, and only if the composer is currently skipping, can the body be
        // replaced by skipToGroupEnd.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.theme;
            TextStyle style = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.title, 0L, TextUnits.sp(17),
                    null, null, null, 0L, TextUnits.sp(22), null, null, 16646141);
            // dirty & 0xe passes the text's change state straight through as the first parameter
            // of TextViews.text, so the inner call can skip too.
            TextViews.text(text, null, ((AppTheme) composer.consume(themeKey)).colors.accent, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, style, composer, dirty & 0xe, 24960, 110586);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group read something that can invalidate
        // it. The lambda stored there re-invokes the function with the same text and the caller's
        // original changed bits, so a later recomposition can restart just this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionLambda(text, changed, (byte) 13));
        }
    }

    /**
     * Builds a full-width clickable row with 16/10 padding: a 40dp centred box holding content,
     * then a weighted column holding action, with 14dp spacing and vertical centring. onClick
     * fires for a tap anywhere on the row.
     */
    public static final void SectionHeader(Function0 onClick, String title, ComposableLambda content, ComposableLambda action, Composer composer, int changed) {
        composer.startRestartGroup(604640521);
        // onClick occupies bits 1–3 and title bits 4–6. content and action are never compared
        // here, so their slots carry only what the caller passed in changed.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        // 0x493 selects the force bit plus the low bit of each of the four 3-bit slots. 1170
        // (0x492) means all four parameters are known to be the same and nothing is forced, which
        // is the only case where skipping is allowed.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Modifier root = EmptyModifier.INSTANCE;
            Modifier row = LayoutKit.paddingSymmetric(CommonUi.clickable(SizeModifiers.fillMaxWidth(root, 1.0F), false, null,
                    new SemanticRole(0), onClick, 11), 16.0F, 10.0F);
            // Slot bits equal to 32 mean the title is known to differ, so the remembered semantics
            // block is rebuilt. It is also built on first composition, when rememberedValue
            // returns EMPTY.
            int titleChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (titleChanged != 0 || semantics == ComposerEmpties.EMPTY) {
                semantics = new DescriptionSemantics(title, (byte) 19);
                composer.updateRememberedValue(semantics);
            }
            // clearSemantics drops the semantics of the row's children and applies only the
            // remembered title block, so accessibility services see the row as one element
            // described by the title.
            Modifier rowModifier = Semantics.clearSemantics(row, (Callback1) semantics);
            Alignment.Vertical centerVertically = LayoutKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new AlignmentFunction((byte) 28)), centerVertically, composer, 54);
            // A layout node is emitted in a fixed order: capture the compound key hash and
            // composition locals, materialize the modifier, then start a reusable node. The node
            // is created on first insertion and reused otherwise. After that come its measure
            // policy, locals, key hash and modifier, and then its children. Every
            // startReusableNode must be closed by exactly one endNode.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = LayoutKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            Function2 setKeyHash = LayoutKeys.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = LayoutKeys.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The leading slot is a 40dp square whose box policy centres whatever content draws.
            Modifier iconBox = SizeModifiers.size(root, 40.0F);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutKeys.center, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierOps.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            // content is drawn inside the icon box before that box's node is closed, so it is laid
            // out as the box's child.
            content.invoke(composer, 6);
            composer.endNode();
            // Weight 1 with fill set lets the text column take all width left after the 40dp box
            // and spacing.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, LayoutKeys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierOps.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // action is given a ColumnScope receiver, so it can stack several lines of text in the
            // weighted column.
            action.invoke(ColumnScopeImpl.INSTANCE, composer, 54);
            composer.endNode();
            // The first endNode closes the column and the second closes the outer row, matching
            // the three startReusableNode calls with the box's endNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda((byte) 14, changed, onClick, title, content, action));
        }
    }


    /**
     * Emits a section label with optional divider, then a column running content. It has no
     * restart group of its own, so it recomposes with its caller. flag is shared across
     * consecutive headers: every header except one reached while flag is still true gets a divider
     * above it. Example: three headers with flag starting true give dividers above the second and
     * third only.
     */
    public static final void ExpandableHeader(BooleanRef flag, AppPalette colors, String title, ComposableLambda content, Composer composer) {
        // The two branches use different replace-group keys, so switching between "divider" and
        // "no divider" replaces that slot instead of mismatching the stored group.
        if (!flag.element) {
            composer.startReplaceGroup(-724474286);
            Dividers.divider(0, composer);
        } else {
            composer.startReplaceGroup(-983853891);
        }
        composer.endReplaceGroup();
        // Cleared after the check so that every later header sharing this ref draws its divider.
        flag.element = false;
        // Label text uses the theme's label typography at 12sp in the palette's muted colour, with
        // padding before the column starts.
        TextStyle labelStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.theme)).typography.label, 0L,
                TextUnits.sp(12), null, null, null, TextUnits.sp(1), 0L, null, null, 16777085);
        long muted = colors.muted;
        Modifier root = EmptyModifier.INSTANCE;
        TextViews.text(title, LayoutKit.paddingEach(root, 16.0F, 12.0F, 0.0F, 2.0F, 4), muted, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, labelStyle, composer, 54, 0, 131064);
        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, LayoutKeys.start, composer, 0);
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierOps.materialize(composer, root);
        UiNodeCompanion.INSTANCE.getClass();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeConstructors.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
        NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap);
        Integer hash = keyHash;
        NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, hash);
        NodeUpdater.updateKeyHash(composer);
        NodeUpdater.set(LayoutKeys.setModifier, composer, materialized);
        Integer flags = 54;
        // The column node has no weight or size modifier, so it wraps content's children
        // vertically at start alignment.
        content.invoke(ColumnScopeImpl.INSTANCE, composer, flags);
        composer.endNode();
    }


    /** The search's empty and status lines (SearchResultsContent's name): the caption below. */
    public static final void EmptyMessage(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        CaptionText(text, modifier, composer, changed, defaults);
    }

    /** A found file's detail line (ScreenComposable kind 10's name): the caption below. */
    public static final void metaLine(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        CaptionText(text, modifier, composer, changed, defaults);
    }

    /**
     * Draws muted single-purpose caption text using body typography at 14sp. modifier is optional
     * through the defaults mask.
     */
    public static final void CaptionText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-527887564);
        int dirty;
        // (changed & 6) == 0 means the caller passed no state for text, so it is compared here.
        // Otherwise the caller's bits already say whether it changed.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks the second parameter (modifier) as omitted by the caller.
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (0x30) because the default is a constant, so it
            // never forces recomposition.
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        // 0x13 checks the force bit and the low bit of both slots. 18 means text and modifier are
        // both known unchanged.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // The default is substituted only when the body runs. The restart lambda still
            // receives the modifier as passed, together with defaults, so a restart applies the
            // same substitution again.
            if (modifierDefault != 0) {
                modifierValue = EmptyModifier.INSTANCE;
            }
            ProvidableCompositionLocal themeKey = ThemeLocals.theme;
            TextStyle style = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, TextUnits.sp(14),
                    null, null, null, 0L, TextUnits.sp(19), null, null, 16646141);
            // dirty & 0x7e forwards both the text slot and the modifier slot, because they are
            // also the first two parameters of TextViews.text.
            TextViews.text(text, modifierValue, ((AppTheme) composer.consume(themeKey)).colors.muted, 0L, null, null, 0L, null,
                    0L, 2, false, 1, 0, null, style, composer, dirty & 0x7e, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionRestart((byte) 1, changed, defaults, text, modifierValue));
        }
    }

    /** A hit's icon on its badge (ProjectActionLambda's name): the loading icon's badge below. */
    public static final void tintedIcon(ImageVector icon, long tint, Composer composer, int changed) {
        LoadingIcon(icon, tint, composer, changed);
    }

    /**
     * Draws icon at 19dp in tint, centred on a 40dp badge clipped to a 12dp rounded shape. The
     * badge is filled with tint copied at 0.1 alpha, so the badge always matches the icon's hue.
     */
    public static final void LoadingIcon(ImageVector icon, long tint, Composer composer, int changed) {
        composer.startRestartGroup(1995339495);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(tint) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier root = EmptyModifier.INSTANCE;
            // Colors.copy with mask 14 keeps the red, green and blue channels of tint and replaces
            // only the alpha, here 0.1.
            Modifier badge = UiOps.background(ClipOps.clip(SizeModifiers.size(root, 40.0F), RoundedShapes.rounded(12.0F)),
                    Colors.copy(tint, 0.1F, 0.0F, 0.0F, 0.0F, 14), LayoutKit.RECTANGLE);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutKeys.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, badge);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(LayoutKeys.setModifier, composer, materialized);
            // The icon's change bits go to slot 0 unchanged. The tint's bits move from slot 1
            // (bits 4–6) to slot 3 (bits 10–12) by the shift of 6, because tint is IconView.icon's
            // fourth parameter. 0x1b0 marks the null description and fixed size modifier as
            // static.
            IconView.icon(icon, null, SizeModifiers.size(root, 19.0F), tint, composer, dirty & 0xe | 0x1b0 | dirty << 6 & 0x1c00, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingIconRestart(icon, tint, changed, (byte) 3));
        }
    }

    // Background gradient stops for the search scaffold.
    public static final List gradientStops = Arrangements.listOfItems(new GradientStop[]{
            new GradientStop(PaletteColor.Mint, 0.55F, 0.02F, 300.0F),
            new GradientStop(PaletteColor.Peach, 0.02F, 0.9F, 300.0F)});

    /**
     * Renders one agent as a full-width clickable card with 14dp insets on every side. onClick
     * runs on tap, and query and entry feed both the card body and its merged semantics.
     */
    public static final void AgentRow(AgentEntry entry, String query, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-205685150);
        // Three slots: entry in bits 1–3, query in bits 4–6, and onClick in bits 7–9, which is
        // compared by instance identity.
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(query) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.theme)).colors;
            Modifier modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The semantics block depends on entry and query, so it is rebuilt if either is known
            // to differ. A change to onClick alone reuses it.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (invalid != 0 || semantics == ComposerEmpties.EMPTY) {
                semantics = new TaggedLambda(entry, query, (byte) 23);
                composer.updateRememberedValue(semantics);
            }
            // Shifting dirty left by 3 moves onClick's bits from slot 2 to slot 3 (mask 0x1c00),
            // matching onClick's position in clickableCard. 0x6180 marks the insets and the
            // content lambda as static.
            SurfaceKit.clickableCard(Semantics.semantics(modifier, true, (Function1) semantics), AppShapes.medium,
                    new Insets(14.0F, 14.0F, 14.0F, 14.0F), onClick,
                    LayoutKit.composableLambda(-713802141, new ComposeLambda3(colors, entry, query, (byte) 3), composer),
                    composer, dirty << 3 & 0x1c00 | 0x6180, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchRowRestart(entry, query, onClick, changed, (byte) 2));
        }
    }

    /**
     * Builds the 54dp pill-shaped search bar. It has a leading search icon, the text field with a
     * placeholder under it, a clear button while text is present, and a voice button when
     * callbacks supply one. Submitting from the keyboard goes through a remembered handler that
     * holds callbacks and the keyboard controller.
     */
    public static final void SearchContent(TextFieldState query, SearchCallbacks callbacks, FocusHandle focus, Composer composer, int changed) {
        composer.startRestartGroup(-1508183671);
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(callbacks) ? 32 : 16)
                | (composer.changed(focus) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.theme;
            AppTheme theme = (AppTheme) composer.consume(themeKey);
            AppPalette colors = theme.colors;
            KeyboardControl keyboard = (KeyboardControl) composer.consume(PlatformLocals.keyboard);
            Modifier root = EmptyModifier.INSTANCE;
            Modifier barSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 54.0F);
            Shape pill = AppShapes.pill;
            // Order matters: the modifier clips to the pill first, then paints the surface colour,
            // then draws a 1dp outline border in the same shape, then pads inside (18dp start, 7dp
            // end). Padding last keeps the border at the pill's outer edge.
            Modifier bar = LayoutKit.paddingEach(ModifierOps.border(UiOps.background(ClipOps.clip(barSize, pill),
                    theme.surfaceColor(), LayoutKit.RECTANGLE), 1.0F, colors.outline, pill), 18.0F, 0.0F, 7.0F, 0.0F, 10);
            Alignment.Vertical centerVertically = LayoutKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, bar);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = LayoutKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            Function2 setKeyHash = LayoutKeys.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = LayoutKeys.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            ImageVector searchIcon = SearchIcons.search();
            long accent = colors.accent;
            IconView.icon(searchIcon, null, SizeModifiers.size(root, 20.0F), accent, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(root, 12.0F));
            // The weighted box takes the width between the icon and the trailing buttons. Its
            // top-start policy stacks the placeholder and the field in the same place.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutKeys.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierOps.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            Modifier fieldBase;
            // The placeholder is composed only while the field holds no characters. Because it is
            // drawn before the field inside the box, it sits underneath the field.
            if (query.getText().length() == 0) {
                composer.startReplaceGroup(1568500904);
                TextStyle placeholderStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L,
                        TextUnits.sp(17), null, null, null, 0L, 0L, null, null, 16777213);
                long placeholder = colors.placeholder;
                fieldBase = root;
                TextViews.text("Agents, projects, files, messages", null, placeholder, 0L, null, null, 0L, null, 0L, 0, false,
                        1, 0, null, placeholderStyle, composer, 6, 24576, 114682);
            } else {
                fieldBase = root;
                // An empty replace group with its own key keeps group structure consistent when
                // the text goes from empty to non-empty.
                composer.startReplaceGroup(1568619107);
            }
            composer.endReplaceGroup();
            SharedObject singleLine = SharedObject.singleLine;
            TextStyle bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.body;
            long fontSize = TextUnits.sp(17);
            TextStyle fieldStyle = TextStyleSpec.copy(bodyStyle, colors.accent, fontSize, null, null, null, 0L, 0L, null, null,
                    16777212);
            SolidColor cursorBrush = SolidColorBrush.of(colors.cursor);
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, 3, 119);
            // The remembered action handler is rebuilt when callbacks differ (slot bits 32) or
            // when the keyboard controller from the composition local changes, so the handler
            // never holds a stale keyboard controller or stale callbacks.
            boolean callbacksChanged = (dirty & 0x70) == 32;
            boolean actionInvalid = composer.changed(keyboard) | callbacksChanged;
            Object action = composer.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            if (actionInvalid || action == empty) {
                action = new SearchActionHandler(callbacks, keyboard, (byte) 0);
                composer.updateRememberedValue(action);
            }
            SearchActionHandler actionHandler = (SearchActionHandler) action;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(fieldBase, 1.0F);
            // Without a focus handle, fieldBase stays the empty modifier and combined is just full
            // width. With one, the field can be focused through it, for example by SearchPanel's
            // focus effect.
            if (focus != null) {
                Modifier focused = FocusOps.focusRequester(fieldBase, focus);
                if (focused != null) {
                    fieldBase = focused;
                }
            }
            Modifier combined = fullWidth.then(fieldBase);
            // This semantics block has no keys, so it is built once per composition slot and
            // reused for the lifetime of this call site.
            Object fieldSemantics = composer.rememberedValue();
            if (fieldSemantics == empty) {
                fieldSemantics = new SemanticsTagLambda((byte) 21);
                composer.updateRememberedValue(fieldSemantics);
            }
            Modifier fieldModifier = Semantics.semantics(combined, false, (Callback1) fieldSemantics);
            // queryBits is the query's change state. It is passed to the text field as its first
            // slot and reused below to key the clear action.
            int queryBits = dirty & 0xe;
            TextFieldView.textField(query, fieldModifier, false, fieldStyle, keyboardSettings, actionHandler, singleLine,
                    cursorBrush, null, composer, 0x6180000 | queryBits, 30236);
            // Closes the weighted box. The trailing buttons below are therefore siblings in the
            // row, not stacked over the field.
            composer.endNode();
            if (query.getText().length() > 0) {
                composer.startReplaceGroup(-1876928497);
                ImageVector closeIcon = CommonUi.closeIcon();
                long transparent = Colors.TRANSPARENT;
                long muted = colors.muted;
                // queryBits == 4 means the text field state object is known to differ, so the
                // clear action must capture the new state.
                int queryChanged = queryBits == 4 ? 1 : 0;
                Object clearAction = composer.rememberedValue();
                if (queryChanged != 0 || clearAction == empty) {
                    clearAction = new ClearQueryAction(query, (byte) 0);
                    composer.updateRememberedValue(clearAction);
                }
                // Uses a transparent background and muted tint. 432 marks the icon, description
                // and background slots as static.
                TextActionButton(closeIcon, "Clear search", transparent, muted, (Function0) clearAction, composer, 432);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1876792035);
                composer.endReplaceGroup();
            }
            // A null onVoice hides the voice button. The two branches use adjacent replace-group
            // keys so toggling it swaps that slot cleanly.
            Function0 onVoice = (Function0) callbacks.onVoice;
            if (onVoice == null) {
                composer.startReplaceGroup(-1876762679);
            } else {
                composer.startReplaceGroup(-1876762678);
                // The mic button fills with the accent colour at 0.07 alpha behind an
                // accent-tinted icon.
                TextActionButton(VoiceIcons.mic(), "Ask by voice", Colors.copy(colors.accent, 0.07F, 0.0F, 0.0F, 0.0F, 14),
                        colors.accent, onVoice, composer, 48);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchRowRestart(query, callbacks, focus, changed, (byte) 1));
        }
    }

    /**
     * Shows a 12dp gap then either an introductory sentence, when results is empty, or a
     * full-width card drawing the results through ComposeLambda3 with colors and callbacks.
     */
    public static final void SearchResults(List results, SearchCallbacks callbacks, Composer composer, int changed) {
        composer.startRestartGroup(1462899082);
        int dirty = changed | (composer.changed(results) ? 4 : 2) | (composer.changed(callbacks) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.theme;
            AppPalette colors = ((AppTheme) composer.consume(themeKey)).colors;
            Modifier root = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(root, 12.0F));
            // This branch renders the hint text and returns early.
            if (results.isEmpty()) {
                composer.startReplaceGroup(193551531);
                TextStyle body = ((AppTheme) composer.consume(themeKey)).typography.body;
                long muted = colors.muted;
                TextViews.text("Find agents, projects, files and what your agents said, on every paired computer.",
                        LayoutKit.paddingSymmetric(root, 8.0F, 8.0F), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, body, composer, 54, 0, 131064);
                composer.endReplaceGroup();
                // Because of the early return, this branch must close the restart group and
                // register its own restart lambda. Skipping this would leave the group open and
                // break the slot table.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ResultsRestart(results, callbacks, changed, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(193810040);
            composer.endReplaceGroup();
            SurfaceKit.card(SizeModifiers.fillMaxWidth(root, 1.0F), AppShapes.medium, LayoutKit.paddingValues(4.0F, 1), null,
                    LayoutKit.composableLambda(-859421855, new ComposeLambda3(results, colors, callbacks, (byte) 2), composer),
                    composer, 24966, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultsRestart(results, callbacks, changed, (byte) 1));
        }
    }

    /**
     * Wraps the search result body in a full-width medium-shaped card whose content lambda gets
     * hits, query, callbacks, colors and status.
     */
    public static final void SearchResultsSection(String query, SearchHits hits, SearchStatus status, SearchCallbacks callbacks, Composer composer, int changed) {
        composer.startRestartGroup(650732106);
        // status is compared by ordinal, an int, giving a cheap primitive comparison for the enum.
        // The four slots are query, hits, status and callbacks, and 0x493/1170 below checks that
        // all of them are unchanged.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(hits) ? 32 : 16)
                | (composer.changed(status.ordinal()) ? 256 : 128) | (composer.changed(callbacks) ? 2048 : 1024);
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.theme)).colors;
            SurfaceKit.card(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), AppShapes.medium,
                    LayoutKit.paddingValues(4.0F, 1), null,
                    LayoutKit.composableLambda(858979233, new ResultsContent(hits, query, callbacks, colors, status), composer),
                    composer, 24966, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(query, hits, status, callbacks, changed, (byte) 13));
        }
    }

    /**
     * A 40dp round icon button: background fills the pill, tint colours the 20dp icon, description
     * labels it for accessibility, and onClick runs on tap.
     */
    public static final void TextActionButton(ImageVector icon, String description, long background, long tint, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1416589976);
        // icon is always compared. description and background are compared only when the caller
        // left their slots empty. tint and onClick are always compared, the latter by instance.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(background) ? 256 : 128) : dirty)
                | (composer.changed(tint) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 covers the force bit and five slots. 9362 (0x2492) means every parameter is known
        // unchanged.
        if ((dirty2 & 0x2493) != 9362 || !composer.getSkipping()) {
            Modifier root = EmptyModifier.INSTANCE;
            // The clip comes before the background so the colour stays inside the pill. The
            // clickable receives description as its click label.
            Modifier button = CommonUi.clickable(UiOps.background(ClipOps.clip(SizeModifiers.size(root, 40.0F),
                    AppShapes.pill), background, LayoutKit.RECTANGLE), false, description, new SemanticRole(0), onClick, 9);
            // The remembered semantics block holds the description and is rebuilt only when that
            // string is known to differ.
            int descriptionChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (descriptionChanged != 0 || semantics == ComposerEmpties.EMPTY) {
                semantics = new DescriptionSemantics(description, (byte) 18);
                composer.updateRememberedValue(semantics);
            }
            Modifier buttonModifier = Semantics.semantics(button, false, (Callback1) semantics);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutKeys.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, buttonModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutKeys.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(LayoutKeys.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(LayoutKeys.setModifier, composer, materialized);
            // Unlike LoadingIcon, tint already sits in slot 3 (mask 0x1c00) here and in
            // IconView.icon, so its bits pass through without shifting.
            IconView.icon(icon, null, SizeModifiers.size(root, 20.0F), tint, composer, dirty2 & 0xe | 0x1b0 | dirty2 & 0x1c00, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextActionButtonRestart(icon, description, background, tint, onClick, changed));
        }
    }

    /**
     * Lays out the full search screen inside GradientScaffold using gradientStops. The body lambda
     * receives callbacks, the text field state, the focus handle, the trimmed query, recent
     * searches, hits, status and palette colours. focus is optional through bit 0x20 of defaults.
     */
    public static final void SearchScaffold(TextFieldState query, SearchHits results, SearchStatus status, List recent, SearchCallbacks cb, FocusHandle focus, Composer composer, int changed, int defaults) {
        // These getClass calls throw NullPointerException at once if any required argument is
        // null, before any group is started.
        query.getClass();
        results.getClass();
        status.getClass();
        recent.getClass();
        composer.startRestartGroup(-1093030570);
        int dirty = (composer.changed(query) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(results) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(status.ordinal()) ? 256 : 128;
        }
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(recent) ? 2048 : 1024) : dirty)
                | (composer.changed(cb) ? 16384 : 8192);
        // Bit 0x20 of defaults marks the sixth parameter (focus) as omitted. Its slot is then
        // marked static (0x30000), and null is substituted when the body runs.
        int focusDefault = defaults & 0x20;
        FocusHandle focusValue;
        if (focusDefault != 0) {
            dirty2 |= 0x30000;
            focusValue = focus;
        } else if ((0x30000 & changed) == 0) {
            focusValue = focus;
            dirty2 |= composer.changed(focus) ? 131072 : 65536;
        } else {
            focusValue = focus;
        }
        // 0x12493 covers the force bit and the low bit of all six slots. 74898 (0x12492) means
        // none changed.
        if ((0x12493 & dirty2) != 74898 || !composer.getSkipping()) {
            if (focusDefault != 0) {
                focusValue = null;
            }
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.theme)).colors;
            // The trimmed query text goes to the body separately from the raw field state, so the
            // body sees "  foo " as "foo".
            String trimmed = TextOps.trim(query.getText().toString()).toString();
            ComposableLambda body = LayoutKit.composableLambda(1980661436,
                    new ScaffoldContent(cb, query, focusValue, trimmed, recent, results, status, colors), composer);
            GradientScaffold.scaffold(null, AgentSearchUi.gradientStops, body, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // focusValue is passed as it stands together with defaults. If the default was used,
            // the restart substitutes null again.
            scope.updateScope(new ScaffoldRestart(query, results, status, recent, cb, focusValue, changed, defaults));
        }
    }

    // Moves the query to the front of the recent list, keeping at most eight entries.
    public static final void updateRecentSearches(String query, RecentSearches store, MutableState state) {
        // The query is trimmed first, so " ab " is stored as "ab". Anything shorter than two
        // characters after trimming, such as "a" or empty input, leaves both the state and the
        // store untouched.
        String trimmed = TextOps.trim(query).toString();
        if (trimmed.length() < 2) {
            return;
        }
        List head = Arrangements.listOfItem(trimmed);
        Iterable current = (List) state.getValue();
        ArrayList others = new ArrayList<>();
        // Existing entries that TextCompare.same (with its flag set) reports as the same as the
        // new query are dropped, so a repeated search moves to the front instead of appearing
        // twice.
        for (Object item : current) {
            if (!TextCompare.same((String) item, trimmed, true)) {
                others.add(item);
            }
        }
        // Example: recent [a..h] (eight items) and query "x" gives [x, a..g]. Query "c" gives [c,
        // a, b, d..h]. The list is written to state before saving, so the store receives exactly
        // the displayed list.
        state.setValue(Lists.take(Lists.plus(head, others), 8));
        store.save((List) state.getValue());
    }

    /** BringIntoViewRectFunction's name for [updateRecentSearches] (the search screen's saveRecent). */
    public static final void i(String query, RecentSearches store, MutableState state) {
        updateRecentSearches(query, store, state);
    }

    /**
     * Owns all search state and wires it into SearchScaffold or the agent picker. Local hits come
     * from live host snapshots, remote results arrive through a launched effect, and recent
     * searches load from the store's prefs. Every remembered callback is keyed on the values it
     * captures. The order of rememberedValue calls is positional, so reordering or conditionally
     * skipping them would hand values to the wrong slots.
     */
    public static final void SearchPanel(Function0 onBack, Callback2 onToast, Callback3 content, Callback3 showToast, Composer composer, int changed) {
        // onBack, onToast and content are checked for null here. showToast is not checked and may
        // be captured as passed.
        onBack.getClass();
        onToast.getClass();
        content.getClass();
        composer.startRestartGroup(-1690300590);
        // Slots: onBack bits 1–3, onToast bits 4–6 (0x70), content bits 7–9 (0x380) and showToast
        // bits 10–12 (0x1c00), all compared by instance. Later keys test these masks against 32,
        // 256 and 2048 to detect a differing callback.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onToast) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128) | (composer.changedInstance(showToast) ? 2048 : 1024);
        ScopeUpdateScope scope;
        SearchPanelRestart restart;
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            AppGraph container = (AppGraph) composer.consume(AppLocals.container);
            Context context = (Context) composer.consume(AndroidLocals.context);
            // hosts is a state holding the current list of host snapshots. Reading its value below
            // subscribes this function to every emission of the connections flow.
            MutableState hosts = FlowStates.collect(container.hosts.connections, composer);
            TextFieldState query = TextFieldStates.remember(null, composer, 0, 3);
            String rawQuery = query.getText().toString();
            // The query is trimmed and lowercased with Locale.ROOT so matching does not depend on
            // the device's locale rules. " Foo " and "foo" produce the same key.
            String normalized = TextOps.trim(rawQuery).toString().toLowerCase(Locale.ROOT);
            normalized.getClass();
            Object rememberedRemote = composer.rememberedValue();
            NoItems noItems = NoItems.INSTANCE;
            Object empty = ComposerEmpties.EMPTY;
            // Remote results start as the empty list and status as Idle. They are remembered once
            // and later written by the remote search effect.
            if (rememberedRemote == empty) {
                rememberedRemote = StateFactory.mutableState(noItems);
                composer.updateRememberedValue(rememberedRemote);
            }
            MutableState remoteResults = (MutableState) rememberedRemote;
            Object rememberedStatus = composer.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = StateFactory.mutableState(SearchStatus.Idle);
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState status = (MutableState) rememberedStatus;
            Object rememberedStore = composer.rememberedValue();
            if (rememberedStore == empty) {
                rememberedStore = new RecentSearches(context);
                composer.updateRememberedValue(rememberedStore);
            }
            RecentSearches store = (RecentSearches) rememberedStore;
            Object rememberedRecent = composer.rememberedValue();
            if (rememberedRecent == empty) {
                // Recent searches are kept as one newline-separated string under "recent". Blank
                // lines are skipped, so "foo\n\nbar" loads as [foo, bar], and a missing value
                // loads as an empty list.
                String saved = store.prefs.getString("recent", null);
                Object recentList;
                if (saved != null) {
                    Iterable parts = TextOps.split(saved, new char[]{'\n'}, 6);
                    ArrayList kept = new ArrayList<>();
                    recentList = kept;
                    for (Object part : parts) {
                        if (!TextOps.isBlank((String) part)) {
                            kept.add(part);
                        }
                    }
                } else {
                    recentList = noItems;
                }
                rememberedRecent = StateFactory.mutableState(recentList);
                composer.updateRememberedValue(rememberedRecent);
            }
            MutableState recent = (MutableState) rememberedRecent;
            Object[] saveableInputs = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new InitialValueLambda((byte) 28);
                composer.updateRememberedValue(initializer);
            }
            // pickerOpen is a Boolean state created through StateFactory.saveable with no inputs,
            // using the remembered initializer.
            MutableState pickerOpen = (MutableState) StateFactory.saveable(saveableInputs, (Function0) initializer, composer, 48);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusHandle();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusHandle focus = (FocusHandle) rememberedFocus;
            Boolean pickerValue = (Boolean) pickerOpen.getValue();
            pickerValue.getClass();
            // The focus effect is rebuilt when the pickerOpen state object changes. The launched
            // effect is keyed on its current Boolean, so it restarts each time the picker opens or
            // closes.
            boolean pickerChanged = composer.changed(pickerOpen);
            Object focusEffect = composer.rememberedValue();
            if (pickerChanged || focusEffect == empty) {
                focusEffect = new FocusEffect(focus, pickerOpen, null, (byte) 22);
                composer.updateRememberedValue(focusEffect);
            }
            UiOps.launchedEffect((Callback2) focusEffect, composer, pickerValue);
            List hostList = (List) hosts.getValue();
            boolean queryChanged = composer.changed(normalized);
            // Local hits are recomputed only when the host list or the normalized query changes.
            // Otherwise the remembered SearchHits is reused, and typing the same text with
            // different spacing or case does not trigger recomputation.
            boolean hitsInvalid = composer.changed(hostList) | queryChanged;
            Object rememberedHits = composer.rememberedValue();
            if (hitsInvalid || rememberedHits == empty) {
                List snapshots = (List) hosts.getValue();
                Set terms = SearchMatcher.terms;
                // now is read once per recomputation, so every entry's relative time below is
                // measured from the same instant.
                Instant now = Instant.now();
                now.getClass();
                snapshots.getClass();
                String needle = TextOps.trim(normalized).toString().toLowerCase(Locale.ROOT);
                needle.getClass();
                // An empty needle yields an empty SearchHits without scanning the hosts.
                if (needle.length() == 0) {
                    rememberedHits = new SearchHits(null, null, null, 15);
                } else {
                    Iterable entries = SearchMatcher.entries(snapshots, now);
                    ArrayList matchedEntries = new ArrayList<>();
                    for (Object item : entries) {
                        Pair pair = (Pair) item;
                        Agent agent = (Agent) pair.getFirst();
                        AgentEntry entry = (AgentEntry) pair.getSecond();
                        // An agent matches if its entry name, project name, task title or task
                        // activity contains the needle. A null task makes the title and activity
                        // checks receive null instead of throwing.
                        if (!SearchMatcher.matches(entry.name, needle) && !SearchMatcher.matches(entry.project.getName(), needle)) {
                            Task task = agent.getTask();
                            if (!SearchMatcher.matches(task != null ? task.getTitle() : null, needle)) {
                                Task task1 = agent.getTask();
                                if (!SearchMatcher.matches(task1 != null ? task1.getActivity() : null, needle)) {
                                    continue;
                                }
                            }
                        }
                        matchedEntries.add(item);
                    }
                    Iterable snapshotItems = snapshots;
                    // The capacity hint comes from CollectionOps.sizeOrDefault with 10 as its
                    // default. Agent hits keep the order of SearchMatcher.entries.
                    int capacity = CollectionOps.sizeOrDefault(matchedEntries, 10);
                    ArrayList agentHits = new ArrayList<>(capacity);
                    int count = matchedEntries.size();
                    int index = 0;
                    while (index < count) {
                        Object item = matchedEntries.get(index);
                        index++;
                        agentHits.add((AgentEntry) ((Pair) item).getSecond());
                    }
                    ArrayList workspaceHits = new ArrayList<>();
                    for (HostSnapshot snapshot : (Iterable<HostSnapshot>) snapshotItems) {
                        PrivinixState state = snapshot.state;
                        HostEntry host = snapshot.host;
                        Iterable workspaces = state.getWorkspaces();
                        ArrayList matchedWorkspaces = new ArrayList<>();
                        for (Object item : workspaces) {
                            Workspace workspace = (Workspace) item;
                            // A workspace matches on its name, branch or working directory.
                            if (SearchMatcher.matches(workspace.getName(), needle) || SearchMatcher.matches(workspace.getBranch(), needle)
                                    || SearchMatcher.matches(workspace.getCwd(), needle)) {
                                matchedWorkspaces.add(item);
                            }
                        }
                        int workspaceCapacity = CollectionOps.sizeOrDefault(matchedWorkspaces, 10);
                        ArrayList hostHits = new ArrayList<>(workspaceCapacity);
                        int workspaceCount = matchedWorkspaces.size();
                        int workspaceIndex = 0;
                        while (workspaceIndex < workspaceCount) {
                            Object item = matchedWorkspaces.get(workspaceIndex);
                            workspaceIndex++;
                            Workspace workspace = (Workspace) item;
                            String hostId = host.id;
                            String id = workspace.getId();
                            String name = workspace.getName();
                            // A blank workspace name falls back to its id, so every hit has a
                            // non-blank label as long as the id is not blank.
                            if (TextOps.isBlank(name)) {
                                name = workspace.getId();
                            }
                            String hostName = host.name;
                            Iterable agents = workspace.getAgents();
                            int agentCapacity = CollectionOps.sizeOrDefault(agents, 10);
                            ArrayList agentNames = new ArrayList<>(agentCapacity);
                            for (Agent agent : (Iterable<Agent>) agents) {
                                agentNames.add(agent.getDisplayName());
                            }
                            hostHits.add(new WorkspaceHit(hostId, agentNames, id, name, hostName));
                        }
                        // Each host's hits are appended into workspaceHits in snapshot order, so
                        // results stay grouped by host.
                        ListOps.addAll(hostHits, workspaceHits);
                    }
                    ArrayList messageHits = new ArrayList<>();
                    for (HostSnapshot snapshot : (Iterable<HostSnapshot>) snapshotItems) {
                        Iterable workspaces = snapshot.state.getWorkspaces();
                        ArrayList hostMessages = new ArrayList<>();
                        for (Workspace workspace : (Iterable<Workspace>) workspaces) {
                            Iterable agents = workspace.getAgents();
                            ArrayList workspaceMessages = new ArrayList<>();
                            for (Agent agent : (Iterable<Agent>) agents) {
                                Task task = agent.getTask();
                                Iterable agentMessages;
                                // Agents without a task contribute nothing. Otherwise the task's
                                // result and prompt are each kept only if non-null and matching,
                                // and the result is listed before the prompt.
                                if (task == null) {
                                    agentMessages = noItems;
                                } else {
                                    String result = task.getResult();
                                    Pair resultHit;
                                    if (result != null) {
                                        if (!SearchMatcher.matches(result, needle)) {
                                            result = null;
                                        }
                                        if (result != null) {
                                            // The Boolean paired with the text marks whether it
                                            // came from the prompt: false for the result, true for
                                            // the prompt.
                                            resultHit = new Pair(result, Boolean.FALSE);
                                        } else {
                                            resultHit = null;
                                        }
                                    } else {
                                        resultHit = null;
                                    }
                                    String prompt = task.getPrompt();
                                    Pair promptHit;
                                    if (prompt != null) {
                                        if (!SearchMatcher.matches(prompt, needle)) {
                                            prompt = null;
                                        }
                                        if (prompt != null) {
                                            promptHit = new Pair(prompt, Boolean.TRUE);
                                        } else {
                                            promptHit = null;
                                        }
                                    } else {
                                        promptHit = null;
                                    }
                                    ArrayList found = ArrayOps.filterNotNull(new Pair[]{resultHit, promptHit});
                                    int foundCapacity = CollectionOps.sizeOrDefault(found, 10);
                                    ArrayList messages = new ArrayList<>(foundCapacity);
                                    agentMessages = messages;
                                    int foundCount = found.size();
                                    int foundIndex = 0;
                                    while (foundIndex < foundCount) {
                                        Object item = found.get(foundIndex);
                                        foundIndex++;
                                        Pair hit = (Pair) item;
                                        String text = (String) hit.getFirst();
                                        boolean isPrompt = (Boolean) hit.getSecond();
                                        String hostId = snapshot.host.id;
                                        String workspaceId = workspace.getId();
                                        String agentId = agent.getId();
                                        String displayName = agent.getDisplayName();
                                        String kind = agent.getKind();
                                        AgentKind.COMPANION.getClass();
                                        AgentKind agentKind = AgentKinds.parse(kind);
                                        String trimmed = TextOps.trim(text).toString();
                                        // The time shown is relative to the task's end, falling
                                        // back to its start when the task has not ended.
                                        String endedAt = task.getEndedAt();
                                        if (endedAt == null) {
                                            endedAt = task.getStartedAt();
                                        }
                                        String when = SearchMatcher.relativeTime(endedAt, now);
                                        messages.add(new MessageHit(hostId, workspaceId, agentId, displayName, agentKind, trimmed,
                                                isPrompt, when));
                                    }
                                }
                                ListOps.addAll(agentMessages, workspaceMessages);
                            }
                            ListOps.addAll(workspaceMessages, hostMessages);
                        }
                        ListOps.addAll(hostMessages, messageHits);
                    }
                    // These hits hold no remote list. The remote results are added only when
                    // SearchScaffold's input is assembled further down.
                    rememberedHits = new SearchHits(agentHits, workspaceHits, messageHits, 4);
                }
                composer.updateRememberedValue(rememberedHits);
            }
            SearchHits hits = (SearchHits) rememberedHits;
            Iterable currentHosts = (List) hosts.getValue();
            int onlineCapacity = CollectionOps.sizeOrDefault(currentHosts, 10);
            // One online flag per host, in snapshot order. Keying the remote effect on these flags
            // restarts remote search when a host connects or drops, not on every snapshot update.
            ArrayList onlineFlags = new ArrayList<>(onlineCapacity);
            for (HostSnapshot snapshot : (Iterable<HostSnapshot>) currentHosts) {
                onlineFlags.add(Boolean.valueOf(snapshot.connection instanceof ConnectionState.Online));
            }
            // The remote search coroutine is rebuilt when the query, the hosts state object or the
            // container instance changes. It writes remoteResults and status.
            boolean remoteInvalid = composer.changed(normalized) | composer.changed(hosts) | composer.changedInstance(container);
            Object remoteEffect = composer.rememberedValue();
            if (remoteInvalid || remoteEffect == empty) {
                remoteEffect = new RemoteSearchEffect(normalized, remoteResults, status, hosts, container, null);
                composer.updateRememberedValue(remoteEffect);
            }
            UiOps.launchedEffect2(normalized, onlineFlags, (Callback2) remoteEffect, composer);
            // While the picker is open, it replaces the whole search screen, and the system back
            // action closes it.
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1545881004);
                boolean closeChanged = composer.changed(pickerOpen);
                Object closePicker = composer.rememberedValue();
                if (closeChanged || closePicker == empty) {
                    closePicker = new ToggleLambda(pickerOpen, (byte) 17);
                    composer.updateRememberedValue(closePicker);
                }
                SurfaceKit.backHandler(false, (Function0) closePicker, composer, 0, 1);
                boolean hostsChanged = composer.changed((List) hosts.getValue());
                Object rememberedEntries = composer.rememberedValue();
                // All agent entries are recomputed only when the host list changes. Unlike the
                // hits above, they ignore the query.
                if (hostsChanged || rememberedEntries == empty) {
                    List snapshots = (List) hosts.getValue();
                    Set terms = SearchMatcher.terms;
                    Instant now = Instant.now();
                    now.getClass();
                    snapshots.getClass();
                    Iterable entries = SearchMatcher.entries(snapshots, now);
                    int capacity = CollectionOps.sizeOrDefault(entries, 10);
                    ArrayList allEntries = new ArrayList<>(capacity);
                    rememberedEntries = allEntries;
                    for (Pair pair : (Iterable<Pair>) entries) {
                        allEntries.add((AgentEntry) pair.getSecond());
                    }
                    composer.updateRememberedValue(rememberedEntries);
                }
                List agentEntries = (List) rememberedEntries;
                // The preselected agent is the first agent hit. With no hits, it is the first
                // entry not flagged inactive, or null if every entry is inactive or there are
                // none.
                AgentEntry selected = (AgentEntry) Lists.firstOrNull(hits.agents);
                if (selected == null) {
                    Iterator iterator = agentEntries.iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (((AgentEntry) candidate).inactive) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        selected = (AgentEntry) candidate;
                        break;
                    }
                }
                boolean dismissChanged = composer.changed(pickerOpen);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new ToggleLambda(pickerOpen, (byte) 18);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // The open-agent action captures the container, showToast and onToast, so it is
                // rebuilt when any of them is known to differ.
                boolean openInvalid = composer.changedInstance(container) | (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32;
                Object openAgent = composer.rememberedValue();
                if (openInvalid || openAgent == empty) {
                    OpenAgentAction action = new OpenAgentAction(container, showToast, onToast, null, (byte) 2);
                    composer.updateRememberedValue(action);
                    openAgent = action;
                }
                AgentPickerSheet.sheet(agentEntries, selected, onDismiss, (Callback3) openAgent, composer, 0);
                composer.endReplaceGroup();
                // As in SearchResults, the early return closes the restart group and registers its
                // restart lambda itself.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SearchPanelRestart(onBack, onToast, content, showToast, changed, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1545177552);
            composer.endReplaceGroup();
            List remote = (List) remoteResults.getValue();
            List agentHits = hits.agents;
            List workspaceHits = hits.workspaces;
            List messageHits = hits.messages;
            agentHits.getClass();
            workspaceHits.getClass();
            remote.getClass();
            messageHits.getClass();
            // Merges the local hits with the remote results from the effect. The getClass calls
            // throw if any list is null.
            SearchHits combined = new SearchHits(agentHits, workspaceHits, remote, messageHits);
            SearchStatus currentStatus = (SearchStatus) status.getValue();
            List recentValue = (List) recent.getValue();
            boolean openPickerChanged = composer.changed(pickerOpen);
            Object openPicker = composer.rememberedValue();
            if (openPickerChanged || openPicker == empty) {
                openPicker = new ToggleLambda(pickerOpen, (byte) 19);
                composer.updateRememberedValue(openPicker);
            }
            Function0 onOpenPicker = (Function0) openPicker;
            // Each query action captures rawQuery, the recent store and the recent state along
            // with the callbacks it forwards to. It is rebuilt whenever the untrimmed text or any
            // captured callback changes, so the recent list it updates always sees the current
            // text.
            boolean storeInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | composer.changedInstance(container);
            int showToastBits = dirty & 0x1c00;
            int onToastBits = dirty & 0x70;
            boolean containerInvalid = storeInvalid | showToastBits == 2048 | onToastBits == 32;
            Object rememberedContainerQuery = composer.rememberedValue();
            if (containerInvalid || rememberedContainerQuery == empty) {
                ContainerQueryAction action = new ContainerQueryAction(container, rawQuery, store, recent, showToast, onToast);
                composer.updateRememberedValue(action);
                rememberedContainerQuery = action;
            }
            Callback1 queryWithContainer = (Callback1) rememberedContainerQuery;
            boolean toastInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | showToastBits == 2048 | onToastBits == 32;
            Object rememberedToastQuery = composer.rememberedValue();
            if (toastInvalid || rememberedToastQuery == empty) {
                RecentQueryAction action = new RecentQueryAction(rawQuery, store, recent, showToast, onToast, (byte) 0);
                composer.updateRememberedValue(action);
                rememberedToastQuery = action;
            }
            Callback1 queryWithToast = (Callback1) rememberedToastQuery;
            boolean onToastInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | onToastBits == 32;
            Object rememberedQueryToToast = composer.rememberedValue();
            if (onToastInvalid || rememberedQueryToToast == empty) {
                CallbackQueryAction action = new CallbackQueryAction(onToast, rawQuery, store, recent, (byte) 7);
                composer.updateRememberedValue(action);
                rememberedQueryToToast = action;
            }
            Callback1 queryToToast = (Callback1) rememberedQueryToToast;
            // (dirty & 0x380) == 256 means the content callback is known to differ.
            boolean contentInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | (dirty & 0x380) == 256;
            Object rememberedQueryToContent = composer.rememberedValue();
            if (contentInvalid || rememberedQueryToContent == empty) {
                CallbackQueryAction action = new CallbackQueryAction(content, rawQuery, store, recent, (byte) 8);
                composer.updateRememberedValue(action);
                rememberedQueryToContent = action;
            }
            Callback1 queryToContent = (Callback1) rememberedQueryToContent;
            boolean secondToastInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | showToastBits == 2048 | onToastBits == 32;
            Object rememberedSecondToastQuery = composer.rememberedValue();
            if (secondToastInvalid || rememberedSecondToastQuery == empty) {
                rememberedSecondToastQuery = new RecentQueryAction(rawQuery, store, recent, showToast, onToast, (byte) 1);
                composer.updateRememberedValue(rememberedSecondToastQuery);
            }
            Callback1 secondQueryWithToast = (Callback1) rememberedSecondToastQuery;
            // The save action depends only on the raw query and the store. It reaches the recent
            // list through the captured state, not through a copy.
            boolean saveInvalid = composer.changed(rawQuery) | composer.changedInstance(store);
            Object rememberedSave = composer.rememberedValue();
            if (saveInvalid || rememberedSave == empty) {
                rememberedSave = new SaveRecentAction(rawQuery, store, recent);
                composer.updateRememberedValue(rememberedSave);
            }
            Function0 saveQuery = (Function0) (LambdaBase) rememberedSave;
            boolean stateChanged = composer.changed(query);
            Object rememberedSetQuery = composer.rememberedValue();
            if (stateChanged || rememberedSetQuery == empty) {
                rememberedSetQuery = new SetQueryAction(query, (byte) 1);
                composer.updateRememberedValue(rememberedSetQuery);
            }
            Callback1 setQuery = (Callback1) rememberedSetQuery;
            boolean storeChanged = composer.changedInstance(store);
            Object rememberedRecentSelected = composer.rememberedValue();
            // Selecting or clearing a recent search only needs the store and the recent state, so
            // these two actions are keyed on the store instance alone.
            if (storeChanged || rememberedRecentSelected == empty) {
                rememberedRecentSelected = new TaggedLambda(store, recent, (byte) 24);
                composer.updateRememberedValue(rememberedRecentSelected);
            }
            Function1 recentSelected = (Function1) rememberedRecentSelected;
            boolean storeChanged2 = composer.changedInstance(store);
            Object rememberedRecentCleared = composer.rememberedValue();
            if (storeChanged2 || rememberedRecentCleared == empty) {
                rememberedRecentCleared = new RecentStoreAction(store, recent, (byte) 19);
                composer.updateRememberedValue(rememberedRecentCleared);
            }
            Function0 recentCleared = (Function0) rememberedRecentCleared;
            // 196608 (0x30000) marks the focus slot as static. With defaults set to 0, the
            // remembered focus handle is used rather than null.
            SearchScaffold(query, combined, currentStatus, recentValue,
                    new SearchCallbacks(onBack, onOpenPicker, queryWithContainer, queryWithToast, queryToToast, queryToContent,
                            secondQueryWithToast, saveQuery, setQuery, recentSelected, recentCleared),
                    focus, composer, 196608, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path closes the restart group here. The picker branch has already returned
        // after doing the same.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SearchPanelRestart(onBack, onToast, content, showToast, changed, (byte) 0);
        scope.updateScope(restart);
    }

}
