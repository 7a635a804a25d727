package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.changedRevision
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sends one start and handles its outcome. On acceptance it launches tracking of the spawn and,
 * while [mayWriteDraft] holds, waits for the new workspace to appear before opening it.
 */
private suspend fun StartAgentWorker(
  effects: StartEffects,
  target: StartTarget,
  link: HostLink,
  cache: HostLinkCache,
  store: EntryStore,
  start: FeedStart,
  appContext: Context,
  onBack: () -> Unit,
  session: LaunchSession,
  openWhatSpawned: (UiMode, String?) -> Unit,
  attempts: MutableIntState,
  revision: MutableState<String?>,
  revisionChanges: MutableIntState,
  mayWriteDraft: MutableState<Boolean>,
  attempted: ArrayList<String>,
  context: Context,
) {
  // The draft text is read at send time, so edits made up to now are included.
  val committed = effects.send(target, link, cache, store.textFor(start.draftId))
  // Counted for every outcome, refusals included.
  attempts.intValue = attempts.intValue + 1
  if (committed is StartResult.Refused) {
    // A refusal only moves the revision when the error reports a changed one.
    val current = committed.error.changedRevision
    if (current != null) {
      revision.value = current
      // Bumped even if the new revision equals the old, so watchers still react to each change.
      revisionChanges.intValue++
    }
  }
  // This path shows the notice and goes back, then falls through to the early return below because
  // Pending is not Accepted.
  if (committed == StartResult.Pending && mayWriteDraft.value) {
    Toast.makeText(appContext, "That start already went through or was forgotten, so it wasn't sent again.", Toast.LENGTH_LONG).show()
    onBack.invoke()
  }
  if (committed !is StartResult.Accepted) return
  val spawn = committed.spawn
  val workspaceId = spawn.workspaceId
  // Hand what was queued to the tracker and empty the queue.
  val queued = effects.queued.toList()
  effects.queued.clear()
  session.scope.launch {
    trackSpawn(link, committed, spawn, queued, session, cache, start, attempted, attempts, context)
  }
  if (!mayWriteDraft.value) return
  // Wait up to 25 × 200 ms for the workspace to show up in the host state.
  repeat(25) {
    if (link.state.value.workspace(workspaceId) == null) delay(200)
  }
  spawn.notice?.let { Toast.makeText(appContext, it, Toast.LENGTH_LONG).show() }
  // Checked again because the flag can change during the wait.
  if (mayWriteDraft.value) openWhatSpawned(start.mode, workspaceId)
}
