/*
 * Bundles many small one-argument functions into one class. The captured `value` is fixed at
 * construction, and the `kind` byte picks which branch of `invoke` runs against the argument. Each
 * branch casts `value` and the argument to the types it expects, so a mismatched pair fails with
 * ClassCastException. Some branches return a new value, such as updated copies of Agent,
 * Workspace, ForemanRules or AppSettings, a boolean test or a formatted string. The others act
 * through a side effect and return Unit. Any kind not matched by 0 through 28 falls to the last
 * branch, which appends a ForemanRule.
 */
package unnamed

import android.content.res.Resources
import android.os.CancellationSignal
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Attention
import com.privinix.mobile.protocol.AttentionKind
import com.privinix.mobile.protocol.DiscardOutcome
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.ForemanRule
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.LineEvent
import com.privinix.mobile.protocol.LineProgress
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.QueuedPrompt
import com.privinix.mobile.protocol.Task
import com.privinix.mobile.protocol.Workspace
import java.time.Instant
import java.util.concurrent.CancellationException

class CallbackLambda(
    @JvmField val value: Any?,
    @JvmField val kind: Byte,
) : Callback {
    /**
     * Builds the edit-command formatter, which is kind 23, with the command as the captured value.
     */
    constructor(command: EditCommand, processor: EditProcessor) : this(command, 23.toByte())

    override operator fun invoke(o: Any?): Any? {
        val a = Unit
        val o1 = value
        return when (kind.toInt()) {
            // Replaces an element that is the collection itself with a marker. A collection that
            // contains itself then renders without recursing into its own toString.
            0 -> if (o === o1) "(this Collection)" else o.toString()
            1 -> {
                val su = o1 as Callback2
                val ut = o as JsonElement
                // Stores the element under the key taken from the last entry of `tags`.
                su.putElement(CollectionUtils.last(su.tags) as String, ut)
                a
            }
            2 -> {
                val t = o1 as PersistentHashMap
                val entry = o as Map.Entry<*, *>
                val key = entry.key
                // Applies the same self-reference guard to both key and value. An entry mapping k
                // to the map itself renders as "k=(this Map)".
                val s = if (key === t) "(this Map)" else key.toString()
                val builder = StringBuilder(s).append('=')
                val v = entry.value
                builder.append(if (v !== t) v.toString() else "(this Map)").toString()
            }
            3 -> {
                val jc1 = o1 as LayoutMeasureState
                val kc1 = o as LayoutNode
                // A child whose place order equals Int.MAX_VALUE contributes no alignment lines.
                if (kc1.placeOrder() != Int.MAX_VALUE) {
                    // Stale alignment lines are recomputed through layoutChildren before the map
                    // is read, so the values copied below are current.
                    if (kc1.alignmentLines().dirty) kc1.layoutChildren()
                    for ((k, v) in kc1.alignmentLines().alignmentLineMap) {
                        jc1.addAlignmentLine(k as AlignmentLine, (v as Number).toInt(), kc1.innerCoordinator())
                    }
                    // Walks outward from the child's inner coordinator through each wrapping
                    // layer. It stops before the owner's own inner coordinator and re-adds each
                    // layer's lines at the position `positionFor` reports for that layer.
                    var t0 = kc1.innerCoordinator().wrappedBy
                    while (t0 != jc1.owner.innerCoordinator()) {
                        for (ec1 in jc1.alignmentLinesMap(t0).keys) {
                            jc1.addAlignmentLine(ec1, jc1.positionFor(t0, ec1), t0)
                        }
                        t0 = t0.wrappedBy
                    }
                }
                a
            }
            4 -> {
                val ye1 = o1 as ComposeView
                val j = o as CoroutineScope2
                val textInputService = ye1.getTextInputService()
                TextInputSession(ye1, textInputService, j)
            }
            5 -> {
                val lx = o1 as NavigationRequest
                (o as Navigator).navigate(lx.route)
            }
            6 -> (o1 as TextLookup).get((o as TextSpec).key)
            7 -> {
                val resources = o1 as Resources
                TextSpecs.resolve(o as TextSpec, resources)
            }
            8 -> {
                val bw = o1 as Clock
                val a1 = o as ActionIterable
                val a2 = SelectionHandleKeys.handleInfo
                val b1 = bw.currentTime()
                val k = HandleAnchor.Middle
                val ja = HandleKind.Cursor
                // Records cursor-handle info stamped with the clock's current time and anchored at
                // Middle.
                a1.set(a2, SelectionHandleInfo(ja, b1, k, true))
                a
            }
            9 -> {
                val xx = o1 as ThemeMode
                val mq1 = o as AppSettings
                // Only the theme (first field) is replaced; every other field keeps its value.
                AppSettings.copyWith(mq1, xx, 0.0f, false, null, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, 0, 0, 0.0f, null, 0, null, null, false, false, false,
                    false, null, false, false, 0.0f, 0.0f, null, false, false, -2, 31)
            }
            10 -> {
                val r = o1 as Repository
                EffectDisposer(r, 4.toByte())
            }
            11 -> {
                val fg = o1 as SessionConfig
                (o as LifecycleObserver).config === fg
            }
            12 -> {
                val signal = o1 as CancellationSignal
                // Cancels only when completion carried a throwable; normal completion leaves the
                // signal alone.
                if (o as Throwable? != null) {
                    signal.cancel()
                }
                a
            }
            13 -> {
                val p = o1 as Attachment
                val yt = o as ComposerDraft
                yt.attach(p)
            }
            14 -> {
                val wu = o1 as SessionScope
                o as Offset
                wu.handleTap()
                a
            }
            15 -> {
                val ca = o1 as Completer
                val e = o as Throwable?
                if (e != null) {
                    // Cancellation marks the completer cancelled rather than failed. A null
                    // throwable completes it with null.
                    if (e is CancellationException) ca.setCancelled() else ca.setException(e)
                } else {
                    ca.set(null)
                }
                a
            }
            16 -> {
                val line = o1 as Line
                val line1 = o as Line
                // Two lines count as equal when their ids match, whatever their other fields hold.
                ResultUtils.equalsId(line1.id, line.id)
            }
            17 -> {
                val outcome = o1 as DiscardOutcome
                val lu = o as HandlerRegistry
                val backupRef = outcome.backupRef
                // The "backup_ref" key is written only when the outcome has one; otherwise the
                // registry is left unchanged.
                if (backupRef != null) {
                    JsonBuilders.put(lu, "backup_ref", backupRef)
                }
                a
            }
            18 -> {
                val ba = o1 as ProtocolHandler
                val run = o as LineRun
                // Releases the run's workspace from the host before the Stop event is applied to
                // the run.
                ba.host.release(run.workspaceId)
                ba.applyEvent(run, LineEvent.Stop, null)
            }
            19 -> {
                val progress = o1 as LineProgress
                val workspace = o as Workspace
                val group1 = workspace.group
                // Only the group's `current` is replaced. A workspace without a group keeps a null
                // group.
                workspace.copy(
                    group = if (group1 != null)
                        group1.copy(current = progress.current)
                    else null,
                )
            }
            20 -> {
                val yb = o1 as EffectHost
                EffectDisposer(yb, 6.toByte())
            }
            21 -> {
                val sc = o1 as SourceLine
                val a1 = o as ActionIterable
                Semantics.setContentDescription(a1, SourceLineText.describe(sc))
                a
            }
            22 -> {
                val wf = o1 as DragAndDropEvent
                val dg = o as DragAndDropNode
                // Detached nodes have their subtree skipped. Attached nodes tell their active
                // target the drag ended, then clear it and `lastChildNode` so the next drag starts
                // with no target.
                if (!dg.node.isAttached) {
                    TraverseAction.SkipSubtreeAndContinueTraversal
                } else {
                    val n0 = dg.activeTarget
                    n0?.onEnded(wf)
                    dg.activeTarget = null
                    dg.lastChildNode = null
                    TraverseAction.ContinueTraversal
                }
            }
            23 -> {
                val wj = o1 as EditCommand
                val wj2 = o as EditCommand
                // Marks the captured command with " > " and every other command with three spaces,
                // so a printed list lines up and the captured command stands out.
                val s = if (wj === wj2) " > " else "   "
                val s2: String = when (wj2) {
                    is CommitTextCommand -> {
                        val length = wj2.annotatedString.text.length
                        val b1 = wj2.newCursorPosition
                        Strings.concatInts("CommitTextCommand(text.length=", ", newCursorPosition=", length, b1, ")")
                    }
                    is SetComposingTextCommand -> {
                        val length = wj2.annotatedString.text.length
                        val b1 = wj2.newCursorPosition
                        Strings.concatInts("SetComposingTextCommand(text.length=", ", newCursorPosition=", length, b1, ")")
                    }
                    is SetComposingRegionCommand -> wj2.toString()
                    is DeleteSurroundingTextCommand -> wj2.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> wj2.toString()
                    is SetSelectionCommand -> wj2.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // Anonymous subclasses have no simple name, so a placeholder is printed
                        // instead.
                        val s3 = wj2::class.simpleName
                        "Unknown EditCommand: " + (s3 ?: "{anonymous EditCommand}")
                    }
                }
                s + s2
            }
            24 -> {
                val hn = o1 as MessageChannel
                val s = o as String
                hn.emit(s)
                a
            }
            25 -> {
                val task = o1 as Task
                val agent = o as Agent
                val state = ExecutionState.Completed
                // Instant.now is read twice, so `updatedAt` and the attention timestamp can differ
                // slightly.
                val s = Instant.now().toString()
                agent.copy(
                    state = state,
                    attention = Attention(AttentionKind.Completed, task.id, task.title, Instant.now().toString()),
                    task = task,
                    updatedAt = s,
                )
            }
            26 -> {
                val prompt = o1 as QueuedPrompt
                val agent = o as Agent
                // Appends the prompt at the end of the agent's queue.
                agent.copy(queued = CollectionUtils.plus(agent.queued, prompt))
            }
            27 -> {
                val hv = o1 as AgentCard
                val a1 = o as ActionIterable
                Semantics.setContentDescription(a1, hv.title + ", " + hv.subtitle.text + ", " + hv.status)
                a
            }
            28 -> {
                val nt1 = o1 as Asking
                val rules = o as ForemanRules
                val a1 = nt1.removedId
                val b1 = nt1.markedId
                // Removes the rule matching `removedId`, then enables the rule matching
                // `markedId`; a null id skips its step. For example, rules [a, b, c] with removed
                // b and marked c become [a, c enabled].
                val list = rules.rules.filter { !(a1 != null && ResultUtils.equalsId(it.id, a1)) }
                val list1 = list.map { rule ->
                    if (b1 != null && ResultUtils.equalsId(rule.id, b1)) {
                        rule.copy(enabled = true)
                    } else rule
                }
                rules.copy(rules = list1)
            }
            else -> {
                // Default branch that appends the captured rule to the end of the rule list.
                val rule = o1 as ForemanRule
                val rules = o as ForemanRules
                rules.copy(rules = CollectionUtils.plus(rules.rules, rule))
            }
        }
    }
}
