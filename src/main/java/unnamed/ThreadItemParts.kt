package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import java.time.Instant

/*
 * What the security page's paired-device rows (ThreadItemKt.ThreadItem, drawn by ComposeLambda3's kind 5) and its
 * token card (kind 4) read, under the names they call; the first commit lacks them.
 */

/**
 * A paired device as its row reads it: its name ([title]), whether it is this phone ([active]: a dot, no Remove),
 * when it was last seen and the computers it is paired with ([labels]). TaggedLambda's kind 25 reads it aloud as
 * a PhoneMessage.
 */
open class ThreadItemData(title: String, @JvmField val active: Boolean, @JvmField val lastSeen: Instant?, val labels: List<String>) :
    PhoneMessage(title, active), ThreadItemModel {
    @JvmField val title: String = title
}

/** A device among the security page's PAIRED DEVICES (kind 5's list): the hosts' devices grouped, as DeviceGroup. */
open class ThreadEntry(title: String, active: Boolean, lastSeen: Instant?, labels: List<String>) : ThreadItemData(title, active, lastSeen, labels)

/**
 * The security page's state (SettingsPage's mode 1 hands it to its three cards): the rows' settings (PrivacySettings,
 * ScreenComposable kind 11), this phone's pairing [age] (null: not known), whether the token [canRotate] (a computer
 * is online) and is [rotating] now, what came of the last rotation ([statusText]), and the paired devices
 * ([entries]; null: not read yet).
 */
class TokenState(
    privacy: PrivacySettings,
    @JvmField val age: PairingAge?,
    @JvmField val canRotate: Boolean,
    @JvmField val rotating: Boolean,
    @JvmField val statusText: String?,
    @JvmField val entries: List<ThreadEntry>?,
) : PrivacySettings(privacy.auditCountToday, privacy.crashReports, privacy.screenLockAvailable, privacy.appLock, privacy.confirmHighRisk, privacy.screenPrivacy)

/** A device row's Remove (kind 5, its kind 22): the device becomes the one asked about. */
class SelectAction(private val entry: Any?, private val pending: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Kind 15 (ComposeLambda3 kind 0's filter chip) selects the option's id; the others the entry itself.
        pending.value = if (kind == 15.toByte()) (entry as FilterOption).id else entry
    }
}

/** The device row's data under the name its restart (LambdaWrapper kind 2) casts it to. */
interface ThreadItemModel

/** ThreadItemKt.ThreadItem's restart under the name ThreadItem gives it: the first commit's LambdaWrapper (kind 2), which draws the row again. */
class ThreadItemUpdater(kind: Byte, changed: Int, data: ThreadItemData, onRemove: Function0<Unit>) : (Composer, Int) -> Unit {
    private val restart = LambdaWrapper(kind, changed, data, onRemove)
    override fun invoke(composer: Composer, force: Int) { restart.invoke(composer, force) }
}

/** The row's tablet and phone icons, built once from the first commit's paths and kept here. */
object TabletIcons {
    @JvmField var tabletIcon: ImageVector? = null
}

object PhoneIcons {
    @JvmField var phoneIcon: ImageVector? = null
}

/** kotlin's CharSequence.contains under the name the row calls it by (is the device a tablet?). */
object StringMatching {
    @JvmStatic fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
