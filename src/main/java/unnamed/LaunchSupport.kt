@file:JvmName("LaunchSupport")
package unnamed

import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.LaunchResult
import com.privinix.mobile.protocol.StartFound
import com.privinix.mobile.protocol.changedRevision
import com.privinix.mobile.protocol.hmpJson
import com.privinix.mobile.protocol.startLookup
import com.privinix.mobile.protocol.startedNothing
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

/** The message shown for a start that could not be settled on the host named [displayName]. */
internal fun outcomeMessage(found: StartFound, displayName: String): String {
    val lead = when (found) {
        is StartFound.LeftBehind -> "It didn't start cleanly on $displayName, and its workspace couldn't be closed, so an agent may still be running there. Look for it in Crew first."
        StartFound.CutOff.INSTANCE -> "$displayName restarted while it was starting, so it can't tell whether it began. Look for it in Crew first."
        else -> "$displayName no longer knows this start. It forgets them after a day, so it can't tell whether it ran. Look for it in Crew first."
    }
    return "$lead Start again sends it anew, which runs it twice if it did start. Forget drops it and starts nothing."
}

/** One day, in milliseconds. */
internal const val LAUNCH_KNOWN_FOR = 86_400_000L

@JvmField internal val urlPattern = Regex("https?://[^\\s<>\"]+")

/**
 * The lazy prefix takes the segment right before the issues marker as the project; the optional
 * dash segment allows paths with a "/-/" part.
 */
private val issuePattern = Regex("^/(?:[^/]+/)*?([^/]+)/(?:-/)?(?:issues|pull|pulls|merge_requests)/(\\d+)")

/**
 * A key is letters and digits, then a dash and a number, such as "ABC-12"; it is returned as the
 * number with no project.
 */
private val issueKeyPattern = Regex("/(?:browse|issue)/([A-Za-z][A-Za-z0-9]*-\\d+)")

@JvmField internal val stopWords = setOf(
    "a", "an", "the", "add", "fix", "make", "please", "to", "at", "in", "on", "for", "of",
    "and", "with", "this", "that", "it", "we", "our", "my", "new", "update", "can", "you",
)

/**
 * A name is 1 to 100 characters and must start with a letter or digit.
 */
internal val repoNamePattern = Regex("^[A-Za-z0-9][A-Za-z0-9/._-]{0,99}$")

/** Splits a link into host and path, and picks out an issue's project and number, or an issue key. */
internal fun parseUrl(url: String): IssueLink? {
    // The host stops at the first slash, question mark or hash, and the path excludes query and
    // fragment, so neither affects the matches below.
    val match = Regex("^https?://([^/?#]+)([^?#]*)").find(url) ?: return null
    val host = match.groupValues[1].removePrefix("www.")
    val path = match.groupValues[2].trimEnd('/')
    issuePattern.find(path)?.let { found ->
        return IssueLink(url, host, path, found.groupValues[1], found.groupValues[2])
    }
    issueKeyPattern.find(path)?.let { found ->
        return IssueLink(url, host, path, null, found.groupValues[1])
    }
    return IssueLink(url, host, path, null, null)
}

/** The failure reported for an entry that is already marked as left behind. */
private val leftBehind = StartFound.LeftBehind(
    HmpException("left_behind", "It didn't start cleanly, and its workspace couldn't be closed."),
)

/**
 * Starts the entry on the host, or recovers a start the host already knows of, and records the result in the store.
 * A stored entry, or [lookupFirst], makes the host get asked about the start before anything is launched.
 * With [needsRevision], an entry that is not stored yet is skipped. A [dismissedEntry] is replaced by the new entry
 * while no other pass holds it.
 */
