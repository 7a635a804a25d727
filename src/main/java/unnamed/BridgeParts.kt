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

/** The rows' taps: rotate the access token, open the audit log. */
class ActionSet2(@JvmField val onRotateToken: Function0<Unit>, @JvmField val onOpenAuditLog: Function0<Unit>)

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
