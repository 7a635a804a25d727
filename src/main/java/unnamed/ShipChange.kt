/*
 * Ships local changes: it commits a dirty working tree first, then runs the action for the chosen
 * ship mode, anchored at the newest commit, and stores the last result in state.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun SessionManager.shipChange(subject: String, description: String, message: String, target: ShipMode) {
    // Without a status, nothing runs and state stays unchanged.
    val local = state.value.status ?: return
    // For example, " Fix " and "" give "Fix", while two non-empty parts are joined by a blank
    // line.
    val combinedBody = listOf(subject.trim(), description.trim())
        .filter { it.isNotEmpty() }
        .joinToString("\n\n")
    var commit: ShipUpdate? = null
    if (local.dirty) {
        commit = performAction(action = requestFor(MergeStack(combinedBody)), status = local, message = message, allowIdle = false)
    }
    // The sha of the new commit is used when the result is a CommittedResult. Otherwise the anchor
    // is the last existing commit's sha, or null.
    val anchor = commit?.let { (it as? CommittedResult)?.sha } ?: local.lastCommit?.sha
    when (target) {
        ShipMode.SaveCode -> {
            // SaveCode only commits, so when nothing was committed it returns without updating
            // state.
            if (commit == null) return
        }
        ShipMode.Sync -> commit = performAction(action = requestAt(AsyncActionRequest, anchor), status = local, message = message, allowIdle = false)
        ShipMode.PullRequest -> commit = performAction(
            action = requestAt(
                HashRecord(
                    subject.trim(),
                    description.trim().takeIf { it.isNotEmpty() },
                    local.base
                ),
                anchor,
            ),
            status = local,
            message = message,
            allowIdle = false,
        )
        ShipMode.Merge -> commit = performAction(action = requestAt(tryInvokeJob, anchor), status = local, message = message, allowIdle = false)
    }
    // For every mode except SaveCode, this stores the mode's action result, which replaces the
    // earlier commit result.
    state.update { it.copy(update = commit) }
}
