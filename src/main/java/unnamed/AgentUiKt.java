/*
 * Jetpack Compose building blocks for an agent screen, written against the raw Composer API: a
 * review-changes bar with added and removed line counts, a caption, a progress bar, round icon
 * buttons, pill-shaped chips, a usage summary row and the agent header, plus two plain helpers
 * that turn protocol data into display state and status. AgentSection is the top of the call path:
 * it emits a column holding AgentDetails and, when the terminal is closed and the agent is online,
 * UsageSummary, which lays out its chips through Section. Each composable repeats one pattern: it
 * folds its parameters into change bits, skips the group when nothing changed, otherwise emits one
 * or more layout nodes, and at the end registers a restart callback built from its own arguments.
 * Colours and text styles come from the AppTheme read through ThemeLocals.appTheme, and
 * resolveSurfaceColor supplies the shared chip and button background.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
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

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.Workspace;

import java.time.Duration;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;

/**
 * Stateless holder of static composables and helpers; it has no instance members.
 */
public abstract class AgentUiKt {

    // Lazily built icon for the terminal toggle.
    public static final LazyArray palette;

    static {
        // The icon is built on first getValue and then reused; AgentDetails reads it for the
        // terminal toggle button.
        LazyIconInit init = new LazyIconInit((byte) 13);
        palette = new LazyArray(init);
    }