internal suspend fun startWorkspace(
    entry: LaunchPlan,
    link: HostLink,
    store: EntryStore,
    needsRevision: Boolean,
    lookupFirst: Boolean,
    dismissedEntry: LaunchPlan?,
): Outcome {
    val stored = findEntry(store, entry.requestId)
    stored?.started?.let { return Outcome.Launched(stored, it) }
    val active = if (stored != null) {
        stored
    } else {
        if (needsRevision) return Outcome.Skipped
        val current = dismissedEntry
        if (current == null) {
            if (!store.compareAndSet(entry.requestId, null, entry)) return Outcome.Busy
        } else {
            // The handover runs under the dismissed entry's own request id, so a pass already
            // holding that id leaves it untouched and yields Pending.
            val handover = runExclusive(current.requestId) {
                if (store.compareAndSet(current.requestId, current, entry)) Handover.DONE else Handover.BUSY
            }
            when (handover) {
                Handover.DONE -> Unit
                Handover.BUSY -> return Outcome.Busy
                Handover.PENDING, null -> return Outcome.Pending
            }
        }
        entry
    }
    // A stored entry may already have reached the host in an earlier pass, so the host is asked
    // before anything is launched again.
    val lookup = if (lookupFirst || stored != null) {
        try {
            startLookup(link, active.requestId)
        } catch (e: CancellationException) {
            throw e
        } catch (cause: Throwable) {
            return Outcome.Failed(cause)
        }
    } else {
        null
    }
    return try {
        val result = when {
            lookup == null -> {
                active.launch(link)
            }
            lookup is StartFound.Started -> hmpJson.decodeFromJsonElement(LaunchResult.serializer(), lookup.result)
            lookup is StartFound.LeftBehind -> {
                markDismissed(store, active)
                return Outcome.Halted(lookup)
            }
            // Any other answer the host gives, such as a cut-off start, halts without launching.
            lookup != StartFound.Unknown.INSTANCE -> {
                return Outcome.Halted(lookup)
            }
            // An entry already marked as left behind is never launched again, even when the host
            // no longer knows its start.
            active.leftBehind -> {
                return Outcome.Halted(leftBehind)
            }
            // The host doesn't know the start: launch it again only when it wasn't asked first and isn't expired.
            lookupFirst || isExpired(active) -> {
                return Outcome.Halted(lookup)
            }
            else -> {
                active.launch(link)
            }
        }
        val workspace = (result as LaunchResult).let { StartedState(it.workspaceId, it.note, false) }
        val started = active.copy(started = workspace)
        // The entry leaves the store when nothing further is owed after launch; otherwise it is
        // kept with its workspace so a later pass returns Launched at once.
        val done = active.moldId != null || (active.mode == null && (!active.phoneSendsPrompt || active.prompt == null))
        // Compare-and-set leaves the store alone when another pass replaced the entry meanwhile.
        store.compareAndSet(active.requestId, active, if (done) null else started)
        Outcome.Launched(active, workspace)
    } catch (e: CancellationException) {
        throw e
    } catch (e: HmpException) {
        // A conflict without a changed revision, or a reused request id, is reported as a conflict.
        val conflict = (e.code == "conflict" && e.changedRevision == null) ||
            (e.code == "invalid_params" && e.message.orEmpty().contains("request_id reused"))
        if (conflict) {
            Outcome.Conflict(e)
        } else if (startedNothing(e)) {
            // Nothing was started: the entry is dropped from the store.
            store.compareAndSet(active.requestId, active, null)
            Outcome.Refused(e)
        } else if (e.code == leftBehind.error.code) {
            // The workspace was left behind: the entry is kept, marked as such.
            markDismissed(store, active)
            Outcome.Halted(StartFound.LeftBehind(e))
        } else {
            Outcome.Failed(e)
        }
    } catch (cause: Throwable) {
        Outcome.Failed(cause)
    }
}

/** Marks the stored entry as left behind, unless it already is. */
private fun markDismissed(store: EntryStore, entry: LaunchPlan) {
    // The early return keeps a compare-and-set against an already-marked entry from writing the
    // same value again.
    if (entry.leftBehind) return
    store.compareAndSet(entry.requestId, entry, entry.copy(leftBehind = true))
}

/**
 * Synchronized because passes for different entries may add and remove keys from several threads
 * at once.
 */
private val inFlight: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

/** The stored entry with the given request id, if any. */
internal fun findEntry(store: EntryStore, requestId: String): LaunchPlan? {
    return store.values().firstOrNull { it.requestId == requestId }
}

/** True for an entry without a workspace that was created at least a day ago. */
internal fun isExpired(entry: LaunchPlan): Boolean {
    val current = System.currentTimeMillis()
    // The day is counted from createdAt, so an entry created exactly 86,400,000 ms ago counts as
    // expired.
    return entry.started == null && current - entry.createdAt >= LAUNCH_KNOWN_FOR
}

/**
 * Runs [startWorkspace] while no other start with the same request id is running;
 * otherwise the result is [Outcome.AlreadyRunning].
 */
internal suspend fun startWorkspaceGuarded(
    entry: LaunchPlan,
    link: HostLink,
    store: EntryStore,
    needsRevision: Boolean,
    lookupFirst: Boolean,
    dismissedEntry: LaunchPlan?,
): Outcome {
    return runExclusive(entry.requestId) {
        startWorkspace(entry, link, store, needsRevision, lookupFirst, dismissedEntry)
    } ?: Outcome.AlreadyRunning
}

/** True when [a] has no workspace and equals [b] apart from the left-behind flag. */
internal fun isUnchanged(a: LaunchPlan?, b: LaunchPlan): Boolean {
    // Comparing with the flag copied from b means a change only to leftBehind still counts as
    // unchanged.
    return a != null && a.started == null && a.copy(leftBehind = b.leftBehind) == b
}

/** Runs [pass] unless another pass holds [key]; returns null in that case. */
private suspend fun <T : Any> runExclusive(key: String, pass: suspend () -> T): T? {
    // add returns false when the key is already held, which makes the check and the claim one
    // step.
    if (!inFlight.add(key)) return null
    try {
        return pass()
    } finally {
        inFlight.remove(key)
    }
}
