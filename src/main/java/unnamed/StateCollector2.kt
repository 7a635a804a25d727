/*
 * Collects state updates for a workspace view model. With kind 0 it treats each Boolean as a
 * trigger to reload the workspace and run follow-up steps. Any other kind forwards each String to
 * the owner's select. The refresh method resumes through its own frame, using label 0 to start the
 * load and label 1 to continue after it.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateCollector2(
    private val owner: WorkspaceViewModel,
    private val kind: Byte
) : FlowCollector2 {
    override fun emit(o: Any?, i: Continuation<*>?): Any? {
        when (kind) {
            // The Boolean's value is never read in refresh, so each emission triggers a reload
            // whatever it carries.
            0.toByte() -> return refresh(o as Boolean, i)

            else -> {
                WorkspaceViewModel.select(this.owner, o as String, 6)
                return Unit
            }
        }
    }

    // Reloads the workspace, then reopens the pending selection and starts follow-up work.
    fun refresh(z: Boolean, i: Continuation<*>?): Any? {
        // A frame of this type with the sign bit set in its label is this call being resumed.
        // Otherwise a new frame wraps the caller's continuation.
        val frame: RefreshContinuation = if (i is RefreshContinuation && i.label and Int.MIN_VALUE != 0) {
            i.label -= Int.MIN_VALUE
            i
        } else {
            RefreshContinuation(this, i)
        }

        val result = frame.result
        val jo = owner

        when (frame.label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                frame.label = 1
                if (jo.load(frame) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> ResultHelper.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The follow-up steps run only after load has completed, whether it finished directly or
        // through a resume.
        val pending = (jo.pendingSelection.flow as StateCell).getValue() as String?
        if (pending != null) {
            WorkspaceViewModel.select(jo, pending, 4)
        }

        // An empty saved-host list marks the owner as empty and skips the link task. Otherwise the
        // task starts only if the host has a link.
        if (((jo.savedHosts.flow as StateCell).getValue() as List<*>).isEmpty()) {
            jo.markEmpty(true)
        } else {
            val link: HostLink? = jo.hosts.linkFor(jo.hostId)
            if (link != null) {
                Coroutines.launch(Coroutines.scopeOf(jo), null, null, LinkTask(link, jo, null, 8), 3)
            }
        }

        // The sync and file-list steps are checked separately, so both can run after the same
        // refresh.
        if (jo.syncRequested) {
            Coroutines.launch(Coroutines.scopeOf(jo), null, null, SyncTask(false, jo, null), 3)
        }

        if (jo.filesRequested) {
            WorkspaceViewModel.loadFiles(jo, null, 3)
        }

        return Unit
    }
}
