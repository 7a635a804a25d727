/*
 * Static helpers for a mobile client's screens. They cover lazily cached vector icons, Compose UI
 * pieces (chips, section headers, agent cards, a text input row with a send button, info rows, a
 * starting-agent badge, a chat bubble and a launch status row) and plain functions for error
 * classification, time and path formatting, tokenizing, span merging and network retry decisions.
 * Every composable here follows one sequence: open a restart group, fold the caller's changed bits
 * and its own change checks into a dirty mask, and skip when that mask says nothing changed.
 * Otherwise it emits layout nodes, closes the group and registers a lambda that calls it again
 * with the same arguments. Colors and type styles come from the THEME composition local on each
 * run.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import okhttp3.internal.http2.ConnectionShutdownException;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Alignment;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.ExtractedText;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.AttentionKind;
import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.HmpException;
import com.privinix.mobile.protocol.HostWorkspaces;
import com.privinix.mobile.protocol.ModelsKt;
import com.privinix.mobile.protocol.PairingUri;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.ProjectGroup;
import com.privinix.mobile.protocol.ProjectGrouping;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceRef;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.security.cert.CertificateException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Every member shown is static, so the class only groups functions and holds the icon cache
 * fields.
 */
public abstract class AppUiHelpers implements UiHelperContract {
    /**
     * Cache for getImageIcon: null until the first call builds the vector, then returned as is.
     * keyboardArrowUpIcon and notificationsNoneIcon serve their own getters the same way.
     */
    public static ImageVector imageIcon;
    public static ImageVector keyboardArrowUpIcon;
    public static ImageVector secondaryIcon;
    public static ImageVector notificationsNoneIcon;
    public static ImageVector tertiaryIcon;

