/*
 * Draws one of eight Compose content blocks from three untyped captured values, chosen by a byte
 * tag fixed at construction. Compose calls invoke with a scope, the current Composer and a change
 * mask. invoke routes on the tag to a private render method, which casts the captures to the types
 * that body needs. Each render method runs its body unless the change mask and the composer
 * together allow a skip, in which case it jumps to the group end; either way it returns Unit.
 * Callbacks handed to child rows are kept in the composer's remembered slots and rebuilt only when
 * the values they capture change.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;
import unnamed.PairingScreen.HostDetailModel;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;

import android.content.Context;
import android.graphics.Bitmap;

import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.ForemanRule;
import com.privinix.mobile.protocol.LaunchAgent;
import com.privinix.mobile.protocol.LaunchOption;
import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.Rationale;
import com.privinix.mobile.protocol.RuleWhen;
import com.privinix.mobile.protocol.Station;
import com.privinix.mobile.protocol.Task;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable content shared by several screens. {@link #tag} selects which body {@link #apply} draws,
 * using the three captured values.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * invoke handles tags 15 to 19 and 25 to 27, one render method each. Any other value throws
     * IllegalStateException, but only when invoke is called, not at construction.
     */
    public final byte tag;
    /**
     * What this holds depends on the tag, and each render method casts it to its own type. Pairing
     * a tag with a capture of the wrong type fails with ClassCastException at the first cast.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Tag 26: a short explanatory sentence about the host followed by a full-width Continue
     * button. Captures are the host model, the palette and the continue callback, in that order.
     */
    private final Object renderNotificationPrompt(Object scope, Object composerArg, Object changedArg) {
        HostDetailModel host = (HostDetailModel) firstCapture;
        Palette palette = (Palette) secondCapture;
        Function0 onContinue = (Function0) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass on the scope makes a null scope fail with NullPointerException before
        // anything is drawn.
        column.getClass();
        // The body runs when the change mask, masked with 0x11, differs from 16, or when the
        // composer is not skipping. Only when both skip conditions hold does it call
        // skipToGroupEnd and leave the previous output in place.
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            // The host's label sits inside a fixed two-sentence message. A null label would reach
            // concat3 as is.
            String text = UiHelpers.concat3("Agents run on your ", host.label, ". They keep going when your phone is locked.");
            // The text style is derived from the theme's body typography, read through the
            // APP_THEME composition local, with 14 sp and 18 sp passed as overrides. A theme
            // change therefore reaches this text on recomposition.
            TextStyle bodyStyle = TextLook.copy(((AppTheme) ui.consume(ThemeLocals.APP_THEME)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(18), null, null, 16646141);
            long secondary = palette.secondaryText;
            Modifier root = ModifierCompanion.INSTANCE;
            // The text is drawn in the palette's secondary text colour, with symmetric padding of
            // 12 and 6 around it.
            TextComposable.text(text, LayoutUtils.paddingSymmetric(root, 12.0F, 6.0F), secondary, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, ui, 48, 0,
                    130040);
            // The Continue button fills the width and passes 52 as its height argument. Pressing
            // it calls the captured callback directly, without a remembered wrapper.
            ButtonsKt.PrimaryButton("Continue", onContinue, ModifierSizing.fillMaxWidth(root, 1.0F), false, null, 52.0F, ui, 196998, 24);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 27: two stacked actions. A full-width primary button calls onAllow, and a semi-bold text
     * button calls onLater. Captures are onAllow, onLater and the palette.
     */
    private final Object renderNotificationButtons(Object scope, Object composerArg, Object changedArg) {
        Function0 onAllow = (Function0) firstCapture;
        Function0 onLater = (Function0) secondCapture;
        Palette palette = (Palette) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            ButtonsKt.PrimaryButton("Allow notifications", onAllow, ModifierSizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), false, null, 52.0F, ui, 196998, 24);
            // "Not now" uses the palette's primary text colour at weight SEMI_BOLD and passes 15
            // as a size argument.
            PairingWidgets.textButton("Not now", onLater, palette.primaryText, TextWeight.SEMI_BOLD, 15, ui, 27654, 0);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 25: the notification preference list. It shows one switch row per preference, an
     * optional block of status filters, and a final link to channel settings. Every switch reads
     * its current state from the captured prefs and reports toggles through the single onChange
     * callback.
     */
    private final Object renderNotificationSettings(Object scope, Object composerArg, Object changedArg) {
        NotificationPrefs prefs = (NotificationPrefs) firstCapture;
        Function1 onChange = (Function1) secondCapture;
        Function0 onOpenChannels = (Function0) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            // Icons are built on first use and cached in static fields.
            ImageVector gavel = ListItems.gavelIcon;
            if (gavel == null) {
                // Builds a 24 by 24 outlined vector named Outlined.Gavel with a black solid fill.
                // After the first build the ImageVector is stored in ListItems.gavelIcon, so later
                // compositions skip this block.
                IconBuilder builder = new IconBuilder("Outlined.Gavel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidColor brush = SolidColorBrush.of(ColorValue.BLACK);
                IconPath path = new IconPath((byte) 1);
                // Base bar: from (1,21) it goes 12 right to (13,21), 2 down to (13,23), back to
                // x=1, then 2 up to (1,21) before closing. That gives a 12 by 2 rectangle.
                path.moveTo(1.0F, 21.0F);
                path.horizontalLineBy(12.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineTo(1.0F);
                path.verticalLineBy(-2.0F);
                path.close();
                // Handle: from (5.24,8.07) it steps by (2.83,-2.83) to (8.07,5.24), then by
                // (14.14,14.14) to (22.21,19.38). The helper is then given the remaining relative
                // step and the starting point to close the shape.
                path.moveTo(5.24F, 8.07F);
                path.lineBy(2.83F, -2.83F);
                path.lineBy(14.14F, 14.14F);
                ComposeShortcuts.relLineLineClose(path, -2.83F, 2.83F, 5.24F, 8.07F);
                path.moveTo(12.32F, 1.0F);
                path.lineBy(5.66F, 5.66F);
                path.lineBy(-2.83F, 2.83F);
                ComposeShortcuts.relLineLineClose(path, -5.66F, -5.66F, 12.32F, 1.0F);
                path.moveTo(3.83F, 9.48F);
                path.lineBy(5.66F, 5.66F);
                path.lineBy(-2.83F, 2.83F);
                path.lineTo(1.0F, 12.31F);
                path.lineBy(2.83F, -2.83F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, brush, null, 1.0F, 0, 2, 1.0F, 14336);
                gavel = builder.build();
                ListItems.gavelIcon = gavel;
            }
            boolean approvals = prefs.approvals;
            // Remember pattern used by every row: the wrapper around onChange is built again only
            // when onChange differs from the last composition or no value is stored yet. Otherwise
            // the stored instance is passed on unchanged.
            boolean callbackChanged = ui.changed(onChange);
            Object remembered = ui.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            if (callbackChanged || remembered == empty) {
                // All the rows wrap the same onChange but pass a different tag (13, 6, 7, 8, 9,
                // 10, 11 and 12 across the rows). The tag is the only thing that distinguishes one
                // row's lambda from another's.
                remembered = new ToggleLambda(onChange, (byte) 13);
                ui.updateRememberedValue(remembered);
            }
            // The switch shows prefs.approvals as read in this composition. Flipping it calls the
            // remembered lambda rather than writing to prefs here.
            RowWidgets.switchRow(gavel, "Approvals", "An agent needs permission to continue", approvals, (Function1) remembered, null, false, ui, 432, 96);
            ListItems.divider(0, ui);
            ImageVector questionIcon = Interactions.questionIcon();
            boolean questions = prefs.questions;
            // rememberedValue hands back slots by position. The rows must therefore keep the same
            // order, and the same number of changed and remember calls, from one composition to
            // the next, or they would read each other's stored lambdas.
            boolean questionsChanged = ui.changed(onChange);
            Object rememberedQuestions = ui.rememberedValue();
            if (questionsChanged || rememberedQuestions == empty) {
                rememberedQuestions = new ToggleLambda(onChange, (byte) 6);
                ui.updateRememberedValue(rememberedQuestions);
            }
            RowWidgets.switchRow(questionIcon, "Questions", "An agent asked you something", questions, (Function1) rememberedQuestions, null, false, ui, 432, 96);
            ListItems.divider(0, ui);
            ImageVector errorIcon = Interactions.errorIcon();
            boolean failures = prefs.failures;
            boolean failuresChanged = ui.changed(onChange);
            Object rememberedFailures = ui.rememberedValue();
            if (failuresChanged || rememberedFailures == empty) {
                rememberedFailures = new ToggleLambda(onChange, (byte) 7);
                ui.updateRememberedValue(rememberedFailures);
            }
            RowWidgets.switchRow(errorIcon, "Failures and blocked", "A task failed, or an agent is stuck", failures, (Function1) rememberedFailures, null, false, ui, 432,
                    96);
            ListItems.divider(0, ui);
            // Same lazy build-once caching as the gavel icon, stored in ListItems.checkCircleIcon.
            ImageVector checkCircle = ListItems.checkCircleIcon;
            if (checkCircle == null) {
                IconBuilder builder = new IconBuilder("Outlined.CheckCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidColor brush = SolidColorBrush.of(ColorValue.BLACK);
                // Outer ring: starting at (12,2), the curves trace a circle of radius 10 around
                // (12,12), passing through (2,12) and (12,22).
                IconPath path = ComposeShortcuts.startAt(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.smoothCurveBy(4.48F, 10.0F, 10.0F, 10.0F);
                path.smoothCurveBy(10.0F, -4.48F, 10.0F, -10.0F);
                path.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                // Inner ring of radius 8 around (12,12): from (12,20) the curves go through
                // (4,12), (12,4) and (20,12) back to (12,20). This is what makes the outline
                // hollow.
                path.moveTo(12.0F, 20.0F);
                path.curveBy(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.smoothCurveBy(3.59F, -8.0F, 8.0F, -8.0F);
                path.smoothCurveBy(8.0F, 3.59F, 8.0F, 8.0F);
                path.smoothCurveBy(-3.59F, 8.0F, -8.0F, 8.0F);
                // Check mark: the helper closes the inner ring and starts the tick at
                // (16.59,7.58), drawing to (10,14.17). The next steps go to (7.41,11.59), (6,13),
                // (10,17) and (18,9).
                ComposeShortcuts.closeMoveLine(path, 16.59F, 7.58F, 10.0F, 14.17F);
                path.lineBy(-2.59F, -2.58F);
                path.lineTo(6.0F, 13.0F);
                path.lineBy(4.0F, 4.0F);
                path.lineBy(8.0F, -8.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, brush, null, 1.0F, 0, 2, 1.0F, 14336);
                checkCircle = builder.build();
                ListItems.checkCircleIcon = checkCircle;
            }
            boolean finished = prefs.finished;
            boolean finishedChanged = ui.changed(onChange);
            Object rememberedFinished = ui.rememberedValue();
            if (finishedChanged || rememberedFinished == empty) {
                rememberedFinished = new ToggleLambda(onChange, (byte) 8);
                ui.updateRememberedValue(rememberedFinished);
            }
            RowWidgets.switchRow(checkCircle, "Finished", "A task finished (silent)", finished, (Function1) rememberedFinished, null, false, ui, 432, 96);
            ListItems.divider(0, ui);
            // This icon is read from a static and used as is, with no lazy build step here.
            ImageVector terminal = TerminalIcons.TERMINAL;
            boolean programStatus = prefs.programStatus;
            boolean statusChanged = ui.changed(onChange);
            Object rememberedStatus = ui.rememberedValue();
            if (statusChanged || rememberedStatus == empty) {
                rememberedStatus = new ToggleLambda(onChange, (byte) 9);
                ui.updateRememberedValue(rememberedStatus);
            }
            RowWidgets.switchRow(terminal, "Program status", "Programs in a shell terminal that report their status", programStatus, (Function1) rememberedStatus, null,
                    false, ui, 432, 96);
            // The filter block exists only while programStatus is on. Each branch opens a replace
            // group with its own key, so switching the preference swaps the whole group instead of
            // shifting the slots of the rows that follow.
            if (prefs.programStatus) {
                ui.startReplaceGroup(-1296579580);
                // The filters sit in their own column, with padding passed as 48, 0, 16 and 14
                // plus a mask argument.
                Modifier filtersModifier = LayoutUtils.paddingMasked(ModifierCompanion.INSTANCE, 48.0F, 0.0F, 16.0F, 14.0F, 2);
                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, ComposeNodeKeys.COLUMN_START, ui, 0);
                int keyHash = Long.hashCode(ui.getCompoundKeyHash());
                CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierNodes.materialize(ui, filtersModifier);
                UiNodes.COMPANION.getClass();
                // Opens a layout node. On the first composition (inserting) a new node is created
                // from LAYOUT_NODE, and on later ones the existing node is reused. The following
                // set calls push the measure policy, composition locals, key hash and modifier
                // into it. endNode below must match this call.
                ui.startNode();
                if (ui.getInserting()) {
                    ui.createNode(ComposeFunctions.LAYOUT_NODE);
                } else {
                    ui.useNode();
                }
                ComposerUpdater.set(ComposeNodeKeys.SET_POLICY, ui, columnPolicy);
                ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, ui, locals);
                Integer keyHashValue = keyHash;
                ComposerUpdater.set(ComposeNodeKeys.SET_KEY_HASH, ui, keyHashValue);
                ComposerUpdater.updateKeyHash(ui);
                ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, ui, materialized);
                // Each pair joins a label with the current Boolean from prefs. The list order is
                // the order in which the three filters reach statusToggles.
                Pair[] filters = new Pair[3];
                Boolean needsYou = prefs.needsYou;
                filters[0] = new Pair("Needs you", needsYou);
                Boolean failed = prefs.failed;
                filters[1] = new Pair("Failed", failed);
                Boolean done = prefs.done;
                filters[2] = new Pair("Done", done);
                List filterList = Arrangements.listOf(filters);
                boolean filterChanged = ui.changed(onChange);
                Object rememberedFilter = ui.rememberedValue();
                if (filterChanged || rememberedFilter == empty) {
                    // Unlike the switch rows, this wrapper is a two-argument function, matching
                    // the callback statusToggles receives. It is cached under the same
                    // changed-or-empty rule.
                    rememberedFilter = new FilterLambda(onChange, (byte) 1);
                    ui.updateRememberedValue(rememberedFilter);
                }
                WidgetsKit.statusToggles(filterList, (Function2) rememberedFilter, ui, 0);
                // Closes the column node opened above, then the replace group. Both must be closed
                // before the next divider so the divider is not placed inside the filter column.
                ui.endNode();
                ui.endReplaceGroup();
            } else {
                // The empty group with a different key keeps the slot structure balanced when the
                // filters are hidden.
                ui.startReplaceGroup(-1295926100);
                ui.endReplaceGroup();
            }
            ListItems.divider(0, ui);
            // The cache icon is fetched from a helper each composition. Toggling this row goes
            // through the wrapper with tag 10.
            ImageVector cacheIcon = ChangeViews.cacheIcon();
            boolean cacheCold = prefs.cacheCold;
            boolean cacheChanged = ui.changed(onChange);
            Object rememberedCache = ui.rememberedValue();
            if (cacheChanged || rememberedCache == empty) {
                rememberedCache = new ToggleLambda(onChange, (byte) 10);
                ui.updateRememberedValue(rememberedCache);
            }
            RowWidgets.switchRow(cacheIcon, "Prompt cache going cold", "An idle agent's cache expires soon, so its next turn costs more", cacheCold,
                    (Function1) rememberedCache, null, false, ui, 432, 96);
            ListItems.divider(0, ui);
            // Another build-once icon, cached in MiscRuntime.memoryIcon.
            ImageVector memory = MiscRuntime.memoryIcon;
            if (memory == null) {
                IconBuilder builder = new IconBuilder("Outlined.Memory", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidColor brush = SolidColorBrush.of(ColorValue.BLACK);
                IconPath path = new IconPath((byte) 1);
                // Inner chip: a 6 by 6 square from (9,9) to (15,15), followed by a smaller 2 by 2
                // square traced partly by the helper.
                path.moveTo(15.0F, 9.0F);
                path.lineTo(9.0F, 9.0F);
                path.verticalLineBy(6.0F);
                path.horizontalLineBy(6.0F);
                path.lineTo(15.0F, 9.0F);
                path.close();
                ComposeShortcuts.moveLinesBy(path, 13.0F, 13.0F, -2.0F, -2.0F);
                path.horizontalLineBy(2.0F);
                path.verticalLineBy(2.0F);
                path.close();
                // Outer chip body with pins. Each pair of 2-unit horizontal and vertical steps
                // along the edges cuts one pin notch, and the rounded corners use 1.1 and 0.9
                // control offsets on a 2-unit radius.
                path.moveTo(21.0F, 11.0F);
                path.lineTo(21.0F, 9.0F);
                path.horizontalLineBy(-2.0F);
                path.lineTo(19.0F, 7.0F);
                path.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineBy(-2.0F);
                path.lineTo(15.0F, 3.0F);
                path.horizontalLineBy(-2.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(-2.0F);
                path.lineTo(11.0F, 3.0F);
                path.lineTo(9.0F, 3.0F);
                path.verticalLineBy(2.0F);
                path.lineTo(7.0F, 5.0F);
                path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineBy(2.0F);
                path.lineTo(3.0F, 9.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(2.0F);
                path.verticalLineBy(2.0F);
                path.lineTo(3.0F, 13.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(2.0F);
                path.verticalLineBy(2.0F);
                path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineBy(2.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(2.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineBy(2.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(2.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineBy(2.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineBy(2.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineBy(-2.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineBy(2.0F);
                path.close();
                // Closes a 10 by 10 square from (7,7) to (17,17) inside the body.
                path.moveTo(17.0F, 17.0F);
                path.lineTo(7.0F, 17.0F);
                path.lineTo(7.0F, 7.0F);
                path.horizontalLineBy(10.0F);
                path.verticalLineBy(10.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, brush, null, 1.0F, 0, 2, 1.0F, 14336);
                memory = builder.build();
                MiscRuntime.memoryIcon = memory;
            }
            boolean computerLoad = prefs.computerLoad;
            boolean loadChanged = ui.changed(onChange);
            Object rememberedLoad = ui.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new ToggleLambda(onChange, (byte) 11);
                ui.updateRememberedValue(rememberedLoad);
            }
            RowWidgets.switchRow(memory, "Computer load", "Memory or disk on a computer stayed high", computerLoad, (Function1) rememberedLoad, null, false, ui, 432,
                    96);
            ListItems.divider(0, ui);
            // Another build-once icon, cached in UpdateIcons.systemUpdate.
            ImageVector systemUpdate = UpdateIcons.systemUpdate;
            if (systemUpdate == null) {
                IconBuilder builder = new IconBuilder("Outlined.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidColor brush = SolidColorBrush.of(ColorValue.BLACK);
                // Device outline: a 12 by 22 rounded frame from x=5 to x=19, with its screen cut
                // out from (7,5) to (17,19).
                IconPath path = ComposeShortcuts.startWithLine(17.0F, 1.01F, 7.0F, 1.0F);
                path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineBy(18.0F);
                path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineBy(10.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(19.0F, 3.0F);
                path.curveBy(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                ComposeShortcuts.closeMoveLine(path, 17.0F, 19.0F, 7.0F, 19.0F);
                path.lineTo(7.0F, 5.0F);
                path.horizontalLineBy(10.0F);
                path.verticalLineBy(14.0F);
                path.close();
                // Down arrow: from (16,13) it goes left to (13,13), up to (13,8), left to (11,8),
                // down to (11,13), left to (8,13), then to the point (12,17) and back up to
                // (16,13).
                path.moveTo(16.0F, 13.0F);
                path.horizontalLineBy(-3.0F);
                path.lineTo(13.0F, 8.0F);
                path.horizontalLineBy(-2.0F);
                path.verticalLineBy(5.0F);
                path.lineTo(8.0F, 13.0F);
                path.lineBy(4.0F, 4.0F);
                path.lineBy(4.0F, -4.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, brush, null, 1.0F, 0, 2, 1.0F, 14336);
                systemUpdate = builder.build();
                UpdateIcons.systemUpdate = systemUpdate;
            }
            boolean bridgeUpdates = prefs.bridgeUpdates;
            boolean bridgeChanged = ui.changed(onChange);
            Object rememberedBridge = ui.rememberedValue();
            if (bridgeChanged || rememberedBridge == empty) {
                rememberedBridge = new ToggleLambda(onChange, (byte) 12);
                ui.updateRememberedValue(rememberedBridge);
            }
            // The bridge updates toggle goes through the wrapper with tag 12.
            RowWidgets.switchRow(systemUpdate, "Bridge updates", "A newer droidtty bridge is available", bridgeUpdates, (Function1) rememberedBridge, null, false, ui, 432, 96);
            ListItems.divider(0, ui);
            // The final row calls onOpenChannels directly. It is not wrapped in a remembered
            // lambda.
            RowWidgets.linkRow(432, onOpenChannels, ui, MiscUi.soundsIcon(), null, "Sounds and channels", null);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Tag 15: one lazy-list item that hands the section model, its options and the change callback
     * to SectionViews.section, with 14 passed as the second padding value. The scope here is a
     * LazyItemScope, not a column.
     */
    private final Object renderSettingsSection(Object scope, Object composerArg, Object changedArg) {
        SectionModel section = (SectionModel) firstCapture;
        SectionOptions options = (SectionOptions) secondCapture;
        Function1 onChange = (Function1) thirdCapture;
        LazyItemScope item = (LazyItemScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        item.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            SectionViews.section(section, options, onChange, LayoutUtils.paddingMasked(ModifierCompanion.INSTANCE, 0.0F, 14.0F, 0.0F, 0.0F, 13), false, ui, 3072, 16);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 16: one lazy-list item that draws the header and its items through
     * SectionViews.summaryList.
     */
    private final Object renderSummaryList(Object scope, Object composerArg, Object changedArg) {
        SummaryHeader header = (SummaryHeader) firstCapture;
        // The items capture must be an ArrayList specifically; any other List implementation fails
        // this cast.
        ArrayList items = (ArrayList) secondCapture;
        ListStyle style = (ListStyle) thirdCapture;
        LazyItemScope item = (LazyItemScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        item.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            SectionViews.summaryList(header, items, style, ui, 0);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Tag 17: one lazy-list item with a title over a list. Only the style's itemStyle is passed
     * on, and the items capture may be any List.
     */
    private final Object renderTitledList(Object scope, Object composerArg, Object changedArg) {
        List items = (List) firstCapture;
        String title = (String) secondCapture;
        ListStyle style = (ListStyle) thirdCapture;
        LazyItemScope item = (LazyItemScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        item.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            SectionViews.titledList(0, style.itemStyle, ui, title, items);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 18: a row holding an 8-unit circular status dot, a weighted column with title and
     * subtitle, and a pill button. Captures are the attention item, the palette and the open
     * callback.
     */
    private final Object renderVerdictBadge(Object scope, Object composerArg, Object changedArg) {
        AttentionItem item = (AttentionItem) firstCapture;
        // waiting is read before the scope is checked, so a null item throws here even when the
        // body would be skipped.
        boolean waiting = item.waiting;
        Palette palette = (Palette) secondCapture;
        Function0 onOpen = (Function0) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            Alignment.Vertical center = ComposeNodeKeys.ROW_CENTER;
            // The row spaces its children 12 apart and centres them vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new Spacing(12.0F, true, new Logger2((byte) 28)), center, ui, 54);
            int keyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierNodes.materialize(ui, root);
            UiNodes.COMPANION.getClass();
            ui.startNode();
            boolean inserting = ui.getInserting();
            Function0 nodeFactory = ComposeFunctions.LAYOUT_NODE;
            if (inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
            ComposerUpdater.set(setPolicy, ui, rowPolicy);
            Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposerUpdater.set(setLocals, ui, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            ComposerUpdater.set(setKeyHash, ui, keyHashValue);
            ComposerUpdater.updateKeyHash(ui);
            Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerUpdater.set(setModifier, ui, materialized);
            // The dot uses palette.waiting when the item is waiting and palette.calm otherwise.
            // The same flag turns the subtitle to the danger colour below.
            Boxes.box(ColorKeysHelper.background(ModifierSizing.size(root, 8.0F), waiting ? palette.waiting : palette.calm, ShapeFactory.CIRCLE), ui, 0);
            // A weight of 1 with fill true makes the text column take the width left over after
            // the dot and the button, which pushes the button to the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, ComposeNodeKeys.COLUMN_START, ui, 0);
            int columnKeyHash = Long.hashCode(ui.getCompoundKeyHash());
            CompositionLocalMap columnLocals = ui.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierNodes.materialize(ui, weight);
            ui.startNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposerUpdater.set(setPolicy, ui, columnPolicy);
            ComposerUpdater.set(setLocals, ui, columnLocals);
            // This call does the same key hash update that the outer row does with two separate
            // calls.
            UiHelpers.setKeyHash(columnKeyHash, ui, setKeyHash, ui);
            ComposerUpdater.set(setModifier, ui, columnMaterialized);
            String title = item.title;
            CompositionLocal themeKey = ThemeLocals.APP_THEME;
            TextStyle titleStyle = ((AppTheme) ui.consume(themeKey)).typography.title;
            // The title uses the theme's title typography in the primary text colour.
            TextComposable.text(title, null, palette.primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, ui, 0, 24960, 110586);
            String subtitle = item.subtitle;
            // The subtitle starts from the caption typography, with 14 sp passed as an override.
            TextStyle captionStyle = TextLook.copy(((AppTheme) ui.consume(themeKey)).typography.caption, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.text(subtitle, null, waiting ? palette.dangerText : palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, captionStyle, ui, 0, 24576, 114682);
            // This closes only the inner column. The row node stays open so the button is placed
            // beside the column, not inside it.
            ui.endNode();
            int buttonFlags;
            int buttonDefaults;
            String buttonLabel;
            boolean secondary;
            // A question shows a primary "Answer" button, and anything else a secondary "Review"
            // button. Each branch opens a replace group with its own key, and both call the same
            // onOpen.
            if (item.question) {
                ui.startReplaceGroup(1143952741);
                buttonFlags = 6;
                buttonDefaults = 28;
                buttonLabel = "Answer";
                secondary = false;
            } else {
                ui.startReplaceGroup(1143953906);
                buttonFlags = 3078;
                buttonDefaults = 20;
                buttonLabel = "Review";
                secondary = true;
            }
            Buttons.pillButton(buttonLabel, onOpen, null, secondary, false, ui, buttonFlags, buttonDefaults);
            ui.endReplaceGroup();
            // Closes the row node opened at the start of the body.
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Compose entry point. The second argument is the Composer and the third the boxed change
     * mask. The result is whatever the chosen render method returns, which is always Unit.
     */
    @Override
    public final Object invoke(final Object scope, final Object composer, final Object $changed) {
        byte which = tag;
        switch (which) {
            case 15 -> {
                return renderSettingsSection(scope, composer, $changed);
            }
            case 16 -> {
                return renderSummaryList(scope, composer, $changed);
            }
            case 25 -> {
                return renderNotificationSettings(scope, composer, $changed);
            }
            case 26 -> {
                return renderNotificationPrompt(scope, composer, $changed);
            }
            case 27 -> {
                return renderNotificationButtons(scope, composer, $changed);
            }
            case 17 -> {
                return renderTitledList(scope, composer, $changed);
            }
            case 18 -> {
                return renderVerdictBadge(scope, composer, $changed);
            }
            case 19 -> {
                return renderForemanRules(scope, composer, $changed);
            }
            // The other tags' bodies wait in ScreenContentLambda.2.java (out of the build) for their names.
            default -> throw new IllegalStateException("ScreenContentLambda tag " + which);
        }
    }

    /**
     * Tag 19: a header row showing whether the foreman is paused, one row per rule with a summary
     * line, and a final "New rule" row. Captures are the foreman state, the rule event callback
     * and the pause change callback.
     */
    private final Object renderForemanRules(Object scope, Object composerArg, Object changedArg) {
        ForemanState foreman = (ForemanState) firstCapture;
        Function2 onRuleEvent = (Function2) secondCapture;
        Function2 onPauseChange = (Function2) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            boolean paused = foreman.paused;
            // The header text depends only on foreman.paused. Its trailing content is a composable
            // block wrapping the foreman and onPauseChange.
            ListItems.row(paused ? "Foreman is paused" : "Foreman is on", null,
                    paused ? "Every request waits for you" : "Rules answer low-risk requests", null, null, false, null,
                    LayoutUtils.composableBlock(-1068046684, new TwoArgContentLambda(foreman, onPauseChange, (byte) 5), ui), ui, 12582912, 122);
            // The loop sits in its own replace group so the number of rule rows can change without
            // shifting the slots of the rows after it.
            ui.startReplaceGroup(-141396567);
            Iterator iterator = foreman.rules.iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // empty is assigned inside the loop so it is also set after the loop ends, where
                // the New rule row uses it.
                empty = ComposerEmpties.EMPTY;
                if (!hasNext) {
                    break;
                }
                ForemanRule rule = (ForemanRule) iterator.next();
                // A divider goes before every rule, including the first. With zero rules the loop
                // draws nothing, and only the divider before New rule remains.
                ListItems.divider(0, ui);
                String name = rule.getName();
                // A blank name is shown as "Untitled rule". The rule itself is not changed.
                if (StringHelpers.isBlank(name)) {
                    name = "Untitled rule";
                }
                RuleWhen match = rule.getMatch();
                List<String> agents = match.getAgents();
                String worktreeText = null;
                // Each match list that is null gives a null part, and nonNullList drops those.
                // Example: projects ["app"], inWorktree false, and everything else null give the
                // conditions "app · outside worktrees".
                String agentsText = agents != null ? CollectionUtils.joinToString(agents, ", ", null, null, new LabelLambda((byte) 14), 30) : null;
                List<String> projects = match.getProjects();
                String projectsText = projects != null ? CollectionUtils.joinToString(projects, ", ", null, null, null, 62) : null;
                List<String> commands = match.getCommands();
                String commandsText = commands != null ? CollectionUtils.joinToString(commands, ", ", null, null, null, 62) : null;
                List<String> paths = match.getPaths();
                // Path conditions are prefixed with "files ". Agents and action types go through a
                // label lambda before joining, so they may appear differently from their raw
                // strings.
                String pathsText = paths != null ? "files ".concat(CollectionUtils.joinToString(paths, ", ", null, null, null, 62)) : null;
                List<String> actionTypes = match.getActionTypes();
                String actionsText = actionTypes != null ? CollectionUtils.joinToString(actionTypes, ", ", null, null, new LabelLambda((byte) 15), 30) : null;
                Boolean inWorktree = match.getInWorktree();
                // A null inWorktree adds no part, true adds "in worktrees" and false adds "outside
                // worktrees".
                if (inWorktree != null) {
                    worktreeText = inWorktree.booleanValue() ? "in worktrees" : "outside worktrees";
                }
                ArrayList parts = ArrayUtils.nonNullList(new String[]{agentsText, projectsText, commandsText, pathsText, actionsText, worktreeText});
                String verdict = rule.getAllows() ? "Allow" : "Ask me";
                String conditions = CollectionUtils.joinToString(parts, " \u00b7 ", null, null, null, 62);
                // When every part is missing, the joined string is empty and the rule reads
                // "anything low risk".
                if (conditions.length() == 0) {
                    conditions = "anything low risk";
                }
                String offSuffix = !rule.getEnabled() ? " \u00b7 off" : "";
                // Continuing the example: an allowing, disabled rule reads "Allow · app · outside
                // worktrees · off". An enabled rule that asks reads "Ask me · app · outside
                // worktrees".
                String description = new StringBuilder(verdict).append(" \u00b7 ").append((Object) conditions).append(offSuffix).toString();
                // The non-short-circuit | makes all three changed calls run every time. Each one
                // records its value in a slot, and skipping one would misalign the slots that
                // follow.
                boolean dirty = ui.changed(onRuleEvent) | ui.changed(foreman) | ui.changed(rule);
                Object remembered = ui.rememberedValue();
                if (dirty || remembered == empty) {
                    // The lambda captures this rule, so tapping a row reports that rule, together
                    // with the foreman state, to onRuleEvent.
                    remembered = new ThreeArgLambda(onRuleEvent, foreman, rule, (byte) 19);
                    ui.updateRememberedValue(remembered);
                }
                ListItems.row(name, null, description, null, null, false, (Function0) remembered, null, ui, 0, 186);
            }
            ui.endReplaceGroup();
            ListItems.divider(0, ui);
            // After the loop, only the callback and the foreman state decide whether the New rule
            // wrapper is rebuilt.
            boolean dirty = ui.changed(onRuleEvent) | ui.changed(foreman);
            Object remembered = ui.rememberedValue();
            if (dirty || remembered == empty) {
                remembered = new TwoArgLambda(onRuleEvent, foreman, (byte) 22);
                ui.updateRememberedValue(remembered);
            }
            // The New rule row carries the label "Add" and, when tapped, calls the remembered
            // two-argument wrapper.
            ListItems.row("New rule", null, null, null, "Add", false, (Function0) remembered, null, ui, 24582, 174);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The tag is stored alongside the captures, and nothing checks it here. A tag that invoke does
     * not handle is detected only when invoke runs.
     */
    public ScreenContentLambda(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
    }
}
