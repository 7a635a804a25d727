package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import com.privinix.mobile.protocol.AuditEntry

/*
 * What the first commit's bridge page (BridgeSettingsContent, a computer's page: mode 0 the page, mode 1 its token and
 * audit rows) and its Banners read and call, written from them: the rotation's state, the computer as they see it,
 * the page's taps, and NoticeCard's restart; and the add button of the page's Computers label (Banners.ComputersLabel)
 * with its restart.
 */

/** The token row's state: a rotation running, what the last one came to (null: none yet) and whether it failed. */
open class TokenRotationState(@JvmField val rotating: Boolean, @JvmField val message: String?, @JvmField val failed: Boolean)

/** The same under the name Banners.TimestampLabel takes it by; by default (the mask's bits) at rest: none running, none yet. */
class ScreenState(rotating: Boolean, message: String?, failed: Boolean) : TokenRotationState(rotating, message, failed) {
    constructor(message: String?, mask: Int) : this(false, message, false)
}

/** Banners.TimestampLabel's restart: the page again. */
class TimestampLabelRestart(
    private val device: ActionSet2,
    private val actions: ConnectionActions,
    private val state: ScreenState,
    private val now: java.time.Instant,
    private val zone: java.time.ZoneId,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        Banners.TimestampLabel(device, actions, state, now, zone, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/**
 * A computer as the bridge page reads it (and, being an [ActionSet2], as Banners.ConnectionStatusCard reads it: its
 * link and name): its connection, when its token was last rotated (epoch milliseconds, null: not known), its newest
 * audit entry and this phone's device id there; its bridge's update ([notice], null: none known), whether it is the
 * demo, its bridge's version, whether that is the newest, whether the gradient panel is put away, its entries (the
 * page's sections, drawn in order: [primaryEntries] before [secondaryEntries]), when it was paired (epoch
 * milliseconds), and what it has ([computer], the gradient panel's card).
 */
class DeviceState(
    @JvmField val connection: ConnectionState.Status,
    name: String,
    @JvmField val tokenRotatedAt: Long?,
    @JvmField val lastAudit: AuditEntry?,
    @JvmField val ownDeviceId: String?,
    @JvmField val notice: StatusLabel?,
    @JvmField val demo: Boolean,
    @JvmField val bridgeVersion: String?,
    @JvmField val upToDate: Boolean,
    @JvmField val bannerDismissed: Boolean,
    @JvmField val primaryEntries: List<@Composable () -> Unit>,
    @JvmField val secondaryEntries: List<@Composable () -> Unit>,
    @JvmField val pairedAt: Long,
    @JvmField val computer: FoundModel,
) : ActionSet2(null, null, null, null, null, null, connection, name)

/** A computer's connection while it is online. */
object StatusOnline : ConnectionState.Status

/** The link is being made. */
object StatusConnecting : ConnectionState.Status

/** The computer's certificate no longer matches the one paired with. */
object StatusCertificateChanged : ConnectionState.Status

/** The computer revoked this phone. */
object StatusRevoked : ConnectionState.Status

/** The computer can't be reached; [lastSeen] (epoch milliseconds) when it last was. */
class StatusOffline(@JvmField val lastSeen: Long?) : Unreachable(), ConnectionState.Status {
    override fun equals(other: Any?) = other is StatusOffline && other.lastSeen == lastSeen
    override fun hashCode() = lastSeen.hashCode()
}

/**
 * The bridge page's taps (back, remove this computer, rotate the access token, open the audit log) with the
 * connection card's (pair again, reconnect: a [ConnectionActions]); and, as Banners.ConnectionStatusCard reads it, a
 * computer's link and name (the card's EditorSession: a [DeviceState]).
 */
open class ActionSet2(
    @JvmField val onBack: Function0<Unit>?,
    @JvmField val onRemove: Function0<Unit>?,
    @JvmField val onRotateToken: Function0<Unit>?,
    @JvmField val onOpenAuditLog: Function0<Unit>?,
    onPair: Function0<Unit>?,
    onReconnect: Function0<Unit>?,
    @JvmField val state: ConnectionState?,
    @JvmField val name: String?,
) : ConnectionActions(onPair, onReconnect), EditorSession {
    constructor(onBack: Function0<Unit>, onRemove: Function0<Unit>, onRotateToken: Function0<Unit>, onOpenAuditLog: Function0<Unit>,
        onPair: Function0<Unit>, onReconnect: Function0<Unit>) : this(onBack, onRemove, onRotateToken, onOpenAuditLog, onPair, onReconnect, null, null)
}

/** Banners.NoticeCard's restart: the row again. */
class NoticeCardRestart(
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String,
    private val onClick: Function0<*>,
    private val subtitleColor: Long,
    private val enabled: Boolean,
    private val busy: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        Banners.NoticeCard(icon, title, subtitle, onClick, subtitleColor, enabled, busy, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** The round add button Banners.ComputersLabel puts before its label: [onAdd] pairs another computer. */
object StepsJoiner {
    @JvmStatic
    fun addButton(onAdd: Function0<*>, rotation: Float, composer: Composer, changed: Int) = withComposer(composer) {
        IconButton(onClick = { onAdd.invoke() }, modifier = Modifier.size(36.dp)) {
            Icon(Icons.Filled.Add, "Add a computer", Modifier.rotate(rotation), tint = LocalAppColors.current.accent)
        }
    }

    /** The update banner's command with its Copy button (the install steps' command block; [label] is its button's). */
    @JvmStatic
    fun copyableCommand(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, command: String, shown: String?, label: String) =
        InstallUi.codeBlock(changed, defaults or 8, composer, modifier, command, shown, null)
}

/** Banners.ComputersLabel's restart (its kind 1): the label again. */
class ActionRestart(private val onAdd: Function0<*>, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = Banners.ComputersLabel(onAdd, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** A computer's link as Banners.ConnectionStatusCard words it. */
interface ConnectionState {
    /** The same, under the name the bridge page (BridgeSettingsContent's mode 0) gives it. */
    interface Status : ConnectionState
}

/** The connection card's names of the page's states: online (the card shows nothing) is [StatusOnline]. */
class Connected private constructor() { companion object { @JvmField val INSTANCE = StatusOnline } }

/** The link is being made: [StatusConnecting]. */
class Connecting private constructor() { companion object { @JvmField val INSTANCE = StatusConnecting } }

/** The certificate changed: [StatusCertificateChanged]. */
class CertificateChanged private constructor() { companion object { @JvmField val INSTANCE = StatusCertificateChanged } }

/** The computer revoked this phone: [StatusRevoked]. */
class AccessRevoked private constructor() { companion object { @JvmField val INSTANCE = StatusRevoked } }

/** The connection card's two ways out: pair again, and its other action (reconnect). */
open class ConnectionActions(@JvmField val pairAction: Function0<Unit>?, @JvmField val defaultAction: Function0<Unit>?) : EditorModel

/** Kotlin's Triple under the name the connection card builds its texts by: its title, its description, its button. */
class Trio(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/** What EditorActionHandler (Banners.ConnectionStatusCard's restart) hands the card: the computer ([ActionSet2]). */
interface EditorSession

/** The card's actions as EditorActionHandler hands them ([ConnectionActions]). */
interface EditorModel

/** The connection card under the name its restart, EditorActionHandler, calls it by. */
object EditorViews {
    @JvmStatic
    fun editor(session: EditorSession, model: EditorModel, composer: Composer, changed: Int) =
        Banners.ConnectionStatusCard(session as ActionSet2, model as ConnectionActions, composer, changed)
}

/** The bridge page's state of a computer's link ([StatusOffline]: offline or failed, last seen at [lastSeen]). */
fun cardState(state: com.privinix.mobile.protocol.ConnectionState, lastSeen: Long?): ConnectionState.Status = when (state) {
    is com.privinix.mobile.protocol.ConnectionState.Online -> StatusOnline
    is com.privinix.mobile.protocol.ConnectionState.PinMismatch -> StatusCertificateChanged
    is com.privinix.mobile.protocol.ConnectionState.Unauthorized -> StatusRevoked
    is com.privinix.mobile.protocol.ConnectionState.Offline -> StatusOffline(lastSeen)
    else -> StatusConnecting
}
