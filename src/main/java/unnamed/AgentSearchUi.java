package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function0;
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

public abstract class AgentSearchUi {

    public static final void HintText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-2000983647);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // With one parameter, mask 3 against 2 means the text is unchanged.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.theme;
            TextStyle style = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.title, 0L, TextUnits.sp(17),
                    null, null, null, 0L, TextUnits.sp(22), null, null, 16646141);
            TextViews.text(text, null, ((AppTheme) composer.consume(themeKey)).colors.accent, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, style, composer, dirty & 0xe, 24960, 110586);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionLambda(text, changed, (byte) 13));
        }
    }

    public static final void SectionHeader(Function0 onClick, String title, ComposableLambda content, ComposableLambda action, Composer composer, int changed) {
        composer.startRestartGroup(604640521);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        // The 0x493 mask also covers the two lambda slots, but their change bits are never set.
        // Skipping is therefore decided by onClick and title alone.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Modifier root = EmptyModifier.INSTANCE;
            Modifier row = LayoutKit.paddingSymmetric(CommonUi.clickable(SizeModifiers.fillMaxWidth(root, 1.0F), false, null,
                    new SemanticRole(0), onClick, 11), 16.0F, 10.0F);
            int titleChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (titleChanged != 0 || semantics == ComposerEmpties.EMPTY) {
                semantics = new DescriptionSemantics(title, (byte) 19);
                composer.updateRememberedValue(semantics);
            }
            Modifier rowModifier = Semantics.clearSemantics(row, (Callback1) semantics);
            Alignment.Vertical centerVertically = LayoutKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new AlignmentFunction((byte) 28)), centerVertically, composer, 54);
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
            // The leading slot is drawn inside a fixed 40-unit centered box, and the action column
            // takes the remaining width by weight.
            content.invoke(composer, 6);
            composer.endNode();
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
            action.invoke(ColumnScopeImpl.INSTANCE, composer, 54);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda((byte) 14, changed, onClick, title, content, action));
        }
    }


    public static final void ExpandableHeader(BooleanRef flag, AppPalette colors, String title, ComposableLambda content, Composer composer) {
        // A divider goes before every section except the first, and the shared flag is cleared
        // after the first call. Callers must pass one flag per list of sections.
        if (!flag.element) {
            composer.startReplaceGroup(-724474286);
            Dividers.divider(0, composer);
        } else {
            composer.startReplaceGroup(-983853891);
        }
        composer.endReplaceGroup();
        flag.element = false;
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

    public static final void CaptionText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-527887564);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of `defaults` means the caller left the modifier out, and it becomes the empty
        // modifier.
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                modifierValue = EmptyModifier.INSTANCE;
            }
            ProvidableCompositionLocal themeKey = ThemeLocals.theme;
            TextStyle style = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, TextUnits.sp(14),
                    null, null, null, 0L, TextUnits.sp(19), null, null, 16646141);
            // Captions are limited to two lines in the muted color.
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

    public static final void LoadingIcon(ImageVector icon, long tint, Composer composer, int changed) {
        composer.startRestartGroup(1995339495);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(tint) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier root = EmptyModifier.INSTANCE;
            // The badge behind the icon uses the tint at 10% alpha inside a 40-unit rounded
            // square.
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
}
