/*
 * Wraps one of six UI actions as a no-argument callback: invoke picks the action by mode, casts
 * target and value to what that action needs, and uses flag to gate it, invert a boolean, or
 * choose remove over add.
 */
package unnamed

import com.privinix.mobile.protocol.LaunchOption
import com.privinix.mobile.protocol.Station
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionTask(
    val target: Any?,
    val value: Any?,
    val flag: Boolean,
    val mode: Byte,
) : () -> Unit {

    constructor(flag: Boolean, target: Any?, value: Any?, mode: Byte) : this(target, value, flag, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Wrong types for a mode throw ClassCastException at the cast, and any mode above 4 takes
        // the sort-key branch.
        when (mode) {
            (0).toByte() -> {
                val scope = target as CoroutineScope
                val toggle = value as ToggleTarget
                scope.launch(block = ToggleJob(0, null, toggle, flag))
            }
            (1).toByte() -> {
                val row = target as StationRow
                val station = value as Station
                // Acts only when flag is false, so a station with waitForMe true is passed on with
                // false.
                if (!flag) row.onChange(station.copy(waitForMe = !station.waitForMe))
            }
            (2).toByte() -> {
                val editor = target as LaunchOptionsEditor
                val option = value as LaunchOption
                // True removes the option's id, and false adds it.
                if (flag) editor.pendingEdits.remove(option.id) else editor.pendingEdits.add(option.id)
            }
            (3).toByte() -> (target as (String, Boolean) -> Any?)(value as String, !flag)
            (4).toByte() -> {
                val onSelect = target as (Any?) -> Any?
                val mode = value as PermissionMode
                if (!flag) onSelect(mode.id)
            }
            else -> {
                val onSelect = target as (Any?) -> Any?
                val key = value as SortKeyItem
                if (!flag) onSelect(key.key)
            }
        }
    }
}
