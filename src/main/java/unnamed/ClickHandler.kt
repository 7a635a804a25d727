/*
 * Maps one Callback class onto many small one-argument actions, chosen by the variant byte fixed
 * at construction. invoke casts its argument to the type the chosen case expects. It then either
 * returns Unit after a semantics change, returns a transformed value such as a prefixed string or
 * a copied protocol model, or returns a constant. Nothing but the variant is kept between calls.
 */
package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Attention
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.DiscardStep
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.FileEntry
import com.privinix.mobile.protocol.Workspace

import java.time.Instant

class ClickHandler(val variant: Byte) : Callback {
    /**
     * Ignores the marker and always selects variant 24, the ANSI highlighting case.
     */
    constructor(marker: ConstructorMarker?) : this(24)

    /**
     * Every case casts p1 first, so an argument of the wrong type for the chosen variant fails
     * with a cast exception. Variants with no case of their own fall to the last branch and read a
     * FileEntry path.
     */
    override fun invoke(p1: Any?): Any {
        return when (variant.toInt()) {
            0 -> {
                ComposeHelpers.applyDefaults(p1 as SemanticsTarget)
                Unit
            }

            1 -> {
                val a1 = p1 as SemanticsTarget
                Unit
            }

            2 -> {
                val a2 = p1 as SemanticsTarget
                Unit
            }

            3 -> {
                ComposeHelpers.applyDefaults(p1 as SemanticsTarget)
                Unit
            }

            4 -> (p1 as ValueBox).value
            5 -> DeepLink.formatParam(p1 as LinkParam)
            6 -> {
                val s = p1 as String
                // Drops the first character, so "/src" becomes "src". The empty check keeps
                // substring(1) from throwing on "".
                if (s.isNotEmpty()) s.substring(1) else s
            }

            7 -> (p1 as Workspace).copy(error = null)
            8 -> (p1 as Workspace).copy(error = null)
            9 -> {
                val s1 = p1 as String
                Unit
            }

            10 -> {
                val f0 = p1 as Float
                Unit
            }

            11 -> {
                // Prefix the line's text with the marker of its change kind
                val sc = p1 as DiffLine
                val b1 = sc.text
                // Ordinal 1 with text "foo" yields "+foo" and ordinal 2 yields "-foo". Any other
                // ordinal, 0 included, yields " foo", so every line gains exactly one leading
                // character.
                when (sc.kind.ordinal) {
                    1 -> "+$b1"
                    2 -> "-$b1"
                    else -> " $b1"
                }
            }

            12 -> {
                val a2 = p1 as Boolean
                Unit
            }

            13 -> DiscardStep.Serializer.toWire(p1 as DiscardStep)
            14 -> {
                // Returns Boolean TRUE for any item; the nullable cast lets null through too.
                val a2 = p1 as FilterItem?
                java.lang.Boolean.TRUE
            }

            15 -> {
                val a3 = p1 as SemanticsTarget
                Unit
            }

            16 -> {
                val a3 = p1 as LineAsk
                Unit
            }

            17 -> {
                val a3 = p1 as LineAsk
                Unit
            }

            18 -> {
                val a4 = p1 as LineAsk
                Unit
            }

            19 -> {
                val event = p1 as Event3?
                Unit
            }

            // Replaces queued with ListOps.drop(queued, 1), marks the agent Completed and stamps
            // updatedAt with the ISO-8601 text of the current instant.
            20 -> (p1 as Agent).copy(
                queued = ListOps.drop(
                    (p1 as Agent).queued,
                    1
                ), state = ExecutionState.Completed, updatedAt = Instant.now().toString()
            )

            21 -> (p1 as Agent).copy(kind = "current")
            // Clears attention and moves both the agent and its task to Working; a null task stays
            // null because of the safe call.
            22 -> (p1 as Agent).copy(
                attention = Attention.none,
                state = ExecutionState.Working,
                task = (p1 as Agent).task?.copy(
                    state = ExecutionState.Working,
                    title = "Wiring layout persistence"
                ),
                updatedAt = Instant.now().toString()
            )

            // Like the Working case, but for Stopped, and the task title is set to null.
            23 -> (p1 as Agent).copy(
                attention = Attention.none,
                state = ExecutionState.Stopped,
                task = (p1 as Agent).task?.copy(state = ExecutionState.Stopped, title = null),
                updatedAt = Instant.now().toString()
            )

            24 -> {
                val df = p1 as String
                // Strings in which TextChecks.hasChar finds no '.' are wrapped in the ANSI
                // bold-blue sequence and reset code; others come back unchanged.
                if (!TextChecks.hasChar(df, '.')) "\u001b[1;34m${df}\u001b[0m" else df
            }

            25 -> {
                ComposeHelpers.setDescription(p1 as SemanticsTarget, "Close")
                Unit
            }

            26 -> {
                ComposeHelpers.setDescription(p1 as SemanticsTarget, "View options")
                Unit
            }

            27 -> {
                ComposeHelpers.setDescription(p1 as SemanticsTarget, "Send")
                Unit
            }

            28 -> {
                val af = p1 as Int
                0
            }

            else -> (p1 as FileEntry).path
        }
    }
}