    /**
     * Returns the cached outlined image icon, building it on the first call from a 24 by 24
     * viewport. The icon has a framed square with rounded outer corners and a small two-peak
     * landscape inside.
     */
    public static final ImageVector getImageIcon() {
        ImageVector icon = imageIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.defaultFillType;
        SolidColor fill = SolidColorBrush.of(Color2.Black);
        // The path draws the inner square edge from (19,5) around to (5,5) and back along the top,
        // then starts the outer frame.
        PathNodeBuilder path = new PathNodeBuilder((byte) 1);
        path.moveTo(19.0F, 5.0F);
        path.verticalLineToRelative(14.0F);
        path.lineTo(5.0F, 19.0F);
        path.lineTo(5.0F, 5.0F);
        path.horizontalLineToRelative(14.0F);
        // From (19,5) this relative move lands on (19,3), the top edge of the outer frame. Each
        // corner of that frame is a small curve with a radius of about 2 units.
        path.moveToRelative(0.0F, -2.0F);
        path.lineTo(5.0F, 3.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(14.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(14.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(21.0F, 5.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        // The second subpath is the landscape: from (14.14,11.86) it steps down to the left, dips
        // at (9,13.14), runs along a 12-unit base at y=17 and climbs back.
        path.moveTo(14.14F, 11.86F);
        path.lineToRelative(-3.0F, 3.87F);
        path.lineTo(9.0F, 13.14F);
        path.lineTo(6.0F, 17.0F);
        path.horizontalLineToRelative(12.0F);
        path.lineToRelative(-3.86F, -5.14F);
        path.close();
        // Adds the collected nodes as one path filled with the black brush. The built vector is
        // stored in the cache field in the same expression that returns it, so later calls skip
        // the rebuild.
        VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
        return imageIcon = builder.build();
    }

    /**
     * Returns the cached upward chevron icon, building it on the first call. It is the same lazy
     * pattern as getImageIcon, but it builds PathNode objects directly instead of going through a
     * PathNodeBuilder.
     */
    public static final ImageVector getKeyboardArrowUpIcon() {
        ImageVector icon = keyboardArrowUpIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        int fillType = PathDefaults.defaultFillType;
        SolidColor fill = SolidColorBrush.of(Color2.Black);
        // The chevron runs from (7.41,15.41) up to the apex at (12,10.83) and down to the right.
        // It then returns along a parallel edge 6 units back, so the stroke is a filled band
        // rather than a line.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathNode.MoveTo(7.41F, 15.41F));
        nodes.add(new PathNode.LineTo(12.0F, 10.83F));
        nodes.add(new PathNode.RelativeLineTo(4.59F, 4.58F));
        nodes.add(new PathNode.LineTo(18.0F, 14.0F));
        nodes.add(new PathNode.RelativeLineTo(-6.0F, -6.0F));
        nodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
        nodes.add(new PathNode.RelativeLineTo(1.41F, 1.41F));
        nodes.add(PathNode.Close.INSTANCE);
        VectorIconBuilder.addPath(builder, nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
        return keyboardArrowUpIcon = builder.build();
    }

    // Bit flags: 1 alt, 2 ctrl, 4 meta, 8 shift.
    public static final int getModifierFlags(KeyEvent event) {
        // Each pressed modifier sets its own bit, so combinations add up. For example, Ctrl plus
        // Shift gives 2 | 8 = 10, and a plain key gives 0.
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /**
     * Returns the cached outlined bell icon, building it on the first call with the same
     * cache-then-build pattern as the other icon getters.
     */
    public static final ImageVector getNotificationsNoneIcon() {
        ImageVector icon = AppUiHelpers.notificationsNoneIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.NotificationsNone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int fillType = PathDefaults.defaultFillType;
        SolidColor fill = SolidColorBrush.of(Color2.Black);
        // The first subpath is the clapper under the bell, starting at (12,22). The second is the
        // bell body with its 16-unit base, and the third, starting at (16,17), is the inner
        // outline.
        PathNodeBuilder path = CommonHelpers.pathStartingAt(12.0F, 22.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.horizontalLineToRelative(-4.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.close();
        path.moveTo(18.0F, 16.0F);
        path.verticalLineToRelative(-5.0F);
        path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
        path.lineTo(13.5F, 4.0F);
        path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
        path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
        path.verticalLineToRelative(0.68F);
        path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
        path.verticalLineToRelative(5.0F);
        path.lineToRelative(-2.0F, 2.0F);
        path.verticalLineToRelative(1.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineToRelative(-1.0F);
        path.lineToRelative(-2.0F, -2.0F);
        path.close();
        path.moveTo(16.0F, 17.0F);
        path.lineTo(8.0F, 17.0F);
        path.verticalLineToRelative(-6.0F);
        path.curveToRelative(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
        path.reflectiveCurveToRelative(4.0F, 2.02F, 4.0F, 4.5F);
        path.verticalLineToRelative(6.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
        return AppUiHelpers.notificationsNoneIcon = builder.build();
    }

    /**
     * Forwards the varargs array to Objects.hash, which is Arrays.hashCode of the array. No
     * arguments give 1, and a null array gives 0.
     */
    public static int hashOf(Object... values) {
        return Objects.hash(values);
    }

    /**
     * Reads an array resource id stored in the bundle under key and returns that string array. A
     * missing key, an unusable id or a resource that cannot be found gives an empty array instead
     * of an exception.
     */
    public static String[] loadQuirkClassNames(Context context, Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            return new String[0];
        }
        // -1 is the fallback for an absent or non-int value. getInt also returns the fallback when
        // the key holds another type, so that case takes the logged early exit too.
        int resourceId = bundle.getInt(key, -1);
        if (resourceId == -1) {
            ActionUtils.logWarning("QuirkSettingsLoader", "Resource ID not found for key: ".concat(key));
            return new String[0];
        }
        try {
            // Only Resources.NotFoundException is caught. Any other failure from the resource
            // lookup propagates to the caller.
            return context.getResources().getStringArray(resourceId);
        } catch (Resources.NotFoundException e) {
            ActionUtils.logWarningWithCause("QuirkSettingsLoader", "Quirk class names resource not found: " + resourceId, e);
            return new String[0];
        }
    }

    /**
     * A pill-shaped label chip, 38dp high and optionally clickable as a selectable item, that
     * switches colors when selected. The parameters come in the order the caller passes them, and
     * the dirty mask is built in text, selected, modifier, onClick slot order.
     */
    public static final void SelectableChip(int changed, Function0 onClick, Composer composer, Modifier modifier,
            String text, boolean selected) {
        composer.startRestartGroup(1828766686);
        // Each parameter owns a three-bit slot: text in bits 1-3, selected in 4-6, modifier in 7-9
        // and onClick in 10-12. A value of 4, 32 or 2048 means changed and 2, 16 or 1024 means
        // unchanged. The modifier slot is filled with 0x180, which reads as unchanged. All three
        // checks run on every call, which keeps the composer's slot reads in a stable order.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | 0x180
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        Modifier resultModifier;
        // 0x493 keeps bit 0 (forced recomposition) and the unchanged bit of each slot. The body is
        // skipped only when the result equals 1170 (0x492) and the composer allows skipping. For
        // example, a new text value puts 4 in slot 0 and clears bit 1, so the masked value becomes
        // 1168 and the chip is rebuilt.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.THEME;
            AppColors colors = ((AppTheme) composer.consume(themeKey)).colors;
            // Selection only swaps colors: chipSelectedBackground and chipSelectedText when
            // selected, chipBackground and textPrimary otherwise.
            long background = selected ? colors.chipSelectedBackground() : colors.chipBackground();
            long textColor = selected ? colors.chipSelectedText() : colors.textPrimary();
            Modifier clickModifier = EmptyModifier.INSTANCE;
            // The visible pill starts from an empty modifier: height 38dp, clipped to the pill
            // shape, then filled with the background color. The click behavior is built separately
            // so it can be chained after the clip.
            Modifier chipModifier = UiBasics.background(
                    ClipUtils.clip(SizeModifiers.height(clickModifier, 38.0F), AppShapes.pill), background,
                    LayoutUtils.rectangleShape);
            // Without onClick the chip only displays. clickModifier stays empty, so no selectable
            // semantics or click handling are attached. resultModifier is the empty modifier in
            // both branches, and that is what the restart lambda receives.
            if (onClick != null) {
                SemanticRole role = new SemanticRole(3);
                resultModifier = clickModifier;
                clickModifier = SelectableUtils.selectable(resultModifier, selected, false, role, onClick, 10);
            } else {
                resultModifier = clickModifier;
            }
            // The clip and background come first, then the selectable area, then 18dp of
            // horizontal padding for the label. The click region therefore covers the whole
            // clipped pill, not just the text.
            Modifier padded = LayoutUtils.paddingHorizontal(chipModifier.then(clickModifier), 18.0F, 0.0F, 2);
            MeasurePolicy policy = BoxUtils.rememberBoxPolicy(UiConstants.alignCenter, false);
            // This starts the node emission pattern that recurs below. The compound key hash and
            // current locals are captured and the modifier is materialized against this composer.
            // A node is then created on first composition or reused on later ones.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // These four setters give the reused or new node its measure policy, locals, key hash
            // and modifier. They run after createNode or useNode and before the text child, so the
            // child attaches to a fully configured box.
            NodeUpdater.set(UiConstants.setPolicy, composer, policy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // dirty & 0xe passes the text slot's bits as the text call's first slot, so the callee
            // can skip its own work when the label did not change.
            TextKit.text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTheme) composer.consume(themeKey)).typography.labelStyle, composer, dirty & 0xe, 24576, 114682);
            composer.endNode();
        } else {
            // On the skip path nothing is emitted, and the caller's modifier is kept for the
            // restart lambda.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // When the composer returns a scope, the registered lambda re-runs the chip with the same
        // text, selection, modifier, handler and changed bits whenever that scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableChipRecompose(text, selected, resultModifier, onClick, changed));
        }
    }

    /** SelectableChip under the name ComposeLambda3 calls it by. */
    public static final void AgentStatusLabel(int changed, Function0 onClick, Composer composer, Modifier modifier,
            String text, boolean selected) {
        SelectableChip(changed, onClick, composer, modifier, text, selected);
    }

    /**
     * A small centered caption inside a translucent pill, used as a section label. It re-runs only
     * when label changes or recomposition is forced.
     */
    public static final void SectionHeader(String label, Composer composer, int changed) {
        composer.startRestartGroup(1725676560);
        // There is only one slot, so the skip test masks bits 0 and 1 and needs exactly 2: not
        // forced, and label unchanged.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.THEME;
            AppColors colors = ((AppTheme) composer.consume(themeKey)).colors;
            // The pill is 30dp high with 12dp horizontal padding. Its fill is white at 8% alpha on
            // a dark palette and 60% otherwise, so the same header stays faint on dark backgrounds
            // and milky on light ones.
            Modifier modifier = LayoutUtils.paddingHorizontal(UiBasics.background(
                    ClipUtils.clip(SizeModifiers.height(EmptyModifier.INSTANCE, 30.0F), AppShapes.pill),
                    Color2.copy(Color2.White, colors.dark ? 0.08F : 0.6F, 0.0F, 0.0F, 0.0F, 14),
                    LayoutUtils.rectangleShape), 12.0F, 0.0F, 2);
            MeasurePolicy policy = BoxUtils.rememberBoxPolicy(UiConstants.alignCenter, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, policy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The label uses the caption style copied with 13sp size and medium weight, drawn in
            // the secondary text color.
            TextStyle style = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.captionStyle, 0L,
                    UnitUtils.sp(13), FontWeights.MEDIUM, null, null, 0L, 0L, null, null, 16777209);
            TextKit.text(label, null, colors.textSecondary(), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style,
                    composer, dirty & 0xe, 24576, 114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionLambda(label, changed, (byte) 10));
        }
    }

    /**
     * A glass-styled card showing an agent's title, subtitle, harness avatar and optional
     * attention chip, with caller-supplied header and body content and an optional click handler.
     * subtitleColor is optional: bit 0x20 in defaults means the caller omitted it.
     */
    public static final void AgentCard(String title, String subtitle, AgentHarness harness, AttentionChip chip,
            Function0 onClick, long subtitleColor, Function2 header, Function2 body, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-365465113);
        int dirty;
        // Each parameter's own check runs only when the caller left that slot at 0. Bits the
        // caller already filled in are kept as passed. harness is compared by ordinal, and a
        // missing chip is compared as -1 so that null and an enum value never look equal.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(harness.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(chip == null ? -1 : chip.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // subtitleColor counts as changed only when the caller supplied it and it differs. A
            // defaulted color is marked unchanged because it is taken from the theme below.
            dirty |= (defaults & 0x20) == 0 && composer.changed(subtitleColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(header) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(body) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and the unchanged bit of all eight slots. 4793490 (0x492492) is
        // the all-unchanged pattern that allows a skip.
        if ((0x492493 & dirty) != 4793490 || !composer.getSkipping()) {
            composer.startDefaults();
            // Defaults group: when bit 0 of changed is set and earlier defaults are still valid,
            // they are kept by skipping the group. Otherwise a defaulted subtitleColor is resolved
            // from the theme's textSecondary.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int colorDefaultMask = defaults & 0x20;
            } else if ((defaults & 0x20) != 0) {
                subtitleColor = ((AppTheme) composer.consume(UiLocals.THEME)).colors.textSecondary();
            }
            composer.endDefaults();
            AppColors colors = ((AppTheme) composer.consume(UiLocals.THEME)).colors;
            // The card gets two gradient stops, peach and mint, and its content is a remembered
            // composable lambda. Title, subtitle, harness, chip, colors, the handler and both
            // slots reach the inner layout through AgentCardBody rather than through parameters.
            GlassCard.render(null,
                    Arrangements.listOfAll(new GradientStop[]{new GradientStop(GlowTone.Peach, 1.0F, 0.04F, 260.0F),
                            new GradientStop(GlowTone.Mint, 0.5F, 0.6F, 330.0F)}),
                    LayoutUtils.composableLambda(-1874029875, new AgentCardBody(onClick, colors, chip, harness, title,
                            subtitle, subtitleColor, body, header), composer),
                    composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaults values, so a defaulted
            // subtitleColor is resolved from the theme again on each restart.
            scope.updateScope(new AgentCardRecompose(title, subtitle, harness, chip, onClick, subtitleColor, header, body,
                    changed, defaults));
        }
    }

    /** AgentCard under the name StorefrontPreviews calls it by. */
    public static final void WorkingSession(String title, String subtitle, AgentHarness harness, AttentionChip chip,
            Function0 onClick, long subtitleColor, Function2 header, Function2 body, Composer composer, int changed,
            int defaults) {
        AgentCard(title, subtitle, harness, chip, onClick, subtitleColor, header, body, composer, changed, defaults);
    }

    /**
     * A single-line text field with a trailing send button. The typed text lives in saveable state
     * owned here, the placeholder shows while that text is empty, and the button becomes active
     * only when enabled is true and the text is not blank.
     */
    public static final void ErrorMessageBlock(String placeholder, boolean enabled, Function1 onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(-841121729);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(enabled) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // Only the enabled and onDismiss slots are filled here. The placeholder slot (bits 1-3)
        // comes only from the caller, so when the caller leaves it at 0, bit 1 is clear and the
        // row recomposes instead of skipping.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.THEME;
            AppColors colors = ((AppTheme) composer.consume(themeKey)).colors;
            Object[] saveKeys = new Object[0];
            // The initializer lambda is remembered so rememberSaveable gets the same Function0
            // instance on every recomposition.
            Object initializer = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (initializer == empty) {
                initializer = new DefaultLambdas((byte) 11);
                composer.updateRememberedValue(initializer);
            }
            // No keys are passed, so the state is created once for this call site. It survives
            // recomposition and can be restored through the saveable registry.
            MutableState textState = (MutableState) SaveableState.rememberSaveable(saveKeys, (Function0) initializer,
                    composer, 48);
            Modifier root = EmptyModifier.INSTANCE;
            // The row is full width, 50dp high and pill-clipped, filled with the card background
            // and outlined by a 1dp border in the theme's border color.
            Modifier sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 50.0F);
            Shape pill = AppShapes.pill;
            Modifier clipped = ClipUtils.clip(sized, pill);
            long cardBackground = ((AppTheme) composer.consume(themeKey)).cardBackground();
            Shape rectangle = LayoutUtils.rectangleShape;
            Modifier withBackground = UiBasics.background(clipped, cardBackground, rectangle);
            long borderColor = colors.border();
            long accent = colors.accent();
            Modifier rowModifier = LayoutUtils.paddingEach(ModifierMaterializer.border(withBackground, 1.0F,
                    borderColor, pill), 18.0F, 0.0F, 5.0F, 0.0F, 10);
            Alignment.Vertical verticalCenter = UiConstants.verticalCenter;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.arrangeStart, verticalCenter, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiConstants.setPolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = UiConstants.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.syncKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The field box takes weight 1 with fill, so it takes all the width the 40dp send
            // button leaves.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy fieldPolicy = BoxUtils.rememberBoxPolicy(UiConstants.alignStart, false);
            int fieldHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
            Modifier fieldMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, fieldPolicy);
            NodeUpdater.set(setLocals, composer, fieldLocals);
            Glue.applyKeyHash(fieldHashCode, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, fieldMaterialized);
            // The hint is drawn in the same box as the field, underneath it, and only while the
            // text is empty. The two replace groups with different keys let the hint come and go
            // without shifting the slots of the field that follows.
            if (((String) textState.getValue()).length() == 0) {
                composer.startReplaceGroup(-212778614);
                TextStyle hintStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.bodyStyle,
                        0L, UnitUtils.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                TextKit.text(placeholder, null, colors.placeholder(), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        hintStyle, composer, 6, 24576, 114682);
            } else {
                composer.startReplaceGroup(-212683475);
            }
            composer.endReplaceGroup();
            String value = (String) textState.getValue();
            TextStyle bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.bodyStyle;
            long fontSize = UnitUtils.sp(16);
            TextStyle inputStyle = TextStyleSpec.copy(bodyStyle, colors.textPrimary(), fontSize, null, null, null, 0L,
                    0L, null, null, 16777212);
            long buttonColor;
            // buttonColor starts as the accent color, which is also used as the cursor brush. It
            // is replaced later only when sending is not possible.
            SolidColor cursorBrush = SolidColorBrush.of(buttonColor = accent);
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(3, 4, 118);
            Modifier fieldWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
            // The semantics lambda is remembered once and captures the placeholder, so it keeps
            // the first placeholder even if a later call passes another.
            Object descriptionSetter = composer.rememberedValue();
            if (descriptionSetter == empty) {
                descriptionSetter = new ContentDescriptionSetter(placeholder, (byte) 10);
                composer.updateRememberedValue(descriptionSetter);
            }
            Modifier fieldModifier = SemanticsUtils.semantics(fieldWidth, false, (Function1) descriptionSetter);
            // The text updater is rebuilt only when the state object itself changes, so the
            // field's onValueChange keeps the same identity across recompositions.
            boolean stateChanged = composer.changed(textState);
            Object textUpdater = composer.rememberedValue();
            if (stateChanged || textUpdater == empty) {
                textUpdater = new TextUpdater(textState, (byte) 5);
                composer.updateRememberedValue(textUpdater);
            }
            // dirty << 6 & 0x1c00 moves the enabled slot (bits 4-6) into bits 10-12, the slot of
            // the field's enabled parameter. For example, an enabled value that changed reads 32,
            // and 32 << 6 = 2048 is the callee's changed bit.
            TextFieldKit.basicTextField(value, (Function1) textUpdater, fieldModifier, enabled, inputStyle, keyboardOptions,
                    null, true, 0, 0, null, null, null, cursorBrush, null, composer, dirty << 6 & 0x1c00 | 0x6180000, 0,
                    48784);
            composer.endNode();
            boolean canSend;
            // Sending needs an enabled row and non-blank text. An entry of only spaces keeps the
            // button inactive.
            if (enabled && !Texts.isBlankText((String) textState.getValue())) {
                canSend = true;
            } else {
                canSend = false;
            }
            Modifier buttonShape = ClipUtils.clip(SizeModifiers.size(root, 40.0F), pill);
            if (!canSend) {
                // An inactive button is drawn in the primary text color at 8% alpha instead of the
                // accent.
                buttonColor = Color2.copy(colors.textPrimary(), 0.08F, 0.0F, 0.0F, 0.0F, 14);
            }
            Modifier buttonBackground = UiBasics.background(buttonShape, buttonColor, rectangle);
            SemanticRole role = new SemanticRole(0);
            // The non-short-circuit | makes composer.changed(textState) run on every pass, which
            // keeps the composer's reads in a fixed order. The handler is rebuilt when the
            // onDismiss slot reads 256 (changed) or the state object changed.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(textState);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new SendClickHandler(onDismiss, textState, (byte) 4);
                composer.updateRememberedValue(clickHandler);
            }
            // The click is enabled only when canSend is true, so taps on an empty or disabled row
            // do nothing.
            Modifier clickable = InteractionUtils.clickable(buttonBackground, canSend, null, role,
                    (Function0) clickHandler, 10);
            Object buttonSemantics = composer.rememberedValue();
            if (buttonSemantics == empty) {
                buttonSemantics = new SemanticsLambdas((byte) 9);
                composer.updateRememberedValue(buttonSemantics);
            }
            Modifier buttonModifier = SemanticsUtils.semantics(clickable, false, (Function1) buttonSemantics);
            MeasurePolicy buttonPolicy = BoxUtils.rememberBoxPolicy(UiConstants.alignCenter, false);
            int buttonHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, buttonPolicy);
            NodeUpdater.set(setLocals, composer, buttonLocals);
            Glue.applyKeyHash(buttonHashCode, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, buttonMaterialized);
            ImageVector sendIcon = IconSet.sendIcon();
            // The send icon is white on the accent fill when sending is possible, and the
            // secondary text color on the faded fill otherwise.
            long iconTint = canSend ? Color2.White : colors.textSecondary();
            IconKit.icon(sendIcon, null, SizeModifiers.size(root, 19.0F), iconTint, composer, 432, 0);
            composer.endNode();
            // These two endNode calls close the button box and then the row. The field box was
            // closed by the earlier endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InputRowRecompose(placeholder, enabled, onDismiss, changed));
        }
    }

    /** ErrorMessageBlock (the message row) under the name PreviewRouter2 calls it by. */
    public static final void toggleRow(String placeholder, boolean enabled, Function1 onSend, Composer composer,
            int changed) {
        ErrorMessageBlock(placeholder, enabled, onSend, composer, changed);
    }

    /**
     * Maps a pairing failure to a user-facing category. Authorization and parameter codes come
     * first, then a PIN mismatch, then connectivity codes or connectivity words in the message,
     * and anything else becomes a generic failure. Errors other than HmpException have no code and
     * are judged by their message alone.
     */
    public static final PairingError classifyError(Throwable error, boolean retrying) {
        boolean isProtocolError = error instanceof HmpException;
        String noMessage = null;
        HmpException protocolError;
        if (isProtocolError) {
            protocolError = (HmpException) error;
        } else {
            protocolError = null;
        }
        String code;
        if (protocolError != null) {
            code = protocolError.getCode();
        } else {
            code = null;
        }
        // A null message becomes "" so the substring checks below can run without null handling.
        String message = error.getMessage();
        if (message == null) {
            message = "";
        }
        // unauthorized, forbidden and invalid_params all map to AccessDenied, whatever the message
        // says.
        if (!Checks.areEqual(code, "unauthorized") && !Checks.areEqual(code, "forbidden")
                && !Checks.areEqual(code, "invalid_params")) {
            if (Checks.areEqual(code, "pin_mismatch")) {
                return PinMismatch.INSTANCE;
            }
            // The connectivity path is taken for the codes not_connected, timeout and unavailable,
            // or when the message mentions connect, resolve or timeout. For example, a plain
            // IOException saying "failed to connect to host" has no code but reaches this path
            // through its message.
            if (!Checks.areEqual(code, "not_connected") && !Checks.areEqual(code, "timeout")
                    && !Checks.areEqual(code, "unavailable")
                    && !Texts.containsText(message, "connect", true) && !Texts.containsText(message, "resolve", true)
                    && !Texts.containsText(message, "timeout", true)) {
                // A non-connectivity failure keeps its own message, or "Something went wrong."
                // when the message is blank.
                String shown = Texts.isBlankText(message) ? "Something went wrong." : message;
                return new PairingFailed(shown);
            }
            // During a retry, every connectivity failure collapses to HostOffline and the message
            // is dropped.
            if (retrying) {
                return HostOffline.INSTANCE;
            }
            // On a first attempt the message is kept, but a blank one becomes null, which
            // describePairingError then leaves out.
            String shown = !Texts.isBlankText(message) ? message : noMessage;
            return new HostUnreachable(shown);
        }
        return AccessDenied.INSTANCE;
    }

    /**
     * A pill-shaped row with an optional leading dot and a single label. textColor is optional
     * (defaults bit 8) and falls back to the theme's primary text color. height is optional
     * (defaults bit 0x10) and falls back to 32dp.
     */
    public static final void InfoRow(String text, Modifier modifier, PackedColor dotColor, long textColor,
            float height, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1278122713);
        // The text slot is checked only when the caller left it open. The modifier slot is filled
        // with 0x30, which reads as unchanged, and dotColor is always compared.
        int dirtyBase = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | 0x30
                | (composer.changed(dotColor) ? 256 : 128);
        int colorFlag;
        // textColor counts as changed only when the caller supplied it and it differs. A defaulted
        // color is resolved from the theme later.
        if ((defaults & 8) == 0 && composer.changed(textColor)) {
            colorFlag = 2048;
        } else {
            colorFlag = 1024;
        }
        int dirty = dirtyBase | colorFlag;
        // A defaulted height marks its slot with 0x6000, a fixed value. Otherwise the height is
        // compared unless the caller already filled that slot.
        int heightDefault = defaults & 0x10;
        if (heightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(height) ? 16384 : 8192;
        }
        Modifier resultModifier;
        // 0x2493 covers bit 0 and the unchanged bit of five slots, and 9362 (0x2492) is the
        // all-unchanged pattern.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            Modifier root = EmptyModifier.INSTANCE;
            // Defaults group: when reusing earlier defaults, the dirty bits of a defaulted
            // textColor are cleared (~0x1c00) so stale comparison bits are not passed on.
            // resultModifier keeps the caller's modifier on this path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                resultModifier = modifier;
            } else {
                // On a fresh defaults pass, a defaulted textColor comes from the theme with its
                // slot bits cleared, and a defaulted height becomes 32dp.
                if ((defaults & 8) != 0) {
                    textColor = ((AppTheme) composer.consume(UiLocals.THEME)).colors.textPrimary();
                    dirty &= ~0x1c00;
                }
                if (heightDefault != 0) {
                    height = 32.0F;
                }
                resultModifier = root;
            }
            composer.endDefaults();
            ProvidableCompositionLocal themeKey = UiLocals.THEME;
            AppTheme theme = (AppTheme) composer.consume(themeKey);
            Modifier sized = SizeModifiers.height(resultModifier, height);
            Shape pill = AppShapes.pill;
            Modifier clipped = ClipUtils.clip(sized, pill);
            long cardBackground = theme.cardBackground();
            Shape rectangle = LayoutUtils.rectangleShape;
            // The row is clipped to a pill, filled with the card background, outlined by a 1dp
            // border and given 14dp of horizontal padding.
            Modifier rowModifier = LayoutUtils.paddingHorizontal(ModifierMaterializer.border(
                    UiBasics.background(clipped, cardBackground, rectangle), 1.0F, theme.colors.border(), pill), 14.0F,
                    0.0F, 2);
            Alignment.Vertical verticalCenter = UiConstants.verticalCenter;
            // Children are spaced 8dp apart and centered vertically, so the dot and the label line
            // up on one axis.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true,
                    new ArrangementAligner((byte) 28)), verticalCenter, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The 8dp round dot appears only when dotColor is non-null. Separate replace-group
            // keys for the two branches keep the label's slots stable when the dot toggles.
            if (dotColor != null) {
                composer.startReplaceGroup(1725583444);
                BoxUtils.box(UiBasics.background(ClipUtils.clip(SizeModifiers.size(root, 8.0F), pill), dotColor.value,
                        rectangle), composer, 0);
            } else {
                composer.startReplaceGroup(1953539757);
            }
            composer.endReplaceGroup();
            // The text slot stays at bits 1-3, and textColor's slot (bits 10-12) is shifted right
            // by 3 into bits 7-9, the color slot of the text call. For example, a changed color
            // reads 2048, and 2048 >> 3 = 256.
            TextKit.text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTheme) composer.consume(themeKey)).typography.labelStyle, composer,
                    dirty & 0xe | dirty >> 3 & 0x380, 24576, 114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigUpdate(text, resultModifier, dotColor, textColor, height, changed, defaults));
        }
    }

    /**
     * A horizontal row that lays out the given content with 10dp spacing, centered vertically.
     * modifier is optional through defaults bit 1.
     */
    public static final void HorizontalGroup(Modifier modifier, Function2 content, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1276818361);
        int modifierDefault = defaults & 1;
        int dirty;
        // When the modifier is defaulted, its slot is marked 6, a fixed value, and the empty
        // modifier is substituted once the body runs.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // The skip test masks bit 0 and the unchanged bits of the modifier and content slots. The
        // content slot is filled only by the caller.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, true,
                    new ArrangementAligner((byte) 28)), UiConstants.verticalCenter, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The content lambda is invoked inside the row node just configured, so its children
            // become row items.
            Glue.renderContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier resultModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColumnRecompose(resultModifier, content, changed, defaults, (byte) 1));
        }
    }

    /**
     * A 34dp badge that draws an animated-looking ring on a canvas behind a 26dp agent avatar. Its
     * accessibility text marks the agent as starting.
     */
    public static final void StartingAgentLabel(AgentHarness harness, Composer composer, int changed) {
        composer.startRestartGroup(-976045405);
        // The harness is compared by ordinal, so only a switch to another enum constant triggers a
        // rebuild.
        int dirty = (composer.changed(harness.ordinal()) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            AppColors colors = ((AppTheme) composer.consume(UiLocals.THEME)).colors;
            Modifier root = EmptyModifier.INSTANCE;
            Modifier boxModifier = SizeModifiers.size(root, 34.0F);
            MeasurePolicy policy = BoxUtils.rememberBoxPolicy(UiConstants.alignCenter, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, policy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(UiConstants.setKeyHash, composer, keyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            Modifier ringModifier = SizeModifiers.size(root, 34.0F);
            // The ring drawer is remembered and rebuilt only when the color set changes, so the
            // canvas keeps its draw lambda across recompositions.
            boolean colorsChanged = composer.changed(colors);
            Object drawer = composer.rememberedValue();
            if (colorsChanged || drawer == ComposerConstants.EMPTY) {
                drawer = new PulseRingDrawer(colors, (byte) 3);
                composer.updateRememberedValue(drawer);
            }
            InteractionUtils.canvas(ringModifier, (Function1) drawer, composer, 6);
            // For a harness whose displayName is "Foo", the avatar's description reads "Foo agent,
            // starting".
            String description = harness.displayName.concat(" agent, starting");
            // The avatar is always shown with AttentionChip.None, since a starting agent carries
            // no attention marker here.
            AgentAvatar.render(harness, AttentionChip.None, null, 26.0F, description, composer, dirty & 0xe | 0xc30, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AgentLabelRecompose(harness, changed, (byte) 16));
        }
    }

    /** StartingAgentLabel under the name DispatchFunction3 (kind 16) calls it by. */
    public static final void harnessRow(AgentHarness harness, Composer composer, int changed) {
        StartingAgentLabel(harness, composer, changed);
    }

    /**
     * Resolves the data-store file for a preferences store: the store name combined with the
     * .preferences_pb suffix, located by DataStoreFiles for this context.
     */
    public static final File preferencesFile(Context context, String name) {
        return DataStoreFiles.fileFor(context, Checks.suffixed(".preferences_pb", name));
    }

    /** preferencesFile under the name the widget manager's task calls it by. */
    public static final File getPreferencesFile(Context context, String name) {
        return preferencesFile(context, name);
    }

    /**
     * A chat bubble aligned to the end of the line with the given text. When pending is true, the
     * bubble fades and a small "Sent once it's up" note is added. pending is optional through
     * defaults bit 2 and defaults to false.
     */
    public static final void SentOnceHint(String text, boolean pending, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1430982631);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A defaulted pending value marks its slot 0x30, a fixed value. Otherwise pending is
        // compared unless the caller filled the slot.
        int pendingDefault = defaults & 2;
        if (pendingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pending) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            if (pendingDefault != 0) {
                pending = false;
            }
            ProvidableCompositionLocal themeKey = UiLocals.THEME;
            AppColors colors = ((AppTheme) composer.consume(themeKey)).colors;
            Modifier root = EmptyModifier.INSTANCE;
            Modifier outer = LayoutUtils.paddingEach(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 6.0F, 0.0F,
                    0.0F, 13);
            // The outer box spans the full width and aligns its child with alignEnd, which pushes
            // the bubble to the end side.
            MeasurePolicy policy = BoxUtils.rememberBoxPolicy(UiConstants.alignEnd, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, outer);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiConstants.setPolicy;
            NodeUpdater.set(setPolicy, composer, policy);
            Function2 setLocals = UiConstants.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.syncKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The bubble is at most 300dp wide, with three 22dp corners and one 6dp corner.
            // Pending messages use the primary text color at 70% alpha, and sent ones use a fixed
            // color.
            Modifier bubble = LayoutUtils.paddingSymmetric(UiBasics.background(
                    ClipUtils.clip(SizeModifiers.widthIn(root, 0.0F, 300.0F, 1),
                            CornerShapes.roundedEach(22.0F, 22.0F, 6.0F, 22.0F)),
                    pending ? Color2.copy(colors.textPrimary(), 0.7F, 0.0F, 0.0F, 0.0F, 14)
                            : UiBasics.colorOf(4280101672L),
                    LayoutUtils.rectangleShape), 16.0F, 12.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.arrangeTop, UiConstants.horizontalStart,
                    composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, bubble);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            Glue.applyKeyHash(columnHashCode, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextStyle textStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.bodyStyle, 0L,
                    UnitUtils.spOf(15.5), null, null, null, 0L, UnitUtils.sp(21), null, null, 16646141);
            // The message text uses 15.5sp with a 21sp line height. Its flags pass the text slot
            // and add 0x180 for the fixed modifier argument.
            TextKit.text(text, null, UiBasics.colorOf(4294242794L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, dirty & 0xe | 0x180, 0, 131066);
            // The pending note is 11sp and drawn at 70% alpha of the message text color, so it
            // reads as secondary inside the same bubble.
            if (pending) {
                composer.startReplaceGroup(217902696);
                TextStyle noteStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.captionStyle,
                        0L, UnitUtils.sp(11), null, null, null, 0L, 0L, null, null, 16777213);
                TextKit.text("Sent once it's up", null,
                        Color2.copy(UiBasics.colorOf(4294242794L), 0.7F, 0.0F, 0.0F, 0.0F, 14), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 390, 0, 131066);
            } else {
                composer.startReplaceGroup(218017055);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BubbleRecompose(text, pending, changed, defaults, (byte) 1));
        }
    }

    /**
     * Describes how long ago instant was, measured against now, and returns null for a null
     * instant.
     */
    public static final String formatRelativeTime(Instant instant, Instant now) {
        if (instant != null) {
            Duration duration = Duration.between(instant, now);
            // Anything under 60 seconds reads "just now". That includes instants after now, whose
            // negative duration also passes this test.
            if (duration.getSeconds() < 60L) {
                return "just now";
            }
            // toDays truncates, so 30 hours gives 1 and reads "yesterday", while 72 hours gives 3
            // and reads "3 days ago".
            if (duration.toDays() == 1L) {
                return "yesterday";
            }
            if (duration.toDays() > 1L) {
                return duration.toDays() + " days ago";
            }
            // Durations from one minute up to just under a day are rendered by
            // TimeFormat.compactDuration and followed by " ago".
            return TimeFormat.compactDuration(duration).concat(" ago");
        }
        return null;
    }

    // Replaces a leading /Users/<name> or /home/<name> with "~".
    public static final String shortenHomePath(String path) {
        // Null input gives null. For other input, the regex is anchored at the start, so at most
        // one home prefix is replaced.
        if (path != null) {
            Pattern pattern = Pattern.compile("^/(Users|home)/[^/]+");
            // "/home/dev/app" becomes "~/app" and "/Users/dev" becomes "~". "/Users" alone stays
            // unchanged because the pattern needs a name segment after it.
            String shortened = pattern.matcher(path).replaceAll("~");
            return shortened;
        }
        return null;
    }

    /** shortenHomePath under the name the widgets call it by. */
    public static final String shortenPath(String path) {
        return shortenHomePath(path);
    }

    /** shortenHomePath under the name ReducerLambda shows a project's root by. */
    public static final String displayPath(String path) {
        return shortenHomePath(path);
    }

    /**
     * Returns false only for OkHttp's ConnectionShutdownException and true for every other
     * IOException.
     */
    public static final boolean isRequestSendStarted(IOException e) {
        return !(e instanceof ConnectionShutdownException);
    }

    /**
     * Picks the most recent agent "since" time in the workspace. Agent times that fail to parse
     * are ignored, and the workspace's updatedAt is parsed as a fallback.
     */
    public static final Instant latestActivity(Workspace workspace) {
        Iterable agents = workspace.getAgents();
        ArrayList instants = new ArrayList<>();
        for (Agent agent : (Iterable<Agent>) agents) {
            Instant since = TimeFormat.parseInstant(agent.getSince());
            if (since != null) {
                instants.add(since);
            }
        }
        // With no agents or no parseable times the maximum is null. The fallback can also be null
        // when updatedAt does not parse.
        Instant latest = (Instant) ListOps.maxOrNull(instants);
        if (latest == null) {
            return TimeFormat.parseInstant(workspace.getUpdatedAt());
        }
        return latest;
    }

    /**
     * Returns true only for an SSLException that is not a peer-verification failure and not a
     * handshake failure caused by a certificate problem. An SSLHandshakeException with any other
     * cause gives true, and one caused by CertificateException gives false. Non-SSL IOExceptions
     * such as timeouts always give false.
     */
    public static final boolean shouldRetryTlsHandshake(IOException e) {
        return !(e instanceof ProtocolException) && !(e instanceof InterruptedIOException)
                && (!(e instanceof SSLHandshakeException) || !(e.getCause() instanceof CertificateException))
                && !(e instanceof SSLPeerUnverifiedException) && e instanceof SSLException;
    }

    // Joins adjacent kept tokens into spans, then merges spans separated only by whitespace.
    public static ArrayList mergeSpans(List tokens, boolean[] skipped, String source) {
        // First pass: kept tokens that touch each other end to start are joined into a single
        // span.
        ArrayList spans = new ArrayList<>();
        int size = tokens.size();
        for (int i = 0; i < size; i++) {
            if (!skipped[i]) {
                TokenSpan token = (TokenSpan) tokens.get(i);
                TextSpan last = (TextSpan) ListOps.lastOrNull(spans);
                // Touching means the previous span ends exactly where this token starts. A dropped
                // token between them leaves a gap, so a new span is opened.
                if (last != null && last.end == token.start) {
                    spans.set(spans.size() - 1, new TextSpan(last.start, token.end));
                } else {
                    spans.add(new TextSpan(token.start, token.end));
                }
            }
        }
        // Zero or one span needs no whitespace merging, so the first-pass list is returned as is.
        if (spans.size() < 2) {
            return spans;
        }
        ArrayList merged = new ArrayList<>();
        Iterator iterator = spans.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            TextSpan span = (TextSpan) next;
            TextSpan previous = (TextSpan) ListOps.lastOrNull(merged);
            // Second pass: spans separated only by whitespace are joined. With source "a + b", one
            // token per character, and only the two spaces skipped, the first pass gives (0,1),
            // (2,3), (4,5), which merge into (0,5). If "+" is skipped instead, the gap "+" is not
            // blank and two spans remain.
            if (previous != null && Texts.isBlankText(source.substring(previous.end, span.start))) {
                merged.set(merged.size() - 1, new TextSpan(previous.start, span.end));
                continue;
            }
            merged.add(span);
        }
        return merged;
    }

    /**
     * Packs the pointer's raw screen position into one long, with the x float bits in the high 32
     * bits and the y float bits in the low 32 bits.
     */
    public static long rawPosition(MotionEvent event, int pointerIndex) {
        float rawX = event.getRawX(pointerIndex);
        float rawY = event.getRawY(pointerIndex);
        long xBits = Float.floatToRawIntBits(rawX);
        // The 0xffffffffL mask stops a negative y bit pattern from sign-extending over the x half.
        // For example, x=1.0f and y=-1.0f pack to 0x3F800000BF800000.
        return Float.floatToRawIntBits(rawY) & 0xffffffffL | xBits << 32;
    }

    // Splits into word runs (letters, digits, '_'), runs of operator characters, and single other characters.
    public static ArrayList tokenize(String text) {
        // Splits text into contiguous spans that cover every character exactly once, in order. An
        // empty string gives an empty list.
        ArrayList tokens = new ArrayList<>();
        int end;
        for (int start = 0; start < text.length(); start = end) {
            char current = text.charAt(start);
            // A character that is not a letter, digit or '_' starts either a run of operator
            // characters, as decided by CommonHelpers.isOperatorChar, or a single-character token.
            if (!Character.isLetterOrDigit(current) && current != '_') {
                if (CommonHelpers.isOperatorChar(current)) {
                    for (end = start; end < text.length() && CommonHelpers.isOperatorChar(text.charAt(end)); end++) {}
                } else {
                    end = start + 1;
                }
            } else {
                // Word runs keep letters, digits and '_' together, so "foo_1" is one token.
                for (end = start; end < text.length()
                        && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_'); end++) {}
            }
            // Each branch moves end at least one past start, since the first character always
            // matches its own branch, so the loop always advances.
            tokens.add(new TokenSpan(start, end));
        }
        return tokens;
    }

    /**
     * Builds the one-line pairing error summary. The parts are the unreachable message, the host
     * name or else the host id, and "code <code>". Null parts are dropped and the rest are joined
     * with " · ".
     */
    public static final String describePairingError(PairingError error, PairingUri uri) {
        boolean unreachable = error instanceof HostUnreachable;
        String noMessage = null;
        HostUnreachable unreachableError;
        if (unreachable) {
            unreachableError = (HostUnreachable) error;
        } else {
            unreachableError = null;
        }
        // Only HostUnreachable contributes a message. Every other error kind and a null message
        // leave that part out.
        String message = unreachableError != null ? unreachableError.message : noMessage;
        String hostName = uri.getHostName();
        // For example, HostUnreachable("timeout") with no host name, host id "h1" and code "42"
        // yields "timeout · h1 · code 42".
        return ListOps.joinToString(Arrays2.listOfNotNull(new String[]{message,
                hostName == null ? uri.getHostId() : hostName, CommonHelpers.concat("code ", uri.getCode())}),
                " \u00b7 ", null, null, null, 62);
    }

    /**
     * Formats a millisecond span as a clock reading: M:SS under an hour, H:MM:SS from an hour up.
     * Minutes are not zero-padded in the short form.
     */
    public static final String formatElapsed(long millis) {
        long seconds = millis / 1000L;
        // Negative spans are clamped to zero, so a start time after now shows "0:00".
        if (seconds < 0L) {
            seconds = 0L;
        }
        // 3,725,000 ms is 3725 s, which gives "1:02:05". 65,000 ms gives "1:05". 3,599,000 ms
        // stays in the short form as "59:59".
        if (seconds >= 3600L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(seconds / 3600L), Long.valueOf(seconds % 3600L / 60L),
                    Long.valueOf(seconds % 60L)}, 3));
        }
        return String.format("%d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
    }

    /**
     * Null-aware equality through Objects.equals: two nulls are equal, and a single null never
     * equals a non-null value.
     */
    public static boolean equalsNullable(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * A status card for a launch attempt: a colored status ring, a title with optional detail text
     * chosen from the attempt's phase, and an elapsed timer computed from now minus the attempt's
     * start time.
     */
    public static final void StartingStatus(LaunchRun attempt, long now, Composer composer, int changed) {
        composer.startRestartGroup(535891231);
        // Both slots are compared on every call. Since now usually differs on each call, the body
        // runs whenever a new time is passed in.
        int dirty = changed | (composer.changed(attempt) ? 4 : 2) | (composer.changed(now) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.THEME;
            AppColors colors = ((AppTheme) composer.consume(themeKey)).colors;
            LaunchPhase state = attempt.phase;
            LaunchPlan plan = attempt.plan;
            // Phase to texts: starting gives "Starting on <host>…" with no detail, and started
            // gives "Started on <host>" with its message or "Opening the chat". Failed names the
            // host with the failure message, and unknown gives "Can't tell whether it started"
            // with a detail from LaunchSupport.
            Pair texts;
            if (Checks.areEqual(state, LaunchStarting.INSTANCE)) {
                String title = Glue.concatAround("Starting on ", plan.hostName, "\u2026");
                texts = new Pair(title, null);
            } else if (state instanceof LaunchStarted) {
                String title = CommonHelpers.concat("Started on ", plan.hostName);
                String message = ((LaunchStarted) state).message;
                String detail = message == null ? "Opening the chat" : message;
                texts = new Pair(title, detail);
            } else if (state instanceof LaunchFailed) {
                LaunchFailed failed = (LaunchFailed) state;
                String hostName;
                String prefix;
                // noAnswer picks "No answer from <host>"; any other failure reads "Couldn't start
                // on <host>".
                if (failed.noAnswer) {
                    hostName = plan.hostName;
                    prefix = "No answer from ";
                } else {
                    hostName = plan.hostName;
                    prefix = "Couldn't start on ";
                }
                String title = CommonHelpers.concat(prefix, hostName);
                String message = failed.message;
                texts = new Pair(title, message);
            } else {
                // These four phase types are the only ones handled. Any other phase goes to
                // Unreachable.noBranch.
                if (!(state instanceof LaunchUnknown)) {
                    Unreachable.noBranch();
                    return;
                }
                String detail = LaunchSupport.outcomeMessage(((LaunchUnknown) state).reason, plan.hostName);
                texts = new Pair("Can't tell whether it started", detail);
            }
            String title = (String) texts.getFirst();
            String detail = (String) texts.getSecond();
            Modifier root = EmptyModifier.INSTANCE;
            // The card is at most 330dp wide with 24dp rounded corners, filled with the card
            // background, outlined with the border color and padded 14dp by 12dp.
            Modifier clipped = ClipUtils.clip(SizeModifiers.widthIn(root, 0.0F, 330.0F, 1),
                    CornerShapes.rounded(24.0F));
            long cardBackground = ((AppTheme) composer.consume(themeKey)).cardBackground();
            Shape rectangle = LayoutUtils.rectangleShape;
            Modifier withBackground = UiBasics.background(clipped, cardBackground, rectangle);
            long borderColor = colors.border();
            long dangerColor = colors.danger();
            Modifier padded = LayoutUtils.paddingSymmetric(ModifierMaterializer.border(withBackground, 1.0F,
                    borderColor, CornerShapes.rounded(24.0F)), 14.0F, 12.0F);
            Object semanticsSetter = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (semanticsSetter == empty) {
                semanticsSetter = new SemanticsLambdas((byte) 10);
                composer.updateRememberedValue(semanticsSetter);
            }
            Modifier rowModifier = SemanticsUtils.semantics(padded, true, (Function1) semanticsSetter);
            Alignment.Vertical verticalCenter = UiConstants.verticalCenter;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.arrangeStart, verticalCenter, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiConstants.setPolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = UiConstants.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.syncKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            long statusColor;
            boolean failed;
            // Failed and unknown outcomes use the danger color, while starting and started use the
            // accent. The failed flag is reused below for the detail color.
            if (!(failed = state instanceof LaunchFailed) && !(state instanceof LaunchUnknown)) {
                statusColor = colors.accent();
            } else {
                statusColor = dangerColor;
            }
            Modifier ringSize = SizeModifiers.size(root, 30.0F);
            // The 30dp ring is a 2dp border at 25% alpha of the status color around a 10dp solid
            // dot of the full color.
            long ringColor = Color2.copy(statusColor, 0.25F, 0.0F, 0.0F, 0.0F, 14);
            Shape pill = AppShapes.pill;
            Modifier ringModifier = ModifierMaterializer.border(ringSize, 2.0F, ringColor, pill);
            MeasurePolicy ringPolicy = BoxUtils.rememberBoxPolicy(UiConstants.alignCenter, false);
            int ringHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap ringLocals = composer.getCurrentCompositionLocalMap();
            Modifier ringMaterialized = ModifierMaterializer.materialize(composer, ringModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, ringPolicy);
            NodeUpdater.set(setLocals, composer, ringLocals);
            Glue.applyKeyHash(ringHashCode, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, ringMaterialized);
            BoxUtils.box(UiBasics.background(ClipUtils.clip(SizeModifiers.size(root, 10.0F), pill), statusColor,
                    rectangle), composer, 0);
            composer.endNode();
            Spacers.spacer(composer, SizeModifiers.width(root, 12.0F));
            // The text column takes weight 1 without fill, so it shares the row with the ring and
            // the timer without forcing them to shrink.
            WeightModifier weight = new WeightModifier(1.0F, false);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.arrangeTop, UiConstants.horizontalStart,
                    composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            Glue.applyKeyHash(columnHashCode, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = ((AppTheme) composer.consume(themeKey)).typography.titleStyle;
            TextKit.text(title, null, colors.textPrimary(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 0, 24960, 110586);
            // The detail line is optional. Distinct replace-group keys for the two branches keep
            // the slot layout consistent when the detail appears or disappears.
            if (detail == null) {
                composer.startReplaceGroup(1774786228);
            } else {
                composer.startReplaceGroup(1774786229);
                TextStyle detailStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.bodyStyle,
                        0L, UnitUtils.sp(14), null, null, null, 0L, UnitUtils.sp(19), null, null, 16646141);
                // Detail text follows the status color logic: danger for failed or unknown
                // outcomes, secondary text color otherwise.
                TextKit.text(detail, null, !failed && !(state instanceof LaunchUnknown) ? colors.textSecondary() : dangerColor,
                        0L, null, null, 0L, null, 0L, 0, false, 5, 0, null, detailStyle, composer, 0, 24576, 114682);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Spacers.spacer(composer, SizeModifiers.width(root, 14.0F));
            // The timer shows now minus startedAt. For example, 65,000 ms reads "1:05", and a now
            // earlier than startedAt reads "0:00".
            String elapsed = formatElapsed(now - attempt.startedAt);
            TextStyle elapsedStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.monoStyle,
                    0L, UnitUtils.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            long elapsedColor = colors.textSecondary();
            // The attempt slot reading 4 or the now slot reading 32 marks an input as changed. The
            // elapsed-time semantics lambda is then rebuilt so it captures the current values.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object elapsedSemantics = composer.rememberedValue();
            if (inputsChanged != 0 || elapsedSemantics == empty) {
                elapsedSemantics = new ElapsedSemantics((byte) 0, now, attempt);
                composer.updateRememberedValue(elapsedSemantics);
            }
            TextKit.text(elapsed, SemanticsUtils.semantics(root, false, (Function1) elapsedSemantics), elapsedColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, elapsedStyle, composer, 0, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this composable with the same attempt and now. Nothing
            // here reads a clock, so the timer advances only when a caller passes a newer now.
            scope.updateScope((Function2) new ScopedDispatcher(attempt, now, changed, (byte) 2));
        }
    }

    /** StartingStatus under the name ScopedDispatcher (kind 2) calls it by. */
    public static final void LaunchRunRow(LaunchRun attempt, long now, Composer composer, int changed) {
        StartingStatus(attempt, now, composer, changed);
    }
}
