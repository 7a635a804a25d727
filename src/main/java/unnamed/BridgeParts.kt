package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.privinix.mobile.protocol.AuditEntry

/*
 * What the first commit's token and audit rows (BridgeSettingsContent's mode 1, drawn on a computer's page) read and
 * call, written from those rows: the rotation's state, the computer as they see it, their two taps, and NoticeCard's
 * restart.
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
