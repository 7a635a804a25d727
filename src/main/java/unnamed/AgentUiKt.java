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

public abstract class AgentUiKt {

    /**
     * This fallback fill is used when light themes request plain surfaces.
     */
    public static final long accentColor = Graphics.color(2583691263L);
    public static final List gradientStops = Layouts.listOf(new GradientStop[]{
            new GradientStop(PaletteColor.Mint, 0.18F, 0.16F, 270.0F),
            new GradientStop(PaletteColor.Peach, 0.98F, 0.84F, 270.0F)});
    public static final void ReviewChangesBar(int fileCount, int additions, int deletions, Function0 onClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1306379914);
        int dirty = changed | (composer.changed(fileCount) ? 4 : 2) | (composer.changed(additions) ? 32 : 16)
                | (composer.changed(deletions) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Bit 0x10 in the defaults means the caller omitted the modifier, in which case the empty
        // modifier is used.
        int modifierDefault = defaults & 0x10;
        int dirtyAll;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x6000;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyAll = dirty | (composer.changed(modifier) ? 16384 : 8192);
        }
        if ((dirtyAll & 0x2493) != 9362 || !composer.getSkipping()) {
            Modifier empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
            AppPalette colors = ((AppTheme) composer.consume(themeKey)).palette;
            Modifier rowModifier = UiBuilders.padding(Clickables.clickable(Graphics.background(
                    Clipping.clip(LayoutModifiers.fillMaxWidth(usedModifier, 1.0F), Shapes.roundedCorner(14.0F)),
                    Colors.copyAlpha(colors.content, 0.05F, 0.0F, 0.0F, 0.0F, 14), UiBuilders.rectangle), false,
                    "Review changes", new ButtonRole(0), onClick, 9), 10.0F, 8.0F);
            Alignment.Vertical centerVertically = UiNodes.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 28)),
                    centerVertically, composer, 54);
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
            // Pluralises only for exactly one. For example, 0 gives "0 files changed" and 1 gives
            // "1 file changed".
            String label = fileCount + " " + (fileCount == 1 ? "file" : "files") + " changed";
            TextStyle labelStyle = AppTextStyle.copyOf(((AppTheme) composer.consume(themeKey)).typography.bodyStyle, 0L, 0L,
                    FontWeights.bold, null, null, 0L, TextUnits.sp(16), null, null, 16646139);
            long contentColor = colors.content;
            Texts.text(label, new WeightModifier(1.0F, true), contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 131064);
            // Passes the additions and deletions dirty bits, shifted down three places into the
            // slots DiffCounts expects.
            DiffCounts(additions, deletions, composer, dirtyAll >> 3 & 0x7e);
            ImageVector chevron = ComposeHelpers.chevronIcon();
            long chevronTint = Colors.copyAlpha(colors.content, 0.5F, 0.0F, 0.0F, 0.0F, 14);
            IconViews.icon(chevron, null, LayoutModifiers.size(empty, 16.0F), chevronTint, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReviewChangesBarUpdate(fileCount, additions, deletions, onClick, usedModifier, changed,
                    defaults));
        }
    }

    public static final void DiffCounts(int additions, int deletions, Composer composer, int changed) {
        composer.startRestartGroup(1887438946);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(additions) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(deletions) ? 32 : 16) : dirty) | 0x180;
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
            // Zero counts render nothing. Both branches still open a distinct group so the slot
            // layout stays consistent.
            if (additions > 0) {
                composer.startReplaceGroup(2078749691);
                Texts.text("+" + additions, null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        countStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(2078819844);
            }
            composer.endReplaceGroup();
            if (deletions > 0) {
                composer.startReplaceGroup(2078850224);
                // A Unicode minus sign is used instead of a hyphen for deletions.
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

    public static final void CaptionText(String text, Modifier modifier, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1299882232);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 in the defaults marks an omitted modifier; its dirty slot is then set to static so
        // it never forces recomposition.
        int modifierDefault = defaults & 2;
        int dirtyAll;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x30;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyAll = dirty | (composer.changed(modifier) ? 32 : 16);
        }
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

    public static final void ProgressBar(float progress, Modifier modifier, float height, long color,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(140926341);
        int dirty = (composer.changed(progress) ? 4 : 2) | changed;
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(height) ? 256 : 128;
        }
        // A defaulted colour is never compared, because it is resolved from the theme below.
        int dirtyAll = dirty | ((defaults & 8) == 0 && composer.changed(color) ? 2048 : 1024);
        if ((dirtyAll & 0x493) != 1170 || !composer.getSkipping()) {
            // Defaults are resolved inside the defaults group. When the call is a restart with
            // valid defaults, the previously resolved values are kept instead.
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
            // Progress is clamped to 0 to 1, so values such as 1.3 or -0.2 fill fully or not at
            // all rather than overflowing the track.
            Boxes.emptyBox(Graphics.background(Clipping.clip(LayoutModifiers.fillMaxWidth(LayoutModifiers.fillMaxHeight,
                    RangeUtils.coerceIn(progress, 0.0F, 1.0F)), circle), color, rectangle), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarUpdate(progress, modifier, height, color, changed, defaults));
        }
    }

    /**
     * Picks the fill colour for chips, bubbles and buttons. Dark themes always use the theme
     * surface colour. Light themes use the surface colour unless plain surfaces are requested, in
     * which case the shared accent colour constant is used instead.
     */
    public static final long resolveSurfaceColor(Composer composer) {
        ProvidableCompositionLocal themeKey = ThemeLocals.appTheme;
        boolean isDark = ((AppTheme) composer.consume(themeKey)).palette.isDark;
        boolean useSurface = true;
        // Each branch opens its own replace group so the composer keeps the two theme paths apart
        // in the slot table; the group must be closed before the next branch opens.
        if (isDark) {
            composer.startReplaceGroup(-331695780);
        } else {
            composer.startReplaceGroup(-1534720229);
            useSurface = !((AppTheme) composer.consume(themeKey)).plainSurfaces;
        }
        composer.endReplaceGroup();
        // The surface read happens inside its own group, so changing the surface colour recomposes
        // only this branch.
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

    public static final TextStyle captionStyle(Composer composer) {
        return AppTextStyle.copyOf(((AppTheme) composer.consume(ThemeLocals.appTheme)).typography.bodyStyle, 0L,
                TextUnits.sp(12), null, null, null, 0L, TextUnits.sp(16), null, null, 16646141);
    }

    /**
     * Builds the header state. A non-blank workspace name replaces the fallback name, and a
     * non-blank agent display name takes precedence over both for the shown name. The second field
     * always receives the resolved workspace or fallback name, never the agent display name.
     */
    public static final Navigator2 buildAgentState(Workspace workspace, String fallbackName, Agent agent, String detail) {
        String noKind = null;
        if (workspace != null) {
            String name = workspace.getName();
            if (name != null) {
                // Blank workspace names are treated as absent so that an empty name never
                // overrides the fallback.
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
                // A blank display name counts as missing and falls back to the resolved workspace
                // name, so the title is never shown blank unless the fallback itself is.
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
        // With no agent the kind is null, and the harness is whatever the lookup returns for a
        // null kind.
        String kind = agent != null ? agent.getKind() : noKind;
        AgentHarness harness = HarnessLookup.fromKind(kind);
        return new Navigator2(displayName, fallbackName, harness, detail);
    }

    /**
     * Precedence is fixed: offline wins over needs-attention, which wins over stopped, then
     * working; anything else is idle. An agent that is offline and needing attention reports
     * Offline.
     */
    public static final AgentStatus2 statusOf(Agent agent, boolean online, boolean needsAttention) {
        if (!online) {
            return AgentStatus2.Offline;
        }
        if (needsAttention) {
            return AgentStatus2.NeedsYou;
        }
        // A null agent or null execution state falls through to Idle; only an explicit Stopped
        // state yields Stopped.
        if ((agent != null ? agent.getExecution() : null) == ExecutionState.Stopped) {
            return AgentStatus2.Stopped;
        }
        if (agent != null) {
            ExecutionState execution = agent.getExecution();
            // A null execution state is treated as not active, so the agent is reported Idle
            // rather than Working.
            if (execution != null && execution.isActive()) {
                return AgentStatus2.Working;
            }
        }
        return AgentStatus2.Idle;
    }
}
