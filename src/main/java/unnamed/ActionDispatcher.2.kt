// The rest of ActionDispatcher: its kinds other than 2, 8, 17 and 21 and the sheet's constructor, moved
// aside so that kind 8 (a notification preset picked, ScreenComposable kind 3's) and kind 21 (a found file opened,
// SearchResultsContent's) are in the build; they need names
// the first commit lacks (ActionContext, Choice, DatabaseAction, SheetController...) and ActionRunner,
// PipelineScreens and Resolver (out of the build).
package unnamed

import androidx.work.impl.WorkDatabase
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.Preview
import com.privinix.mobile.protocol.Station
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.WorkspaceRef
import kotlinx.coroutines.CoroutineScope

// Runs one of several small actions, chosen by kind, on the two captured values.
class ActionDispatcher : Function0<Any?> {
    /**
     * Selects the branch run by invoke; any value without its own branch falls through to the
     * database action.
     */
    val kind: Byte
    val first: Any?
    val second: Any?

    constructor(action: SheetController, scope: CoroutineScope?) {
        // A sheet and scope always take branch 4, so this constructor needs no kind argument.
        this.kind = 4
        this.first = action
        this.second = scope
    }

    constructor(value: Any?, action: Any?, kind: Byte) {
        this.kind = kind
        // The value is stored in second and the action in first, so each branch reads its casts in
        // that order.
        this.second = value
        this.first = action
    }

    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                val model = first as JobTarget
                val scope = second as CoroutineScope
                // Launches without waiting; the only result returned here is Unit.
                Coroutines.launch(scope, null, null, TargetJob(model, null, 19), 3)
            }

            1.toByte() -> {
                val stack = first as Station
                val model = second as StationEditor

                val currentHandoff = stack.handoff

                // A handoff missing from the list gives -1, so the cycle restarts at index 0.
                val index = PipelineScreens.handoffs.indexOf(currentHandoff)

                // Wraps to the start after the last entry, e.g. index 2 of 3 entries gives (2 + 1)
                // % 3 = 0.
                val nextIndex = (index + 1) % PipelineScreens.handoffs.size

                val upper = stack.copy(
                    handoff = PipelineScreens.handoffs[nextIndex] as String
                )
                // The station is copied rather than changed, and the copy goes to the editor's
                // callback.
                model.onChange.invoke(upper)
            }

            3.toByte() -> {
                val state = first as ValueState
                val element = second as SelectedValue
                state.setValue(element)
            }
            4.toByte() -> {
                val sheet = first as SheetController
                val scope = second as CoroutineScope
                // The sheet collapses only if its confirm check accepts the partially expanded
                // position.
                if ((sheet.dragState.confirmChange as Function1<Any?, Any?>).invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    Coroutines.launch(scope, null, null, SheetJob(sheet, null, 9), 3)
                }
                // Returns true even when the change was refused, so callers cannot tell the two
                // apart.
                return true
            }
            5.toByte() -> {
                val f = first as TemplateVariable
                val vm = second as Function1<Any?, Unit>
                // Hands on a copy with required flipped, leaving the original variable unchanged.
                vm.invoke(
                    f.copy(
                        required = !f.required
                    )
                )
            }
            6.toByte() -> {
                val b = first as EditorEntry
                val ie = second as MoldEditor
                ie.entry.setValue(b)
            }
            // Here second is the context and first is the function, the reverse of most branches.
            7.toByte() -> ActionRunner.perform(second as ActionContext, first as Function0<*>)

            9.toByte() -> {
                val picker = first as MoldPicker
                val mold = second as Mold?
                if (mold != null) (picker.onPick as Function1<Any?, Unit>).invoke(mold)
            }
            10.toByte() -> {
                val ff = second as MoldEditor
                val m = first as Mold
                // Selecting a mold discards edits made to the previous one.
                ff.selectedId.setValue(m.id)
                ff.changes.clear()
            }
            11.toByte() -> {
                val h = second as Preview
                val p = first as ValueState
                p.setValue(h.id)
            }
            12.toByte() -> {
                val list = second as ListCallbacks
                val item = first as ItemEvent
                (list.onItem as Function1<Any?, Unit>).invoke(item)
            }
            13.toByte() -> {
                val list = second as ListCallbacks
                val action = first as PairEvent
                (list.onPair as Function2<Any?, Any?, Unit>).invoke(action.key, action.value)
            }
            14.toByte() -> {
                val list = second as ListCallbacks
                val action = first as PairChange
                (list.onPair as Function2<Any?, Any?, Unit>).invoke(action.key, action.value)
            }
            15.toByte() -> {
                val v = second as Choice
                val p = first as ValueState
                p.setValue(v.value)
            }
            16.toByte() -> {
                val v = first as Choice
                val p = second as ChoiceHandlers
                p.onChoice.invoke(v.value)
            }
            18.toByte() -> {
                val list = second as EventCallbacks
                val item = first as GroupEvent
                (list.onGroup as Function1<Any?, Unit>).invoke(item)
            }
            19.toByte() -> {
                val list = second as ItemSink
                val s = first as ValueState
                // The state is cleared before submitting, so the sink always gets an empty list.
                s.setValue(emptyList<Any?>())
                list.submit(s.getValue() as List<*>)
            }
            20.toByte() -> {
                val list = second as EventCallbacks
                val item = first as DetailEvent
                (list.onDetail as Function1<Any?, Unit>).invoke(item)
            }
            22.toByte() -> {
                val v = second as OptionValue
                val p = first as ValueState
                p.setValue(v)
            }
            23.toByte() -> {
                val holder = second as ResultHolder
                val f = first as ResolveInput
                holder.result = Resolver.resolve(f, ResolveDefaults.standard)
            }
            24.toByte() -> {
                val m = second as SelectionTracker
                val l = first as ValueState
                // Reads the packed size once, so every center below is computed against the same
                // value.
                val size = (l.getValue() as PackedSize).packed
                val selection = m.currentSelection()
                // kept when there is no selection or no handle is being dragged
                var center = 9205357640488583168L
                // No selection keeps the default center.
                if (selection != null) {
                    when (m.activeHandle()) {
                        DragHandle.SelectionStart -> center = Magnifiers.centerOf(m, size, selection.start)
                        DragHandle.SelectionEnd -> center = Magnifiers.centerOf(m, size, selection.end)
                        // Only selection handles can place the magnifier; a cursor handle is an
                        // error here.
                        DragHandle.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
                        null -> {}
                    }
                }
                // The raw long is wrapped without changes.
                return PackedOffset(center)
            }
            25.toByte() -> {
                val action = second as HostResolver
                val hostKey = first as String
                // Returns null when the lookup finds no link for the key.
                return (action.lookup as HostLookup).invoke(hostKey) as HostLink?
            }
            26.toByte() -> {
                val one = second as Function1<Any?, Unit>
                val two = first as PanelEvent
                one.invoke(two)
            }
            27.toByte() -> {
                val one = second as Function1<Any?, Unit>
                val two = first as ToolEvent
                one.invoke(two)
            }
            28.toByte() -> {
                val newScreen = second as Screen
                val previous = first as ScreenEntry
                // Nothing happens when the screen has not changed, so the same screen is never
                // posted twice.
                if (newScreen != previous.screen) {
                    Scheduler.post(previous.target, ScreenAction(newScreen, 11))

                    // After posting the new screen, the previous entry's handle goes back to its
                    // owner if both exist.
                    val handle = previous.handle
                    if (handle != null) {
                        val owner = handle.owner
                        if (owner != null) {
                            owner.release(handle, null)
                        }
                    }
                }
            }
            else -> return (second as DatabaseAction).invoke(first as WorkDatabase)
        }

        // Every branch without its own return yields Unit.
        return Unit
    }
}
