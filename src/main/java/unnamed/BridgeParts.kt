package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import com.privinix.mobile.protocol.AuditEntry

/*
 * What the first commit's token and audit rows (BridgeSettingsContent's mode 1, drawn on a computer's page) read and
 * call, written from those rows: the rotation's state, the computer as they see it, their two taps, and NoticeCard's
 * restart; and the add button of the page's Computers label (Banners.ComputersLabel) with its restart.
 */

/** The token row's state: a rotation running, what the last one came to (null: none yet) and whether it failed. */
class TokenRotationState(@JvmField val rotating: Boolean, @JvmField val message: String?, @JvmField val failed: Boolean)

/**
 * A computer as the rows read it: its connection ([StatusOnline] when online), when its token was last rotated (epoch
 * milliseconds, null: not known), its newest audit entry and this phone's device id there.
 */
class DeviceState(
    @JvmField val connection: Any,
    @JvmField val tokenRotatedAt: Long?,
    @JvmField val lastAudit: AuditEntry?,
    @JvmField val ownDeviceId: String?,
)

/** A computer's connection while it is online. */
object StatusOnline

/**
 * The rows' taps (rotate the access token, open the audit log); and, as Banners.ConnectionStatusCard reads it, a
 * computer's link and name (the card's EditorSession).
 */
class ActionSet2 private constructor(
    @JvmField val onRotateToken: Function0<Unit>?,
    @JvmField val onOpenAuditLog: Function0<Unit>?,
    @JvmField val state: ConnectionState?,
    @JvmField val name: String?,
) : EditorSession {
    constructor(onRotateToken: Function0<Unit>, onOpenAuditLog: Function0<Unit>) : this(onRotateToken, onOpenAuditLog, null, null)
    constructor(state: ConnectionState, name: String) : this(null, null, state, name)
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
}

/** Banners.ComputersLabel's restart (its kind 1): the label again. */
class ActionRestart(private val onAdd: Function0<*>, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = Banners.ComputersLabel(onAdd, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** A computer's link as Banners.ConnectionStatusCard words it. */
interface ConnectionState

/** Online: the card shows nothing. */
object Connected : ConnectionState

/** The link is being made. */
object Connecting : ConnectionState

/** The computer's certificate no longer matches the one paired with. */
object CertificateChanged : ConnectionState

/** The computer revoked this phone. */
object AccessRevoked : ConnectionState

/** The connection card's two ways out: pair again, and its other action (reconnect). */
class ConnectionActions(@JvmField val pairAction: Function0<Unit>, @JvmField val defaultAction: Function0<Unit>) : EditorModel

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

/** The connection card's state of a computer's link (Unreachable: offline or failed). */
fun cardState(state: com.privinix.mobile.protocol.ConnectionState): ConnectionState = when (state) {
    is com.privinix.mobile.protocol.ConnectionState.Online -> Connected
    is com.privinix.mobile.protocol.ConnectionState.PinMismatch -> CertificateChanged
    is com.privinix.mobile.protocol.ConnectionState.Unauthorized -> AccessRevoked
    is com.privinix.mobile.protocol.ConnectionState.Offline -> Unreachable
    else -> Connecting
}
