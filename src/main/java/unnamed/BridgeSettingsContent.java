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

import com.privinix.mobile.protocol.AuditEntry;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.Locale;

/**
 * Renders the bridge settings screen, chosen by mode: 0 draws the whole screen, 1 draws the token
 * rotation and audit log rows inside the card. The mode comes only from which constructor ran.
 */
public final class BridgeSettingsContent implements ComposableContent {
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
        // Mode 0 builds the instance for mode 1 and passes the same state, so both parts show one
        // snapshot of device, time and palette.
        switch (mode) {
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
                    // The subtitle takes the first that applies: rotating in progress, the
                    // rotation message, the last rotation time, then a fixed explanation.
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
                    final long rotateColor = failed ? palette.danger : palette.textSecondary;
                    // Rotation is allowed only while online and no rotation is running, so a tap
                    // cannot start a second one.
                    final boolean rotateEnabled = deviceState.connection.equals(online) && !rotation.rotating;
                    final ActionSet2 callbacks = this.callbacks;
                    Banners.settingsRow(rotateIcon, "Rotate access token", rotateSubtitle, (Function0) callbacks.onRotateToken, rotateColor, rotateEnabled, rotation.rotating, composer, 48, 0);
                    Dividers.divider(0, composer);
                    final ImageVector auditIcon = ContextKt.historyIcon();
                    final AuditEntry lastAudit = deviceState.lastAudit;
                    String auditSubtitle;
                    if (lastAudit != null) {
                        final String ownDeviceId = deviceState.ownDeviceId;
                        final ZoneId zone = this.zone;
                        zone.getClass();
                        String actor;
                        // An entry is labelled "You" only when its device id is present and
                        // matches this device. A null id never matches.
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
                        // Both "approval.reject" and "approval.rejected", and both
                        // "approval.approve" and "approval.approved", map to the same verbs.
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
                            summary = BuilderHelpers.concat(actor, " \u00b7 ", verb);
                        }
                        else {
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
                                    // Only the text before " message=" is considered.
                                    String reason = TextUtils.substringBefore(detail, " message=");
                                    if (TextUtils.isBlank(reason)) {
                                        reason = null;
                                    }
                                    if (reason != null) {
                                        // Reasons of the form "rule …): text" quote the text after
                                        // "): ". Otherwise an "approve " or "reject " prefix is
                                        // removed. No prefix, a blank remainder, or a remainder
                                        // starting "failed: " gives no quote.
                                        if (!StringHelper.startsWith(reason, "rule ", false) || !TextUtils.contains(reason, "): ", false)) {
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
                            summary = ExceptionKt.concat(actor, " ", verb, (quoted != null) ? BuilderHelpers.concat(" \u201c", quoted, "\u201d") : "");
                        }
                        final String timestamp = WorkspaceUtils.formatTimestamp(lastAudit.getAt(), zone);
                        // A blank timestamp is dropped, so the subtitle may be just the summary.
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
     * Builds the mode 1 renderer for the rows inside the card. The parameter order differs from
     * the mode 0 constructor.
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
