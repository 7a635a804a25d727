/*
 * Runs one of two suspend actions, chosen by which constructor built the object and stored in
 * kind. The registry path makes sure an entry exists under the route key, then passes it and
 * whether it already existed to the handler. The approval path marks the approval pending, runs
 * the state call against the link, and either clears the mark and shows a notice or records the
 * error. Fields for the other path stay null.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink

// kind 0 makes sure a registry entry exists and hands it on; kind 1 sends an approval decision
class ApprovalDecisionHandler private constructor(
    private val kind: Int,
    private val context: Context?,
    private val spec: ScreenSpec?,
    private val source: EntrySource?,
    private val arguments: Bundle?,
    private val handler: EntryHandler?,
    private val provider: WorkspaceViewModel?,
    private val approval: Approval?,
    private val state: (suspend (HostLink) -> Approval)?,
    private val link: HostLink?,
    private val allowed: Boolean
) {
    /**
     * Builds the approval variant; all registry fields are null.
     */
    constructor(
        provider: WorkspaceViewModel,
        approval: Approval,
        state: suspend (HostLink) -> Approval,
        link: HostLink,
        allowed: Boolean
    ) : this(1, null, null, null, null, null, provider, approval, state, link, allowed)

    /**
     * Builds the registry variant; allowed is fixed to false.
     */
    constructor(
        context: Context,
        spec: ScreenSpec,
        source: EntrySource,
        arguments: Bundle,
        handler: EntryHandler
    ) : this(0, context, spec, source, arguments, handler, null, null, null, null, false)

    suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                // Any receiver other than an EntryRegistry throws ClassCastException here.
                val registry = receiver as EntryRegistry
                val context = context!!
                val spec = spec!!
                val alreadyPresent = registry.contains(context, RouteKeys.keyFor(spec.route))
                if (!alreadyPresent) {
                    registry.register(context, RegistryEntry(source!!, spec, arguments!!))
                }
                // Both branches read the entry back by key, so this relies on register storing it
                // under RouteKeys.keyFor(spec.route).
                val entry = registry.entries[RouteKeys.keyFor(spec.route)]!!
                return handler!!.handle(registry, entry, alreadyPresent)
            }
            else -> {
                val approval = approval!!
                val provider = provider!!
                provider.approvalHint.value = ApprovalHint(approval.id)
                val state = state!!
                val link = link!!
                // Failures are caught here and reported through approvalHint instead of being
                // thrown.
                val result = runCatching { state(link) }
                if (result.isSuccess) {
                    provider.approvalHint.value = null
                    // With allowed true, command null and title "Deploy", the notice reads
                    // "Allowed · Deploy".
                    val notice = if (allowed) {
                        "Allowed \u00b7 " + (approval.command ?: approval.title)
                    } else {
                        "Denied"
                    }
                    provider.notices.show(notice)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // Replaces the pending hint with one that keeps the same id and adds a
                    // described error.
                    provider.approvalHint.value =
                        ApprovalHint(approval.id, ErrorMessages.describe("Something went wrong", error), false)
                    val hmpError = error as? HmpException
                    // a conflict means the approval changed on the host, so reload the list
                    if (hmpError?.code == "conflict") {
                        provider.refreshApprovals()
                    }
                }
                // Returns Unit whether the call succeeded or failed.
                return Unit
            }
        }
    }
}
