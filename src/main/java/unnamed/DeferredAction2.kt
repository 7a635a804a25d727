/*
 * Runs one of several deferred actions, picked by a kind byte, and reads its four untyped slots as
 * whatever inputs that kind needs. Kind 2 removes a station from a line, and kind 16 either resets
 * steps or runs a wrapped action, depending on notification state. Kind 10 shares a title and hunk
 * as plain text, and kind 4 blanks a line's identity fields and bumps a version. Each branch casts
 * its slots, so a slot of the wrong type throws ClassCastException. Every handled kind returns
 * Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.os.Trace
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

import androidx.work.impl.foreground.SystemForegroundService

import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.Tournament

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.regex.Pattern

// Kind 10's hunk text.
import unnamed.UnifiedDiff.formatHunk

// The pairing helpers under the name kind 16 gives them.
import unnamed.PairingHelper as PairingHelper2

// one class for several deferred actions, picked by kind
@Suppress("UNCHECKED_CAST")
internal class DeferredAction2 private constructor(
    val kind: Byte,
    val ref: Any?,
    val subject: Any?,
    val extra: Any?,
    val state: Any?
) : Action {
    /**
     * The slot order differs from the second constructor: the action goes into ref and the cell
     * into state, which is where kind 16 reads them.
     */
    constructor(subject: Any?, extra: Any?, action: Action, cell: MutableCell<*>, kind: Byte) : this(kind, action, subject, extra, cell)
    constructor(subject: Any?, ref: Any?, extra: Any?, state: Any?, kind: Byte) : this(kind, ref, subject, extra, state)

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            2 -> {
                val line = subject as Line
                val index = ref as Int
                val lineCell = extra as MutableCell<Any?>
                val selectedCell = state as MutableCell<Any?>
                // Stations are filtered by position, not by value: with stations [a, b, c] and
                // index 1, the result is [a, c]. An index outside the list removes nothing.
                val remaining = line.stations.filterIndexed { i, _ -> i != index }
                lineCell.value = line.copy(stations = remaining)
                selectedCell.value = null
                Unit
            }
            16 -> {
                val client = subject as ApiClient
                val context = extra as Context
                // With the primer still pending and permission not yet granted, the steps are
                // reset instead of running the action.
                if (client.settings.current().notificationLevel == NotificationLevel.PrimerPending &&
                    !PairingHelper2.hasNotificationPermission(context)
                ) {
                    // In this branch the action in ref is not invoked at all.
                    PairingHelper2.replaceStepsAfterReset(state as MutableCell<Any?>, HeadingPosition.None)
                } else {
                    (ref as Action).invoke()
                }
                Unit
            }
            10 -> {
                val context = subject as Context
                val title = ref as String
                val diff = extra as SourceRef
                (state as MutableCell<Any?>).value = false
                // The shared text is a "--- " header line with the title, followed by the hunk
                // text.
                val text = "--- " + title + "\n" + formatHunk(diff)
                val intent = Intent("android.intent.action.SEND").setType("text/plain")
                    .putExtra("android.intent.extra.TEXT", text).putExtra("android.intent.extra.SUBJECT", title)
                // The same title is used as the text header, the subject extra and the chooser
                // prompt.
                context.startActivity(Intent.createChooser(intent, title))
                Unit
            }
            4 -> {
                val line = subject as Line
                val lineCell = ref as MutableCell<Any?>
                val versionCell = extra as MutableCell<Any?>
                val counterCell = state as MutableCell<Any?>
                // The line's other contents are kept, while id and revision become empty and
                // updatedAt becomes null.
                lineCell.value = line.copy(id = "", revision = "", updatedAt = null)
                // versionCell must hold a Number, so a null value throws here; a value of 3
                // becomes 4.
                versionCell.value = (versionCell.value as Number).toInt() + 1
                counterCell.value = 0
                Unit
            }
            // The other kinds are in DeferredAction2.2.kt, out of the build; nothing in the build creates them.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