    /**
     * Background that resolveSurfaceColor returns for light themes whose plainSurfaces flag is
     * set.
     */
    public static final long accentColor = Graphics.color(2583691263L);
    /**
     * Two gradient stops pairing a PaletteColor with three float values each.
     */
    public static final List gradientStops = Layouts.listOf(new GradientStop[]{
            new GradientStop(PaletteColor.Mint, 0.18F, 0.16F, 270.0F),
            new GradientStop(PaletteColor.Peach, 0.98F, 0.84F, 270.0F)});
    /**
     * Emits a full-width, rounded, tappable row: "N file(s) changed" on the left, then the +/−
     * counts from DiffCounts, then a chevron. The last two ints are Compose's change and default
     * masks, and onClick is the only action. Bit 0x10 of defaults means modifier was left out, and
     * an empty Modifier is used in its place.
     */
    public static final void ReviewChangesBar(int fileCount, int additions, int deletions, Function0 onClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1306379914);
        // Each parameter gets a 3-bit slot starting at bit 1, moving 3 bits per parameter: 2 in
        // the slot means unchanged and 4 means changed. fileCount uses bits 1-3, additions 4-6,
        // deletions 7-9, onClick 10-12 and modifier 13-15.
        int dirty = changed | (composer.changed(fileCount) ? 4 : 2) | (composer.changed(additions) ? 32 : 16)
                | (composer.changed(deletions) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int dirtyAll;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            // 0x6000 marks the modifier slot as static (both low bits set), so a defaulted
            // modifier never blocks skipping.
            dirtyAll = dirty | 0x6000;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyAll = dirty | (composer.changed(modifier) ? 16384 : 8192);
        }
        // 0x2493 keeps bit 0 (forced recomposition) and the "unchanged" bit of all five slots; the
        // result equals 9362 (0x2492) only when bit 0 is clear and every slot holds 2 or 3. The
        // body runs in every other case, and also when the composer is not in skipping mode.
        if ((dirtyAll & 0x2493) != 9362 || !composer.getSkipping()) {
            Modifier empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
            AppPalette colors = ((AppTheme) composer.consume(themeKey)).palette;
            // Built inside out: full width, clipped to 14dp rounded corners, content colour at 5%
            // alpha as background, clickable with the "Review changes" label and onClick, then
            // padded by 10 and 8.
            Modifier rowModifier = UiBuilders.padding(Clickables.clickable(Graphics.background(
                    Clipping.clip(LayoutModifiers.fillMaxWidth(usedModifier, 1.0F), Shapes.roundedCorner(14.0F)),
                    Colors.copyAlpha(colors.content, 0.05F, 0.0F, 0.0F, 0.0F, 14), UiBuilders.rectangle), false,
                    "Review changes", new ButtonRole(0), onClick, 9), 10.0F, 8.0F);
            Alignment.Vertical centerVertically = UiNodes.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 28)),
                    centerVertically, composer, 54);
            // Node emission shared by every composable here: read the compound key hash and
            // current locals, materialize the modifier, then either create a new layout node while
            // inserting or reuse the existing one during recomposition.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are written into the node in this
            // order, and updateReuse sits between the key hash and the modifier. Every later node
            // in the file uses the same sequence.
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            // fileCount 1 gives "1 file changed", and 0 or 3 give "0 files changed" and "3 files
            // changed".
            String label = fileCount + " " + (fileCount == 1 ? "file" : "files") + " changed";
            TextStyle labelStyle = AppTextStyle.copyOf(((AppTheme) composer.consume(themeKey)).typography.bodyStyle, 0L, 0L,
                    FontWeights.bold, null, null, 0L, TextUnits.sp(16), null, null, 16646139);
            long contentColor = colors.content;
            // The weight of 1 lets the label take the free width, which pushes the counts and the
            // chevron to the row's end.
            Texts.text(label, new WeightModifier(1.0F, true), contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 131064);
            // Shifting right by 3 moves the additions and deletions slots (bits 4-9) into
            // DiffCounts' first two slots (bits 1-6), so their change state is passed on rather
            // than checked again.
            DiffCounts(additions, deletions, composer, dirtyAll >> 3 & 0x7e);
            ImageVector chevron = ComposeHelpers.chevronIcon();
            long chevronTint = Colors.copyAlpha(colors.content, 0.5F, 0.0F, 0.0F, 0.0F, 14);
            IconViews.icon(chevron, null, LayoutModifiers.size(empty, 16.0F), chevronTint, composer, 432, 0);
            // Closes the row node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone; the object handed to it keeps
        // the original changed and defaults values, not the widened dirty mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReviewChangesBarUpdate(fileCount, additions, deletions, onClick, usedModifier, changed,
                    defaults));
        }
    }

    /**
     * Emits a row of 12sp labels spaced 6 apart: "+additions" in the accent colour and
     * "−deletions" (with a true minus sign) in the negative colour. A count of zero or below adds
     * no text, so with both at zero the row is empty.
     */
    public static final void DiffCounts(int additions, int deletions, Composer composer, int changed) {
        composer.startRestartGroup(1887438946);
        int dirty;
        // Bits 1-3 already set by the caller (for example ReviewChangesBar's forwarded bits) are
        // trusted as they are; composer.changed runs only when the caller left the slot uncertain.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(additions) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(deletions) ? 32 : 16) : dirty) | 0x180;
        // 0x93 keeps bit 0 and the "unchanged" bits of the three slots; 146 (0x92) is the value
        // when nothing needs redrawing.
        if ((dirtyAll & 0x93) != 146 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
            AppPalette colors = ((AppTheme) composer.consume(themeKey)).palette;
            TextStyle countStyle = AppTextStyle.copyOf(((AppTheme) composer.consume(themeKey)).typography.smallStyle, 0L,
                    TextUnits.sp(12), null, null, null, 0L, TextUnits.sp(16), null, null, 16646141);
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 28)),
                    UiNodes.alignTop, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            // Each branch opens a replace group with its own key, so when additions moves between
            // 0 and a positive value the text node is inserted or removed instead of being
            // confused with its neighbour.
            if (additions > 0) {
                composer.startReplaceGroup(2078749691);
                Texts.text("+" + additions, null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        countStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(2078819844);
            }
            composer.endReplaceGroup();
            // Same keyed-group pattern for the deletions label, independent of the additions
            // branch above.
            if (deletions > 0) {
                composer.startReplaceGroup(2078850224);
                Texts.text("\u2212" + deletions, null, colors.negative, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        countStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(2078930948);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DiffCountsUpdate(additions, deletions, changed, (byte) 1));
        }
    }

    /**
     * Centres one line of caption text in a full-width box. The text uses the body style cut to
     * 12sp with a 16sp line height, in the content colour at 50% alpha. Bit 2 of defaults means
     * modifier was omitted.
     */
    public static final void CaptionText(String text, Modifier modifier, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1299882232);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        int dirtyAll;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            // 0x30 marks the modifier slot (bits 4-6) as static when it is defaulted.
            dirtyAll = dirty | 0x30;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyAll = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        // 0x13 keeps bit 0 and the "unchanged" bits of the text and modifier slots; 18 (0x12)
        // means both are unchanged and bit 0 is clear.
        if ((dirtyAll & 0x13) != 18 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                usedModifier = ModifierCompanion.INSTANCE;
            }
            Modifier boxModifier = LayoutModifiers.fillMaxWidth(usedModifier, 1.0F);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(UiNodes.alignCenter, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
            TextStyle textStyle = AppTextStyle.copyOf(((AppTheme) composer.consume(themeKey)).typography.bodyStyle, 0L,
                    TextUnits.sp(12), null, null, null, 0L, TextUnits.sp(16), null, null, 16646141);
            // dirtyAll & 0xe passes the text's own slot through, so Texts.text can rely on the
            // change state already known for the string.
            Texts.text(text, null, Colors.copyAlpha(((AppTheme) composer.consume(themeKey)).palette.content, 0.5F, 0.0F,
                    0.0F, 0.0F, 14), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    dirtyAll & 0xe, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionUpdate((byte) 2, changed, defaults, text, usedModifier));
        }
    }

    /**
     * Draws a rounded track and a filled bar inside it whose width is progress of the track.
     * Defaults bit 4 selects a height of 4, and bit 8 selects the theme accent colour.
     */
    public static final void ProgressBar(float progress, Modifier modifier, float height, long color,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(140926341);
        // progress takes slot 0 and is always compared, whatever the caller reported; height is
        // compared only when the caller left its slot (0x180) uncertain.
        int dirty = (composer.changed(progress) ? 4 : 2) | changed;
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(height) ? 256 : 128;
        }
        // When color is defaulted or unchanged the slot gets 1024 ("unchanged"); only an explicit,
        // changed colour sets 2048.
        int dirtyAll = dirty | ((defaults & 8) == 0 && composer.changed(color) ? 2048 : 1024);
        // 0x493 covers bit 0 and the "unchanged" bits of progress, height and color; 1170 (0x492)
        // means all three are unchanged.
        if ((dirtyAll & 0x493) != 1170 || !composer.getSkipping()) {
            // Default values are resolved inside a defaults group. If bit 0 of changed is set and
            // the stored defaults are still valid, the stored values are kept and the defaults are
            // not recomputed.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (heightDefault != 0) {
                    height = 4.0F;
                }
                if ((defaults & 8) != 0) {
                    color = ((AppTheme) composer.consume(ThemeLocals.appTheme)).palette.accent;
                }
            }
            composer.endDefaults();
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.appTheme)).palette;
            Modifier trackHeight = LayoutModifiers.height(modifier, height);
            Shape circle = ShapesDefaults.circle;
            Modifier clipped = Clipping.clip(trackHeight, circle);
            // The track is the content colour at 12% alpha, clipped to the same circle shape as
            // the fill, so both ends are rounded.
            long trackColor = Colors.copyAlpha(colors.content, 0.12F, 0.0F, 0.0F, 0.0F, 14);
            Shape rectangle = UiBuilders.rectangle;
            Modifier trackModifier = Graphics.background(clipped, trackColor, rectangle);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(UiNodes.alignCenterStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            // The fill is an empty box clipped to the circle shape and coloured with color. Its
            // width fraction is clamped: 0.3 fills 30%, 1.4 fills the whole track and −0.2 leaves
            // it empty.
            Boxes.emptyBox(Graphics.background(Clipping.clip(LayoutModifiers.fillMaxWidth(LayoutModifiers.fillMaxHeight,
                    RangeUtils.coerceIn(progress, 0.0F, 1.0F)), circle), color, rectangle), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the caller's modifier, height and colour, not the resolved
            // defaults, so it repeats the same default resolution on the next run.
            scope.updateScope(new ProgressBarUpdate(progress, modifier, height, color, changed, defaults));
        }
    }

    /**
     * Returns the background for chips and buttons. A dark palette always uses the theme's
     * surfaceColor(). A light palette uses it unless the theme's plainSurfaces flag is set, in
     * which case it returns accentColor.
     */
    public static final long resolveSurfaceColor(Composer composer) {
        ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
        boolean isDark = ((AppTheme) composer.consume(themeKey)).palette.isDark;
        boolean useSurface = true;
        // Both branches open a replace group with its own key, so the extra consume in the light
        // branch does not shift the slot positions of the dark branch.
        if (isDark) {
            composer.startReplaceGroup(-331695780);
        } else {
            composer.startReplaceGroup(-1534720229);
            useSurface = !((AppTheme) composer.consume(themeKey)).plainSurfaces;
        }
        composer.endReplaceGroup();
        // The two possible returns use separate replace groups for the same reason: the
        // surfaceColor read is composed only on that path.
        if (useSurface) {
            composer.startReplaceGroup(-1534719338);
            long surface = ((AppTheme) composer.consume(themeKey)).surfaceColor();
            composer.endReplaceGroup();
            return surface;
        }
        composer.startReplaceGroup(-1534718859);
        composer.endReplaceGroup();
        return AgentUiKt.accentColor;
    }

    /**
     * Builds the same 12sp text style, with a 16sp line height, that CaptionText uses, for callers
     * that draw their own caption text.
     */
    public static final TextStyle captionStyle(Composer composer) {
        return AppTextStyle.copyOf(((AppTheme) composer.consume(ThemeLocals.appTheme)).typography.bodyStyle, 0L,
                TextUnits.sp(12), null, null, null, 0L, TextUnits.sp(16), null, null, 16646141);
    }

    /**
     * Builds the header state from protocol data. A non-blank workspace name replaces
     * fallbackName, and the agent's non-blank display name wins over both. For example, workspace
     * "api" and agent name "Bot" give ("Bot", "api", …). A blank workspace name with fallback
     * "repo" and no agent gives ("repo", "repo", …).
     */
    public static final Navigator2 buildAgentState(Workspace workspace, String fallbackName, Agent agent, String detail) {
        String noKind = null;
        if (workspace != null) {
            String name = workspace.getName();
            if (name != null) {
                // A blank name counts as missing, so a whitespace-only workspace name leaves the
                // caller's fallbackName in place.
                if (TextHelpers.isBlank(name)) {
                    name = null;
                }
                if (name != null) {
                    fallbackName = name;
                }
            }
        }
        String displayName;
        if (agent != null) {
            displayName = agent.getDisplayName();
            if (displayName != null) {
                if (TextHelpers.isBlank(displayName)) {
                    displayName = null;
                }
                if (displayName == null) {
                    displayName = fallbackName;
                }
            } else {
                displayName = fallbackName;
            }
        } else {
            displayName = fallbackName;
        }
        // With no agent the kind is null, and HarnessLookup.fromKind still gets called with that
        // null.
        String kind = agent != null ? agent.getKind() : noKind;
        AgentHarness harness = HarnessLookup.fromKind(kind);
        return new Navigator2(displayName, fallbackName, harness, detail);
    }

    /**
     * Maps connection and execution state to a status, in fixed priority: not online always wins,
     * then needsAttention, then a Stopped execution, then any active execution. Everything else,
     * including a null agent or null execution, is Idle.
     */
    public static final AgentStatus2 statusOf(Agent agent, boolean online, boolean needsAttention) {
        if (!online) {
            return AgentStatus2.Offline;
        }
        if (needsAttention) {
            return AgentStatus2.NeedsYou;
        }
        // Stopped is checked before isActive(), so Stopped still gives Stopped even if isActive()
        // were true for it.
        if ((agent != null ? agent.getExecution() : null) == ExecutionState.Stopped) {
            return AgentStatus2.Stopped;
        }
        if (agent != null) {
            ExecutionState execution = agent.getExecution();
            if (execution != null && execution.isActive()) {
                return AgentStatus2.Working;
            }
        }
        return AgentStatus2.Idle;
    }

    /**
     * Emits a round, bordered, tappable icon button. Its default size is 44, a disabled button
     * fades to 45% opacity, and a selected button gets a filled background and an inverted icon
     * tint. Defaults bits 0x10, 0x20 and 0x40 select the default size, enabled and selected
     * values.
     */
    public static final void IconButton(ImageVector icon, String description, Function0 onClick, Modifier modifier,
            float size, boolean enabled, boolean selected, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-721305257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0xc00 marks the modifier slot (bits 10-12) as static from the start, so the modifier
        // never counts toward skipping.
        int dirtyAll = dirty | 0xc00;
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            // A defaulted size also gets a static slot: 0x6000 on top of the 0xc00 already added.
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changed(size) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changed(enabled) ? 131072 : 65536;
        }
        int selectedDefault = defaults & 0x40;
        if (selectedDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changed(selected) ? 1048576 : 524288;
        }
        Modifier usedModifier;
        // 0x92493 keeps bit 0 and the "unchanged" bits of all seven slots; 599186 (0x92492) means
        // nothing changed.
        if ((0x92493 & dirtyAll) != 599186 || !composer.getSkipping()) {
            if (sizeDefault != 0) {
                size = 44.0F;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.appTheme)).palette;
            Modifier empty = ModifierCompanion.INSTANCE;
            // The alpha is applied after the size, so the whole button, border and icon included,
            // is faded when it is disabled.
            Modifier faded = Alphas.alpha(LayoutModifiers.size(empty, size), enabled ? 1.0F : 0.45F);
            Shape circle = ShapesDefaults.circle;
            Modifier clipped = Clipping.clip(faded, circle);
            long background;
            if (selected) {
                composer.startReplaceGroup(-1684604422);
                composer.endReplaceGroup();
                background = colors.content;
            } else {
                composer.startReplaceGroup(-1684604127);
                // An unselected button takes the shared surface colour from resolveSurfaceColor; a
                // selected one uses the palette's content colour.
                background = resolveSurfaceColor(composer);
                composer.endReplaceGroup();
            }
            // The border is 1dp, in the content colour when selected and the border colour
            // otherwise. The clickable gets enabled, so a disabled button ignores taps.
            Modifier clickModifier = Clickables.clickable(ModifierOps.border(Graphics.background(clipped, background,
                    UiBuilders.rectangle), 1.0F, selected ? colors.content : colors.border, circle), enabled, null,
                    new ButtonRole(0), onClick, 10);
            // (dirtyAll & 0x70) == 32 means the description slot reported a change, which forces
            // the remembered semantics object to be rebuilt with the new text.
            int descriptionChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            // The semantics object is cached in the slot table and rebuilt only on a description
            // change or on first composition.
            if (descriptionChanged != 0 || semantics == Remembered.EMPTY) {
                semantics = new DescriptionSemantics(description, (byte) 0);
                composer.updateRememberedValue(semantics);
            }
            // The merged semantics make the button one accessibility node carrying the
            // description.
            Modifier semanticModifier = Semantics.semanticsMerge(clickModifier, false, (Callback1) semantics);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(UiNodes.alignCenter, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, semanticModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            long tint = selected ? colors.onContent : colors.content;
            // The icon is always 20dp. Its first slot is forwarded from the icon parameter, and
            // 0x1b0 marks the next two slots as static.
            IconViews.icon(icon, null, LayoutModifiers.size(empty, 20.0F), tint, composer, dirtyAll & 0xe | 0x1b0, 0);
            composer.endNode();
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonUpdate(icon, description, onClick, usedModifier, size, enabled, selected, changed,
                    defaults));
        }
    }

    /**
     * Emits a row of up to three chips: the mode, the model and the plan usage. When mode, model
     * and the computed usage text are all null it emits nothing. Every chip goes through Section
     * and shares onClick.
     */
    public static final void UsageSummary(String mode, String model, PlanLimits limits, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(564068514);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(model) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(limits) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty)
                | 0x6000;
        Modifier usedModifier;
        if ((dirtyAll & 0x2493) != 9362 || !composer.getSkipping()) {
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.appTheme)).palette;
            RegexPattern percentPattern = UsageFormats.percentPattern;
            // now is read once, so picking the window and formatting its reset time measure
            // against the same instant.
            Instant now = Instant.now();
            String usageText;
            if (limits != null) {
                Iterable windows = limits.getWindows();
                if (windows != null) {
                    // Picks the window with the highest current usage.
                    Iterator iterator = windows.iterator();
                    Object busiest;
                    if (!iterator.hasNext()) {
                        busiest = null;
                    } else {
                        busiest = iterator.next();
                        if (iterator.hasNext()) {
                            double maxPercent = LimitMath.usagePercent((LimitWindow) busiest, now);
                            do {
                                Object candidate = iterator.next();
                                double percent = LimitMath.usagePercent((LimitWindow) candidate, now);
                                // A strict comparison keeps the first window when two windows have
                                // the same usage.
                                if (Double.compare(maxPercent, percent) < 0) {
                                    maxPercent = percent;
                                    busiest = candidate;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    LimitWindow window = (LimitWindow) busiest;
                    if (window != null) {
                        // The usage percentage is truncated to an int before "%" is added, so 72.9
                        // gives "72%".
                        usageText = ComposeSupport.intConcat((int) LimitMath.usagePercent(window, now), "%");
                        Instant resetsAt = WorkspaceUtils.parseInstant(window.getResetsAt());
                        String resetText;
                        if (resetsAt != null) {
                            Duration duration = Duration.between(now, resetsAt);
                            if (!duration.isNegative()) {
                                // An hour or more shows whole hours, truncated: 150 minutes left
                                // gives "2h". Shorter spans use WorkspaceUtils.formatDuration. A
                                // reset time already in the past, or one that cannot be parsed,
                                // adds no reset text.
                                if (duration.toMinutes() >= 60L) {
                                    resetText = duration.toHours() + "h";
                                } else {
                                    resetText = WorkspaceUtils.formatDuration(duration);
                                }
                            } else {
                                resetText = null;
                            }
                        } else {
                            resetText = null;
                        }
                        if (resetText != null) {
                            // Result such as "72% · resets in 2h".
                            usageText = ComposeSupport.concat3(usageText, " \u00b7 resets in ", resetText);
                        }
                    } else {
                        usageText = null;
                    }
                } else {
                    usageText = null;
                }
            } else {
                usageText = null;
            }
            // When all three values are null the restart group is closed early and the function
            // returns without emitting a node; the restart callback is still registered so a later
            // change can bring the row back.
            if (mode == null && model == null && usageText == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SummaryUpdate(mode, model, limits, onClick, changed));
                    return;
                }
                return;
            }
            Modifier empty = ModifierCompanion.INSTANCE;
            // The row is padded 16 on each side and its chips are spaced 6 apart.
            Modifier rowModifier = UiBuilders.paddingHorizontal(empty, 16.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 28)),
                    UiNodes.alignCenterVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            AppPalette chipColors;
            if (mode == null) {
                composer.startReplaceGroup(-1195729018);
                composer.endReplaceGroup();
                chipColors = colors;
            } else {
                composer.startReplaceGroup(-1195729017);
                String modeDescription = "Mode " + mode + ". Change how the agent works";
                // dirtyAll >> 9 & 0xe moves the onClick slot (bits 10-12) into Section's first
                // slot, and 0x180 marks Section's content slot as static. The description slot is
                // left uncertain, so Section compares it itself.
                Section(dirtyAll >> 9 & 0xe | 0x180, UiBuilders.composableLambda(-305488896,
                        new ModeChipContent(chipColors = colors, mode, onClick, (byte) 8), composer), onClick, composer,
                        modeDescription);
                composer.endReplaceGroup();
            }
            if (model == null) {
                composer.startReplaceGroup(-1195382376);
            } else {
                composer.startReplaceGroup(-1195382375);
                // The model chip is announced as "Model " plus the model text.
                String modelDescription = "Model ".concat(model);
                Section(dirtyAll >> 9 & 0xe | 0x180, UiBuilders.composableLambda(161809335,
                        new ModelChipContent(chipColors, model, (byte) 1), composer), onClick, composer, modelDescription);
            }
            // This endReplaceGroup closes whichever model group was opened just above, for both
            // branches.
            composer.endReplaceGroup();
            if (usageText == null) {
                composer.startReplaceGroup(-1195260980);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1195260979);
                double maxUsed;
                // The bar fraction uses the highest LimitMath.usedPercent over all windows, worked
                // out apart from the text's usagePercent. For windows at 40 and 85 it is 0.85.
                if (limits != null) {
                    Iterable windows = limits.getWindows();
                    if (windows != null) {
                        Iterator iterator = windows.iterator();
                        // A non-null usageText means some window was found, so the list is not
                        // empty when this point is reached.
                        if (!iterator.hasNext()) {
                            ErrorUtils.throwNoSuchElement();
                            return;
                        }
                        maxUsed = LimitMath.usedPercent((LimitWindow) iterator.next());
                        while (iterator.hasNext()) {
                            maxUsed = Math.max(maxUsed, LimitMath.usedPercent((LimitWindow) iterator.next()));
                        }
                    } else {
                        maxUsed = 0.0;
                    }
                } else {
                    maxUsed = 0.0;
                }
                float fraction = (float) maxUsed / 100.0F;
                String usageDescription = "Plan usage ".concat(usageText);
                Section(dirtyAll >> 9 & 0xe | 0x180, UiBuilders.composableLambda(-542053640,
                        new UsageChipContent(fraction, chipColors, usageText), composer), onClick, composer,
                        usageDescription);
                composer.endReplaceGroup();
            }
            composer.endNode();
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Like IconButton, the restart callback receives an empty Modifier after a full run
            // and the caller's modifier only after a skip.
            scope.updateScope(new UsageSummaryUpdate(mode, model, limits, onClick, usedModifier, changed, (byte) 3));
        }
    }

    /**
     * Emits the header row, 44 tall: a back or close button, a bordered pill with the avatar, name
     * and status subtitle (tapping it calls onAgentClick), and, when onTerminal is non-null, a
     * terminal toggle. closeMode swaps the back icon and label for close, and switchable adds a
     * down arrow to the pill.
     */
    public static final void AgentDetails(Navigator2 header, AgentStatus2 status, Function0 onBack, Function0 onAgentClick,
            Function0 onTerminal, Modifier modifier, boolean terminalOpen, boolean closeMode, boolean switchable,
            Composer composer, int changed) {
        AgentHarness harness = header.harness;
        String name = header.name;
        composer.startRestartGroup(-475228974);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(header) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The status is compared by its ordinal, so only a change to a different enum constant
            // marks the slot as changed.
            dirty |= composer.changed(status.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAgentClick) ? 2048 : 1024;
        }
        // 0x30000 marks the modifier slot (bits 16-18) as static.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onTerminal) ? 16384 : 8192) : dirty)
                | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changed(terminalOpen) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changed(closeMode) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.changed(switchable) ? 67108864 : 33554432;
        }
        Modifier usedModifier;
        // 0x2492493 keeps bit 0 and the "unchanged" bits of all nine slots; 38347922 (0x2492492)
        // means nothing changed.
        if ((0x2492493 & dirtyAll) != 38347922 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
            AppPalette colors = ((AppTheme) composer.consume(themeKey)).palette;
            String agentDescription = switchable ? "Switch agent" : "Agent info";
            int ordinal = status.ordinal();
            String subtitle;
            // Ordinal 0 gives "name · offline", 1 gives "name · needs you" and 2 gives "name ·
            // harness label · stopped". Any other ordinal joins the non-null values of name,
            // harness label and detail with " · ", so name "api", label "cli" and a null detail
            // give "api · cli".
            if (ordinal != 0) {
                if (ordinal != 1) {
                    String harnessLabel = harness.label;
                    if (ordinal != 2) {
                        subtitle = CollectionUtils.joinToString(ArrayUtils.listOfNonNull(new String[]{name, harnessLabel,
                                header.detail}), " \u00b7 ", null, null, null, 62);
                    } else {
                        subtitle = Builders.concat4(name, " \u00b7 ", harnessLabel, " \u00b7 stopped");
                    }
                } else {
                    subtitle = name.concat(" \u00b7 needs you");
                }
            } else {
                subtitle = name.concat(" \u00b7 offline");
            }
            Modifier empty = ModifierCompanion.INSTANCE;
            Modifier rowModifier = LayoutModifiers.height(UiBuilders.paddingHorizontal(
                    LayoutModifiers.fillMaxWidth(empty, 1.0F), 16.0F, 0.0F, 2), 44.0F);
            Alignment.Vertical centerVertically = UiNodes.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 28)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodes.setMeasurePolicy;
            ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = UiNodes.setLocalMap;
            ComposeHelpers.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = UiNodes.setKeyHash;
            ComposeHelpers.set(setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            Function2 setModifier = UiNodes.setModifier;
            ComposeHelpers.set(setModifier, composer, materialized);
            // Size 38 is passed and marked static by 0x6000. Defaults 104 (0x68) sets the
            // modifier, enabled and selected default bits, so the passed false values are replaced
            // and the button is always enabled and never selected. 0x380 forwards the onBack slot
            // into IconButton's onClick slot.
            IconButton(closeMode ? Clickables.closeIcon() : BackIcons.backIcon(), closeMode ? "Close" : "Back", onBack, null,
                    38.0F, false, false, composer, dirtyAll & 0x380 | 0x6000, 104);
            // The weight is fixed at 1, which passes the positive-weight check and is below the
            // Float.MAX_VALUE cap.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            Modifier weighted = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)
                    .then(LayoutModifiers.fillMaxHeight);
            Shape circle = ShapesDefaults.circle;
            // The pill fills the remaining width and height, is clipped to a circle, and gets the
            // shared surface background and a 1dp border. It is clickable with "Switch agent" or
            // "Agent info" as its label, and padded 5 on the start and 14 on the end.
            Modifier agentModifier = UiBuilders.paddingEdges(Clickables.clickable(ModifierOps.border(
                    Graphics.background(Clipping.clip(weighted, circle), resolveSurfaceColor(composer),
                            UiBuilders.rectangle), 1.0F, colors.border, circle), false, agentDescription,
                    new ButtonRole(0), onAgentClick, 9), 5.0F, 0.0F, 14.0F, 0.0F, 10);
            // The header semantics are rebuilt when the header slot reported a change (4), or when
            // the subtitle or description text differs from the last composition.
            boolean semanticsChanged = (dirtyAll & 0xe) == 4 | composer.changed(subtitle)
                    | composer.changed(agentDescription);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == Remembered.EMPTY) {
                semantics = new HeaderSemantics(header, subtitle, agentDescription, (byte) 10);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticModifier = Semantics.semantics(agentModifier, (Callback1) semantics);
            MeasurePolicy agentRowPolicy = Rows.policy(new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 28)),
                    centerVertically, composer, 54);
            int agentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap agentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier agentMaterialized = ModifierOps.materialize(composer, semanticModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, agentRowPolicy);
            ComposeHelpers.set(setLocalMap, composer, agentLocalMap);
            ComposeSupport.setKeyHash(agentKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, agentMaterialized);
            int statusOrdinal = status.ordinal();
            // The avatar's attention state depends on the status ordinal: 0 or 2 give Idle, 3
            // gives Working, and any other gives None.
            AgentAvatars.avatar(harness, statusOrdinal != 0 && statusOrdinal != 2
                    ? statusOrdinal != 3 ? Attention2.None : Attention2.Working : Attention2.Idle,
                    null, 34.0F, null, composer, 3072, 20);
            // The text column takes the pill's free width beside the avatar, with the same fixed
            // weight-of-1 check.
            float textWeight = 1.0F;
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            WeightModifier textModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : textWeight, true);
            MeasurePolicy columnPolicy = Columns.policy(Layouts.arrangementTop, UiNodes.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(setLocalMap, composer, columnLocalMap);
            ComposeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, columnMaterialized);
            String displayName = header.displayName;
            TextStyle titleStyle = AppTextStyle.copyOf(((AppTheme) composer.consume(themeKey)).typography.titleStyle, 0L,
                    TextUnits.sp(15), null, null, null, 0L, TextUnits.sp(18), null, null, 16646141);
            Texts.text(displayName, null, colors.content, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 0, 24960, 110586);
            TextStyle bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.bodyStyle;
            long subtitleSize = TextUnits.sp(12);
            long subtitleLineHeight = TextUnits.sp(15);
            AgentStatus2 needsYou = AgentStatus2.NeedsYou;
            // The needs-attention status gets a semibold subtitle in the accent colour; every
            // other status gets a medium weight in the muted colour.
            TextStyle subtitleStyle = AppTextStyle.copyOf(bodyStyle, 0L, subtitleSize,
                    status == needsYou ? FontWeights.semiBold : FontWeights.medium, null, null, 0L, subtitleLineHeight,
                    null, null, 16646137);
            Texts.text(subtitle, null, status == needsYou ? colors.accent : colors.muted, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
            // Closes the text column; the arrow that follows sits inside the pill row.
            composer.endNode();
            if (switchable) {
                composer.startReplaceGroup(-97816755);
                ImageVector arrow = AppIcons.arrowDownIcon();
                long arrowTint = colors.content;
                IconViews.icon(arrow, null, LayoutModifiers.size(empty, 18.0F), arrowTint, composer, 432, 0);
            } else {
                composer.startReplaceGroup(-97729304);
            }
            composer.endReplaceGroup();
            // Closes the pill row; the terminal button that follows is a sibling of the pill in
            // the outer row.
            composer.endNode();
            if (onTerminal != null) {
                composer.startReplaceGroup(430908929);
                ImageVector terminalIcon = (ImageVector) palette.getValue();
                String terminalDescription = terminalOpen ? "Close terminal" : "Open terminal";
                // The terminal toggle is disabled when the status is Offline and shows as selected
                // while the terminal is open. Defaults 24 picks the default modifier and a size of
                // 44. The forwarded bits map onTerminal to onClick and terminalOpen to selected.
                IconButton(terminalIcon, terminalDescription, onTerminal, null, 0.0F, status != AgentStatus2.Offline,
                        terminalOpen, composer, dirtyAll >> 6 & 0x380 | dirtyAll & 0x380000, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(431134764);
                composer.endReplaceGroup();
            }
            composer.endNode();
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AgentDetailsUpdate(header, status, onBack, onAgentClick, onTerminal, usedModifier,
                    terminalOpen, closeMode, switchable, changed));
        }
    }

    /**
     * Top-level composable: a column padded by the system bar insets and 8 above and below, with
     * its children spaced 12 apart. It holds the header row and, while the terminal is closed and
     * the status is not Offline, the mode, model and usage chips taken from the agent. Defaults
     * bits 0x200 and 0x400 turn closeMode and switchable into false.
     */
    public static final void AgentSection(Navigator2 header, AgentStatus2 status, Agent agent, Function0 onBack,
            Function0 onAgentClick, Function0 onTerminal, Function0 onUsageClick, Modifier modifier, boolean terminalOpen,
            boolean closeMode, boolean switchable, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1857981419);
        int dirty = (composer.changed(header) ? 4 : 2) | changed | (composer.changed(status.ordinal()) ? 32 : 16)
                | (composer.changed(agent) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        int dirtyCallbacks = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onAgentClick) ? 16384 : 8192)
                : dirty) | (composer.changedInstance(onTerminal) ? 131072 : 65536);
        int dirtyFlags = ((0x180000 & changed) == 0
                ? dirtyCallbacks | (composer.changedInstance(onUsageClick) ? 1048576 : 524288) : dirtyCallbacks)
                | (composer.changed(modifier) ? 8388608 : 4194304) | (composer.changed(terminalOpen) ? 67108864
                        : 33554432);
        // Eleven parameters need more slots than one int can hold, so switchable's state is kept
        // apart in dirtySwitch: 6 when defaulted (static), 4 when changed, 2 when unchanged.
        int closeDefault = defaults & 0x200;
        int dirtyAll;
        if (closeDefault != 0) {
            dirtyAll = dirtyFlags | 0x30000000;
        } else {
            dirtyAll = dirtyFlags | (composer.changed(closeMode) ? 536870912 : 268435456);
        }
        int switchDefault = defaults & 0x400;
        int dirtySwitch;
        if (switchDefault != 0) {
            dirtySwitch = 6;
        } else if (composer.changed(switchable)) {
            dirtySwitch = 4;
        } else {
            dirtySwitch = 2;
        }
        // The first mask covers bit 0 and the ten slots in dirtyAll; the second check requires
        // switchable's slot to read unchanged or static. Both must hold before skipping is
        // allowed.
        if ((dirtyAll & 0x12492493) != 306783378 || (dirtySwitch & 3) != 2 || !composer.getSkipping()) {
            if (closeDefault != 0) {
                closeMode = false;
            }
            if (switchDefault != 0) {
                switchable = false;
            }
            Modifier columnModifier = UiBuilders.paddingEdges(Layouts.windowInsetsPadding(
                    LayoutModifiers.fillMaxWidth(modifier, 1.0F), Layouts.systemBarsInsets), 0.0F, 8.0F, 0.0F, 8.0F, 5);
            MeasurePolicy columnPolicy = Columns.policy(new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 28)),
                    UiNodes.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            int shifted3 = dirtyAll >> 3;
            int shifted6 = dirtyAll >> 6;
            // The mask moves each slot to its position in AgentDetails. Header and status stay
            // put. onBack, onAgentClick and onTerminal move down by 3 bits. terminalOpen and
            // closeMode move down by 6, past the modifier and onUsageClick slots that AgentDetails
            // lacks. dirtySwitch lands in the switchable slot at bits 25-27.
            AgentDetails(header, status, onBack, onAgentClick, onTerminal, null, terminalOpen, closeMode, switchable,
                    composer,
                    dirtyAll & 0x7e | shifted3 & 0x380 | shifted3 & 0x1c00 | shifted3 & 0xe000 | 0x380000 & shifted6
                    | shifted6 & 0x1c00000 | dirtySwitch << 24 & 0xe000000);
            // While the terminal is open, or when offline, the chips are left out entirely; a
            // replace group with its own key keeps the slot table consistent when this flips.
            if (!terminalOpen && status != AgentStatus2.Offline) {
                composer.startReplaceGroup(972051455);
                PlanLimits noLimits = null;
                String permissionMode;
                String modeLabel;
                // A missing agent, or an agent with no permission mode, gives no mode chip.
                if (agent != null && (permissionMode = agent.getPermissionMode()) != null) {
                    modeLabel = ChatComposer.modeLabel(permissionMode);
                } else {
                    modeLabel = null;
                }
                String modelLabel = ChatComposer.modelLabel(agent != null ? agent.getModel() : null);
                // The model label is cut at its first space by TextHelpers.substringBefore before
                // it is shown. dirtyAll >> 9 & 0x1c00 moves the onUsageClick slot (bits 19-21)
                // into UsageSummary's onClick slot (bits 10-12).
                UsageSummary(modeLabel, modelLabel != null ? TextHelpers.substringBefore(modelLabel, ' ') : null,
                        agent != null ? agent.getLimits() : noLimits, onUsageClick, null, composer,
                        dirtyAll >> 9 & 0x1c00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(69008547);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AgentSectionUpdate(header, status, agent, onBack, onAgentClick, onTerminal, onUsageClick,
                    modifier, terminalOpen, closeMode, switchable, changed, defaults));
        }
    }

    /** Section under the name its restart lambda (UsageScreenLambda kind 16) calls it by. */
    public static final void AgentAction(int changed, Function3 content, Function0 onClick, Composer composer, String description) {
        Section(changed, content, onClick, composer, description);
    }

    /**
     * Emits one pill-shaped chip, 30 tall, with the shared surface background, a 1dp border and 12
     * of horizontal padding, and runs content as its row children spaced 6 apart. The chip is
     * clickable only when onClick is non-null, and its semantics carry description and onClick.
     */
    public static final void Section(int changed, Function3 content, Function0 onClick, Composer composer,
            String description) {
        composer.startRestartGroup(-2111916950);
        int dirty;
        if ((changed & 6) == 0) {
            // onClick takes slot 0, description slot 1 and content slot 2, whatever the parameter
            // order in the signature.
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int noChange = 0;
        // 0x93 keeps bit 0 and the "unchanged" bits of the three slots; 146 (0x92) means all three
        // are unchanged.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.appTheme)).palette;
            Modifier empty = ModifierCompanion.INSTANCE;
            Modifier chipHeight = LayoutModifiers.height(empty, 30.0F);
            Shape circle = ShapesDefaults.circle;
            Modifier chipModifier = UiBuilders.paddingHorizontal(ModifierOps.border(Graphics.background(
                    Clipping.clip(chipHeight, circle), resolveSurfaceColor(composer), UiBuilders.rectangle), 1.0F,
                    colors.border, circle)
                    .then(onClick != null ? Clickables.clickable(empty, false, null, new ButtonRole(0), onClick, 11) : empty),
                    12.0F, 0.0F, 2);
            // The semantics are rebuilt when the description slot (32) or the onClick slot (4)
            // reported a change. A change only in content leaves them cached.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : noChange);
            Object semantics = composer.rememberedValue();
            if (inputsChanged != 0 || semantics == Remembered.EMPTY) {
                semantics = new LabelSemantics(description, onClick, (byte) 2);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticModifier = Semantics.semantics(chipModifier, (Callback1) semantics);
            Alignment.Vertical centerVertically = UiNodes.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 28)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, semanticModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(UiNodes.setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiNodes.setKeyHash, composer, boxedHash);
            ComposeHelpers.updateReuse(composer);
            ComposeHelpers.set(UiNodes.setModifier, composer, materialized);
            // Runs the row content and closes the row node.
            ComposeSupport.emitContent(dirty >> 6 & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the original changed value and all four inputs, so
            // recomposing the chip alone rebuilds it the same way.
            scope.updateScope((Function2) new UsageScreenLambda(onClick, description, content, changed, (byte) 16));
        }
    }
}
