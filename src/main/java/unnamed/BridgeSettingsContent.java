/*
 * Renders a bridge settings screen with Compose and, inside it, a card of token and audit rows,
 * using one class whose mode byte picks what apply draws. The first constructor sets mode 0, which
 * lays out a scrolling column: back header, logo with the computer's name and a status line,
 * device actions, an optional notice card, an optional online banner, primary and secondary entry
 * lists, the inner card, a remove link and a pairing caption. For the inner card, mode 0 builds a
 * second instance through the third constructor (mode 1), so both share the same rotation state,
 * device state, clock, palette, callbacks and zone. Mode 1 draws the rotate-token row, a divider
 * and the audit-log row. Each layout node is opened with startReusableNode, created or reused,
 * given its measure policy, locals, key hash and modifier, and closed after its children in
 * reverse order of opening.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import com.privinix.mobile.protocol.AuditEntry;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.Locale;

import unnamed.ConnectionState.Status;

public final class BridgeSettingsContent implements ComposableContent {
    /**
     * Selects the layout in apply: 0 draws the full screen and any other value draws the inner
     * card rows; only the constructors set it, to 0 or 1.
     */
    public final byte mode;
    public final TokenRotationState rotation;
    public final DeviceState deviceState;
    public final Instant now;
    public final AppPalette palette;
    public final ActionSet2 callbacks;
    public final ZoneId zone;


    @Override
    public final Object apply(final Object o, final Object o1, final Object o2) {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final StatusOnline online = StatusOnline.INSTANCE;
        switch (mode) {
            case 0: {
                final ColumnScope scope = (ColumnScope) o;
                final Composer composer = (Composer) o1;
                final int intValue = (Integer) o2;
                // Throws NullPointerException at once if the scope is null; this branch reads the
                // scope no further and uses ColumnScopeInstance for alignment instead.
                scope.getClass();
                // Draws when the changed flags report a change or the composer is not skipping;
                // otherwise skipToGroupEnd keeps the previous output of this group.
                if ((intValue & 0x11) != 0x10 || !composer.getSkipping()) {
                    // Fills the screen, applies the top inset, makes the content scroll vertically
                    // with a remembered scroll state, then applies the bottom inset, with 28 as
                    // the only non-zero padding value.
                    final Modifier screenModifier = ComposeUtils.paddingWithMask(CountOverflow.then(GitPanelUtils.verticalScroll(CountOverflow.then(ModifierSizing.FILL_MAX_SIZE, CountOverflow.topInset), GitPanelUtils.rememberScrollState(composer), false, true), CountOverflow.bottomInset), 0.0f, 0.0f, 0.0f, 28.0f, 7);
                    final Arrangement.Vertical top = CountOverflow.TOP;
                    final HorizontalAlignment start = ComposeNodeKeys.ALIGN_START;
                    // Outer column: children stacked from the top and aligned to the start edge.
                    final MeasurePolicy screenPolicy = BoxKt.columnMeasurePolicy(top, start, composer, 0);
                    // The compound key hash identifies this node's position in the composition and
                    // is stored on the node by the setters below.
                    final int screenKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap screenLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier screenMaterialized = ModifierMaterializer.materialize(composer, screenModifier);
                    // On the first composition the composer is inserting and a new node comes from
                    // NODE_FACTORY; on later passes the node already at this slot is reused.
                    composer.startReusableNode();
                    final boolean inserting = composer.getInserting();
                    final Function0 factory = ComposeFunctions.NODE_FACTORY;
                    if (inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    final Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposerSetters.set(setMeasurePolicy, composer, screenPolicy);
                    final Function2 setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
                    ComposerSetters.set(setLocalMap, composer, screenLocalMap);
                    final Integer screenKeyHashBoxed = screenKeyHash;
                    final Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    ComposerSetters.set(setKeyHash, composer, screenKeyHashBoxed);
                    ComposerSetters.applyKeyHash(composer);
                    final Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposerSetters.set(setModifier, composer, screenMaterialized);
                    final ActionSet2 callbacks = this.callbacks;
                    // The back header comes first, using onBack from the shared callbacks.
                    Banners.header((Function0) callbacks.onBack, composer, 6);
                    final Modifier empty = EmptyModifier.INSTANCE;
                    final Modifier headerPadding = ComposeUtils.padding(empty, 24.0f, 16.0f, 20.0f, 16.0f);
                    final Alignment.Vertical centerVertically = ComposeNodeKeys.ALIGN_CENTER_VERTICALLY;
                    // Header row holding the logo and the title column, vertically centred, with a
                    // WeightedSpacer of 14 as its horizontal arrangement and the 24/16/20/16
                    // padding built above.
                    final MeasurePolicy headerPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(14.0f, true, new AlignmentFunction((byte) 28)), centerVertically, composer, 54);
                    final int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer, headerPolicy);
                    ComposerSetters.set(setLocalMap, composer, headerLocalMap);
                    BuilderHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, headerMaterialized);
                    ApprovalKt.logo(52, 6, composer);
                    final MeasurePolicy titlePolicy = BoxKt.columnMeasurePolicy(top, start, composer, 0);
                    final int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier titleMaterialized = ModifierMaterializer.materialize(composer, empty);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer, titlePolicy);
                    ComposerSetters.set(setLocalMap, composer, titleLocalMap);
                    BuilderHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, titleMaterialized);
                    final DeviceState deviceState = this.deviceState;
                    final String name = deviceState.name;
                    final StatusLabel notice = deviceState.notice;
                    final Status connection = deviceState.connection;
                    final AppPalette palette = this.palette;
                    final long titleColor = palette.textPrimary;
                    // The semantics lambda is stored in the composition slot on the first pass
                    // (EMPTY sentinel) and read back afterwards, so the title keeps the same
                    // function instance across recompositions.
                    Object semanticsAction = composer.rememberedValue();
                    if (semanticsAction == ComposerCompanion.EMPTY) {
                        semanticsAction = new ActionSetInvoker((byte) 12);
                        composer.updateRememberedValue(semanticsAction);
                    }
                    final Modifier titleModifier = ClickableKt.semantics(empty, false, (Function1) semanticsAction);
                    final FontFamily titleFamily = FontFamilies.DISPLAY;
                    final long titleSize = DpKt.sp(30);
                    final FontWeight titleWeight = FontWeights.BOLD;
                    final long titleSpacing = DpKt.textUnit(-0.03f, 8589934592L);
                    final long titleLineHeight = DpKt.sp(34);
                    // The title shows the computer's name in the bold display family at 30sp with
                    // a 34sp line height.
                    TextComposable.text(name, titleModifier, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, TextStyleSpec.create(0L, titleSize, titleWeight, titleFamily, titleSpacing, 0, 0, titleLineHeight, 16645977), composer, 0, 24960, 110584);
                    final MeasurePolicy statusPolicy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(7.0f, true, new AlignmentFunction((byte) 28)), centerVertically, composer, 54);
                    final int statusKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap statusLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier statusMaterialized = ModifierMaterializer.materialize(composer, empty);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer, statusPolicy);
                    ComposerSetters.set(setLocalMap, composer, statusLocalMap);
                    BuilderHelpers.setKeyHash(statusKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, statusMaterialized);
                    // Status dot: offline colour unless online, warning colour while a notice is pending
                    long dotColor;
                    if (!connection.equals(online)) {
                        dotColor = palette.statusOffline;
                    }
                    else {
                        dotColor = (notice != null) ? palette.statusWarning : palette.statusOnline;
                    }
                    // A 7-sized circle, clipped and filled with dotColor, sits before the status
                    // text in the status row.
                    ProgressIndicatorKt.box(BackgroundKt.background(GitPanelUtils.clip(ModifierSizing.size(empty, 7.0f), ShapeDefaults.CIRCLE), dotColor, ComposeUtils.RECTANGLE_SHAPE), composer, 0);
                    final boolean demo = deviceState.demo;
                    final Instant now = this.now;
                    String statusText;
                    // Demo devices read "Demo" whatever their connection; otherwise the text
                    // follows the connection status, and nowMillis is only used for the offline
                    // last-seen time.
                    if (demo) {
                        statusText = "Demo";
                    }
                    else {
                        final long nowMillis = now.toEpochMilli();
                        if (connection.equals(online)) {
                            statusText = "Online";
                        }
                        else if (connection.equals(StatusConnecting.INSTANCE)) {
                            statusText = "Connecting\u2026";
                        }
                        else if (connection instanceof StatusOffline) {
                            final Long lastSeen = ((StatusOffline) connection).lastSeen;
                            statusText = (lastSeen != null) ? "Offline \u00b7 seen ".concat(WorkspaceUtils.relativeTime(lastSeen, nowMillis)) : "Offline";
                        }
                        else if (connection.equals(StatusCertificateChanged.INSTANCE)) {
                            statusText = "Certificate changed";
                        }
                        else {
                            // Revoked is the last status handled here; any other value goes to
                            // noWhenBranchMatched.
                            if (!connection.equals(StatusRevoked.INSTANCE)) {
                                ErrorUtils.noWhenBranchMatched();
                                return null;
                            }
                            statusText = "Access revoked";
                        }
                    }
                    final String bridgeVersion = deviceState.bridgeVersion;
                    // Status, bridge version and the up-to-date flag are joined with " · " after
                    // listOfNotNull drops the absent parts, and "up to date" shows only when
                    // online. Example: online, version present and up to date gives "Online ·
                    // bridge <version> · up to date"; a demo device with no version that is not
                    // online gives just "Demo".
                    final String subtitle = ImageKt.joinToString(CollectionFactory.listOfNotNull(new String[] { statusText, (bridgeVersion != null) ? "bridge ".concat(bridgeVersion) : null, (deviceState.upToDate && connection.equals(online)) ? "up to date" : null }), " \u00b7 ", null, null, null, 62);
                    final CompositionLocal themeLocal = AppThemeLocals.LOCAL_THEME;
                    // The subtitle uses the theme's body style, read from LOCAL_THEME, resized to
                    // 14sp.
                    final TextStyle subtitleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text(subtitle, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, subtitleStyle, composer, 0, 24576, 114682);
                    // Closes the status row, title column and header row together, so the body
                    // column that follows is the next child of the outer column.
                    LayoutEnd.endNodes(composer, true, true, true);
                    final Modifier bodyPadding = ComposeUtils.paddingSymmetricWithMask(empty, 14.0f, 0.0f, 2);
                    // Body column with symmetric padding of 14 and a WeightedSpacer of 11 as its
                    // vertical arrangement.
                    final MeasurePolicy bodyPolicy = BoxKt.columnMeasurePolicy(new WeightedSpacer(11.0f, true, new AlignmentFunction((byte) 28)), start, composer, 6);
                    final int bodyKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier bodyMaterialized = ModifierMaterializer.materialize(composer, bodyPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer, bodyPolicy);
                    ComposerSetters.set(setLocalMap, composer, bodyLocalMap);
                    BuilderHelpers.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, bodyMaterialized);
                    // Device actions always come first in the body and receive both the device
                    // state and the callbacks.
                    Banners.deviceActions(deviceState, callbacks, composer, 0);
                    // Each optional section opens a replace group whose key differs per branch, so
                    // Compose sees showing and hiding as different groups rather than shifted
                    // slots.
                    if (notice == null) {
                        composer.startReplaceGroup(2071224560);
                    }
                    else {
                        composer.startReplaceGroup(2071224561);
                        Banners.noticeCard(deviceState.name, notice, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The banner appears only while online and not dismissed; its content is a
                    // GradientPanel over the device state and palette, on a full-width surface
                    // rounded at 24.
                    if (connection.equals(online) && !deviceState.bannerDismissed) {
                        composer.startReplaceGroup(2071340563);
                        Surface2.surface(ModifierSizing.fillMaxWidth(empty, 1.0f), ShapeDefaults.rounded(24.0f), null, null, ComposeUtils.composableLambda(1746539573, new GradientPanel(deviceState, palette, (byte) 0), composer), composer, 24582, 12);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(2071738417);
                        composer.endReplaceGroup();
                    }
                    // Entry lists are drawn only when non-empty; an empty list leaves just an
                    // empty group.
                    if (!deviceState.primaryEntries.isEmpty()) {
                        composer.startReplaceGroup(1729399679);
                        Banners.primaryEntries(deviceState, composer, 0);
                    }
                    else {
                        composer.startReplaceGroup(2071795953);
                    }
                    composer.endReplaceGroup();
                    if (!deviceState.secondaryEntries.isEmpty()) {
                        composer.startReplaceGroup(1729401502);
                        Banners.secondaryEntries(deviceState, composer, 0);
                    }
                    else {
                        composer.startReplaceGroup(2071851505);
                    }
                    composer.endReplaceGroup();
                    final ZoneId zone = this.zone;
                    // Inner card: a full-width surface rounded at 26 with zero padding, whose
                    // content is a mode 1 instance of this class built in the third constructor's
                    // argument order (rotation, device, now, palette, callbacks, zone).
                    Surface2.surface(ModifierSizing.fillMaxWidth(empty, 1.0f), ShapeDefaults.rounded(26.0f), new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f), null, ComposeUtils.composableLambda(1005032154, new BridgeSettingsContent(this.rotation, deviceState, now, palette, callbacks, zone), composer), composer, 24966, 8);
                    // Closes the body column; the 18 sizes the gap that follows it in the outer
                    // column.
                    ExceptionKt.endNodeWithSpacer(composer, true, empty, 18.0f, composer);
                    final HorizontalAlignment centerHorizontally = ComposeNodeKeys.ALIGN_CENTER_HORIZONTALLY;
                    // Remove link: centred in the outer column, clipped to a 12-rounded shape
                    // before clickable so the click feedback follows the rounded outline, padded
                    // 16 by 10, and wired to onRemove.
                    final Modifier removeModifier = ComposeUtils.paddingSymmetric(ModifierNodes.clickable(GitPanelUtils.clip(ColumnScopeInstance.INSTANCE.align(empty, centerHorizontally), ShapeDefaults.rounded(12.0f)), false, null, new Role(0), (Function0) callbacks.onRemove, 11), 16.0f, 10.0f);
                    // A box aligned to the top start holds the link's single text child.
                    final MeasurePolicy removePolicy = ProgressIndicatorKt.boxMeasurePolicy(ComposeNodeKeys.ALIGN_TOP_START, false);
                    final int removeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap removeLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier removeMaterialized = ModifierMaterializer.materialize(composer, removeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer, removePolicy);
                    ComposerSetters.set(setLocalMap, composer, removeLocalMap);
                    BuilderHelpers.setKeyHash(removeKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, removeMaterialized);
                    final TextStyle removeStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.title, 0L, DpKt.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Remove this computer", null, palette.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, removeStyle, composer, 6, 0, 131066);
                    composer.endNode();
                    // The caption formats pairedAt (epoch millis) in the given zone, for example
                    // "Paired <date> · Crash reports stay on this computer".
                    final String pairedText = BuilderHelpers.concat("Paired ", Banners.PAIRED_DATE_FORMAT.format(Instant.ofEpochMilli(deviceState.pairedAt).atZone(zone)), " \u00b7 Crash reports stay on this computer");
                    final TextStyle caption = ((AppTheme) composer.consume(themeLocal)).typography.caption;
                    final FontWeight medium = FontWeights.MEDIUM;
                    // The caption style is resized to 13sp with medium weight.
                    final TextStyle pairedStyle = TextStyleSpec.copy(caption, 0L, DpKt.sp(13), medium, null, null, 0L, 0L, null, null, 16777209);
                    final long pairedColor = palette.textSecondary;
                    TextComposable.text(pairedText, ComposeUtils.paddingSymmetricWithMask(ModifierSizing.fillMaxWidth(empty, 1.0f), 24.0f, 0.0f, 2), pairedColor, 0L, null, null, 0L, new TextCallback(3), 0L, 0, false, 0, 0, null, pairedStyle, composer, 48, 0, 130040);
                    // Closes the outer scrolling column opened at the start of this branch.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Mode 1, the inner card: rotate-token row, divider, audit-log row.
            default: {
                final ColumnScope scope = (ColumnScope) o;
                final Composer composer = (Composer) o1;
                final int intValue = (Integer) o2;
                scope.getClass();
                if ((intValue & 0x11) != 0x10 || !composer.getSkipping()) {
                    final TokenRotationState rotation = this.rotation;
                    final boolean rotating = rotation.rotating;
                    final DeviceState deviceState = this.deviceState;
                    String rotateSubtitle;
                    // Subtitle precedence: a rotation in progress, then rotation.message, then the
                    // time since tokenRotatedAt measured against now, then a fixed explanation.
                    if (rotating) {
                        rotateSubtitle = "Rotating\u2026";
                    }
                    else {
                        rotateSubtitle = rotation.message;
                        if (rotateSubtitle == null) {
                            final Long rotatedAt = deviceState.tokenRotatedAt;
                            if (rotatedAt != null) {
                                rotateSubtitle = "Last rotated ".concat(WorkspaceUtils.relativeTime(rotatedAt, this.now.toEpochMilli()));
                            }
                            else {
                                rotateSubtitle = "Issues a new token. The old one stops working.";
                            }
                        }
                    }
                    final ImageVector rotateIcon = IconsKt.refreshIcon();
                    final boolean failed = rotation.failed;
                    final AppPalette palette = this.palette;
                    // The danger colour after a failed rotation, otherwise secondary text.
                    final long rotateColor = failed ? palette.danger : palette.textSecondary;
                    // The row is enabled only while online and not already rotating.
                    final boolean rotateEnabled = deviceState.connection.equals(online) && !rotation.rotating;
                    final ActionSet2 callbacks = this.callbacks;
                    Banners.settingsRow(rotateIcon, "Rotate access token", rotateSubtitle, (Function0) callbacks.onRotateToken, rotateColor, rotateEnabled, rotation.rotating, composer, 48, 0);
                    Dividers.divider(0, composer);
                    final ImageVector auditIcon = ContextKt.historyIcon();
                    final AuditEntry lastAudit = deviceState.lastAudit;
                    String auditSubtitle;
                    // Without an audit entry, the row falls back to a fixed description.
                    if (lastAudit != null) {
                        final String ownDeviceId = deviceState.ownDeviceId;
                        final ZoneId zone = this.zone;
                        // Throws NullPointerException early if the zone is null, before it is used
                        // for the timestamp.
                        zone.getClass();
                        String actor;
                        // Actor: "You" when the entry's device id is present and equals
                        // deviceState.ownDeviceId; "Foreman" when the device name matches
                        // "foreman"; otherwise the device name, or "The computer" when that name
                        // is null or blank.
                        if (lastAudit.getDeviceId() != null && ObjectUtils.areEqual(lastAudit.getDeviceId(), ownDeviceId)) {
                            actor = "You";
                        }
                        else if (StringHelper.equalsText(lastAudit.getDevice(), "foreman", true)) {
                            actor = "Foreman";
                        }
                        else {
                            actor = lastAudit.getDevice();
                            if (actor != null) {
                                if (TextUtils.isBlank(actor)) {
                                    actor = null;
                                }
                                if (actor == null) {
                                    actor = "The computer";
                                }
                            }
                            else {
                                actor = "The computer";
                            }
                        }
                        final String action = lastAudit.getAction();
                        String verb;
                        // Maps known action ids to past-tense verbs; "approval.approve" and
                        // "approval.approved" both give "Allowed", and "approval.reject" and
                        // "approval.rejected" both give "Denied"; any other id falls back to
                        // humanize(action).
                        switch (action) {
                            case "approval.approved":
                                verb = "Allowed";
                                break;
                            case "token.rotate":
                                verb = "Rotated token";
                                break;
                            case "device.revoke":
                                verb = "Revoked a device";
                                break;
                            case "terminal.kill":
                                verb = "Closed a terminal";
                                break;
                            case "terminal.open":
                                verb = "Opened a terminal";
                                break;
                            case "agent.stop":
                                verb = "Stopped an agent";
                                break;
                            case "pair":
                                verb = "Paired a device";
                                break;
                            case "approval.rejected":
                                verb = "Denied";
                                break;
                            case "approval.reject":
                                verb = "Denied";
                                break;
                            case "question.answer":
                                verb = "Answered a question";
                                break;
                            case "agent.prompt":
                                verb = "Sent a prompt";
                                break;
                            case "approval.approve":
                                verb = "Allowed";
                                break;
                            case "push.register":
                                verb = "Registered for push";
                                break;
                            default:
                                verb = HostPanelKt.humanize(lastAudit.getAction());
                                break;
                        }
                        String summary;
                        // Unknown actions keep their humanized name after a separator; known ones read as a sentence
                        if (verb.equals(HostPanelKt.humanize(lastAudit.getAction()))) {
                            // For an unknown action the result is the actor, " · ", then the
                            // humanized action name.
                            summary = BuilderHelpers.concat(actor, " \u00b7 ", verb);
                        }
                        else {
                            // Only the first character is lowered, with Locale.ROOT, so the verb
                            // reads on from the actor: "Allowed" becomes "allowed", giving "You
                            // allowed …".
                            if (verb.length() > 0) {
                                final String first = String.valueOf(verb.charAt(0));
                                first.getClass();
                                final String lowered = first.toLowerCase(Locale.ROOT);
                                lowered.getClass();
                                verb = lowered + verb.substring(1);
                            }
                            // Approval entries quote the reason taken from the entry's detail
                            String quoted;
                            if (StringHelper.startsWith(lastAudit.getAction(), "approval.", false)) {
                                final String detail = lastAudit.getDetail();
                                if (detail != null) {
                                    // The reason is the detail text before " message="; a blank
                                    // remainder counts as no reason.
                                    String reason = TextUtils.substringBefore(detail, " message=");
                                    if (TextUtils.isBlank(reason)) {
                                        reason = null;
                                    }
                                    if (reason != null) {
                                        // Rule-based reasons such as "rule R (x): run tests" keep
                                        // the text after "): ", here "run tests"; other reasons
                                        // must start with "approve " or "reject ".
                                        if (!StringHelper.startsWith(reason, "rule ", false) || !TextUtils.contains(reason, "): ", false)) {
                                            // Finds the first of the two prefixes the reason
                                            // starts with; candidate ends as null when neither
                                            // matches, for example for a "rule " reason that lacks
                                            // "): ".
                                            final Iterator iterator = CountOverflow.listOf(new String[] { "approve ", "reject " }).iterator();
                                            Object candidate;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = iterator.next();
                                            } while (!StringHelper.startsWith(reason, (String) candidate, false));
                                            final String prefix = (String) candidate;
                                            // No quote when no prefix matched, when nothing is
                                            // left after removing the prefix, or when the rest
                                            // starts with "failed: ". For example, "approve build
                                            // the docs" yields "build the docs".
                                            if (prefix == null || TextUtils.isBlank(quoted = TextUtils.removePrefix(reason, prefix)) || StringHelper.startsWith(quoted, "failed: ", false)) {
                                                quoted = null;
                                            }
                                        }
                                        else {
                                            quoted = TextUtils.substringAfter(reason, "): ", reason);
                                            if (TextUtils.isBlank(quoted)) {
                                                quoted = null;
                                            }
                                        }
                                    }
                                    else {
                                        quoted = null;
                                    }
                                }
                                else {
                                    quoted = null;
                                }
                            }
                            else {
                                quoted = null;
                            }
                            // Example: actor "You", verb "allowed" and quote "build the docs" give
                            // "You allowed “build the docs”"; without a quote the sentence ends
                            // after the verb.
                            summary = ExceptionKt.concat(actor, " ", verb, (quoted != null) ? BuilderHelpers.concat(" \u201c", quoted, "\u201d") : "");
                        }
                        // The timestamp comes from the entry's at value in the given zone; a blank
                        // timestamp is dropped, so the subtitle is "<time> · <summary>" or the
                        // summary alone.
                        final String timestamp = WorkspaceUtils.formatTimestamp(lastAudit.getAt(), zone);
                        auditSubtitle = ImageKt.joinToString(CollectionFactory.listOfNotNull(new String[] { !TextUtils.isBlank(timestamp) ? timestamp : null, summary }), " \u00b7 ", null, null, null, 62);
                    }
                    else {
                        auditSubtitle = "Devices and everything done from them";
                    }
                    Banners.settingsRow(auditIcon, "Audit log", auditSubtitle, (Function0) callbacks.onOpenAuditLog, 0L, false, false, composer, 48, 112);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Mode 0 constructor, for the full settings screen.
     */
    public BridgeSettingsContent(final ActionSet2 callbacks, final DeviceState deviceState, final ZoneId zone, final AppPalette palette, final Instant now, final TokenRotationState rotation) {
        this.mode = 0;
        this.callbacks = callbacks;
        this.deviceState = deviceState;
        this.zone = zone;
        this.palette = palette;
        this.now = now;
        this.rotation = rotation;
    }

    /**
     * The mode 0 renderer under the types Banners.TimestampLabel hands it: the page's actions as the connection card's
     * ConnectionActions, the computer as the card's ActionSet2 (an ActionSet2 and a DeviceState).
     */
    public BridgeSettingsContent(final ConnectionActions callbacks, final ActionSet2 deviceState, final ZoneId zone, final AppPalette palette, final Instant now, final TokenRotationState rotation) {
        // Casts both arguments down; a ConnectionActions that is not an ActionSet2, or an
        // ActionSet2 that is not a DeviceState, throws ClassCastException.
        this((ActionSet2) callbacks, (DeviceState) deviceState, zone, palette, now, rotation);
    }

    /**
     * Mode 1 constructor, used by mode 0 for the inner card; its argument order differs from the
     * mode 0 constructor's.
     */
    public BridgeSettingsContent(final TokenRotationState rotation, final DeviceState deviceState, final Instant now, final AppPalette palette, final ActionSet2 callbacks, final ZoneId zone) {
        this.mode = 1;
        this.rotation = rotation;
        this.deviceState = deviceState;
        this.now = now;
        this.palette = palette;
        this.callbacks = callbacks;
        this.zone = zone;
    }
}
