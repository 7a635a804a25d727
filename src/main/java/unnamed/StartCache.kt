package unnamed

import android.content.SharedPreferences
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.hmpJson as HmpJson
import com.privinix.mobile.protocol.StartFound
import com.privinix.mobile.protocol.changedRevision
import com.privinix.mobile.protocol.startedNothing
import java.security.MessageDigest
import java.util.UUID
import kotlinx.serialization.KSerializer

/**
 * Keeps one request id per start plan, so a re-fired start carries the same request id instead of minting a
 * new one. Entries are held in SharedPreferences when `hasPrefs` is set, otherwise in memory.
 */
class StartCache(
    private val prefs: SharedPreferences,
) {
  /** Clock used to age recorded entries. */
  private val clock: () -> Long = { System.currentTimeMillis() }

  /** Entries for callers that don't persist, keyed like the SharedPreferences ones. */
  private val memoryEntries = mutableMapOf<String, String>()

  /** The recorded entry under [key], or null when there is none or it can't be parsed. */
  @Synchronized
  internal fun peekEntry(
      key: String,
      hasPrefs: Boolean,
  ): CacheEntry? = readRaw(key, hasPrefs)?.let { parseEntry(it) }

  /** The raw stored text under [key]. */
  @Synchronized
  internal fun readRaw(
      key: String,
      hasPrefs: Boolean,
  ): String? = if (hasPrefs) prefs.getString(key, null) else memoryEntries[key]

  /** Forget [key] only while it still holds [observedRequestId]. */
  @Synchronized
  private fun forget(
      key: String,
      observedRequestId: String,
      hasPrefs: Boolean,
  ) {
    // A stale caller whose request id was already replaced must not erase the newer entry, so
    // removal is conditional on the id still matching.
    if (peekEntry(key, hasPrefs)?.requestId != observedRequestId) return
    if (hasPrefs) prefs.edit().remove(key).apply() else memoryEntries.remove(key)
  }

  /**
   * Commit a newly minted entry under [key]. The [fallback] start's entry is dropped in the same commit while it
   * still holds the fallback's request id.
   */
  @Synchronized
  @Throws(HmpException::class)
  private fun saveEntry(
      key: String,
      value: String,
      hasPrefs: Boolean,
      expectedCurrent: String?,
      fallback: StartRequest?,
  ) {
    // The fallback's entry is only dropped if it still carries the fallback's request id; a
    // different id means another start took that key since.
    val forgetReplacedKey =
        fallback?.takeIf {
          it.key != key &&
              peekEntry(it.key, hasPrefs)?.requestId == it.requestId
        }?.key
    // In memory the update cannot fail, so no compare-and-set is needed.
    if (!hasPrefs) {
      memoryEntries[key] = value
      forgetReplacedKey?.let(memoryEntries::remove)
      return
    }
    if (
        !commitEdit(prefs) { current, editor ->
          if (expectedCurrent != null && current.getString(key, null) != expectedCurrent) {
            false
          } else {
            forgetReplacedKey?.let(editor::remove)
            editor.putString(key, value)
            true
          }
        }
    ) {
      // Throwing here keeps the send from happening without a recorded request id, so a retry
      // could otherwise mint a second one.
      throw HmpException(
          "unavailable",
          "This device couldn't note the start, so nothing was sent. Try again.",
      )
    }
  }

  /** Runs [action] for an already recorded [request] while holding that request's lock. */
  suspend fun awaitStart(
      request: StartRequest,
      action: SuspendTask2,
      unwrap: ActionR2,
  ): StartFound? {
    // A null from withKeyLock is ambiguous with a null StartFound, so this flag tells "lock not
    // taken" apart from "ran and returned null".
    var entered = false
    val found: StartFound? =
        withKeyLock(request.requestId) {
          entered = true
          runStart(request) { action.run(request, unwrap) }
        }
    if (entered) return found
    hmpError(
        "unavailable",
        "That start is waiting for the computer's answer, so nothing was done. Try again in a moment.",
    )
  }

  /** Marks the entry under [key] as left behind with the failure of [requestId]. */
  @Synchronized
  private fun recordFailure(
      key: String,
      hasPrefs: Boolean,
      requestId: String,
      error: HmpException,
  ) {
    // Only the attempt that recorded the entry may mark it; a newer request id under the same key
    // is left alone.
    val entry =
        peekEntry(key, hasPrefs)?.takeIf {
          // A left-behind entry that already carries its message is kept as it is.
          it.requestId == requestId && !(it.leftBehind && it.errorMessage != null)
        } ?: return

    val leftBehind =
        entry.copy(
            leftBehind = true,
            errorMessage = error.message.orEmpty(),
            errorData = error.data,
        )
    val encodedLeftBehind = HmpJson.encodeToString(CacheEntry.serializer(), leftBehind)
    if (hasPrefs) {
      commitEdit(prefs) { _, editor ->
        editor.putString(key, encodedLeftBehind)
        true
      }
    } else {
      memoryEntries[key] = encodedLeftBehind
    }
  }

  /** The first other entry recorded for [originId], skipping [excludeKey] and unreadable copies. */
  @Synchronized
  private fun findSibling(
      originId: String,
      excludeKey: String,
      hasPrefs: Boolean,
  ): Pair<String, CacheEntry>? {
    if (originId.isEmpty()) return null
    // Persistent callers scan every SharedPreferences key, so non-string values and unreadable
    // copies are filtered out below.
    return ((if (hasPrefs) prefs.all else null) ?: memoryEntries)
        .mapNotNull { (key, value) ->
          if (value !is String || key.startsWith(UNREADABLE_PREFIX)) return@mapNotNull null
          val entry = parseEntry(value) ?: return@mapNotNull null
          if (key == excludeKey || entry.originId != originId) return@mapNotNull null
          key to entry
        }
        .firstOrNull()
  }

  /**
   * Throws unless [previous] is still the entry recorded under its key and nothing is recorded under [key] yet.
   */
  @Synchronized
  @Throws(HmpException::class, ExistingStartException::class)
  private fun ensureStillCurrent(
      previous: StartRequest,
      key: String,
      hasPrefs: Boolean,
  ) {
    val current = peekEntry(previous.key, hasPrefs)
    val other = if (key != previous.key) peekEntry(key, hasPrefs) else null
    // The common case: the previous start is still recorded and the target key is free.
    if (current?.requestId == previous.requestId && other == null) return
    val (foundKey, found) =
        if (other == null) {
          if (current == null) {
            throw HmpException(
                "conflict",
                "That start was answered or forgotten since you looked, so nothing was sent.",
            )
          }
          // The previous key now holds another request id, so that newer start is reported
          // instead.
          previous.key to current
        } else {
          key to other
        }
    throw ExistingStartException(
        StartRequest(foundKey, found.requestId, found.params, hasPrefs),
        true,
        found.leftBehindOf(),
    )
  }

  /**
   * Reuses the entry recorded under [key] or mints and records a fresh request id. Returns the request id, the
   * value and the reused entry (null when minted).
   */
  private fun reserve(
      key: String,
      hasPrefs: Boolean,
      policy: StartPolicy,
      originId: String,
      serializer: KSerializer<Any>,
      factory: () -> Any,
  ): Triple<String, Any, CacheEntry?> =
      synchronized(this) {
        // Read before the checks so the later save can compare against exactly this text.
        val raw = readRaw(key, hasPrefs)
        if (policy is ReplaceStart) {
          ensureStillCurrent(policy.previous, key, hasPrefs)
        }
        // Only the reuse policy may pick up a recorded entry; other policies always mint.
        val existing = raw?.let { parseEntry(it) }?.takeIf { policy == ReuseStart }
        val reused =
            existing?.let { entry ->
              runCatching {
                    // An entry whose params no longer decode with this serializer is treated as
                    // absent and a fresh id is minted.
                    Pair(entry.requestId, HmpJson.decodeFromString(serializer, entry.params))
                  }
                  .getOrNull()
            }
        // Entries at least a day old (86,400,000 ms) are surfaced to the caller rather than reused
        // silently.
        if (existing != null && reused != null && clock() - existing.createdAt >= REUSE_TTL_MS) {
          throw ExistingStartException(
              StartRequest(key, existing.requestId, existing.params, hasPrefs),
              leftBehind = existing.leftBehindOf(),
          )
        }
        // With nothing reusable under this key, another key recorded for the same origin blocks a
        // duplicate start.
        if (reused == null && policy == ReuseStart) {
          val sibling = findSibling(originId, key, hasPrefs)
          if (sibling != null) {
            val (siblingKey, siblingEntry) = sibling
            throw ExistingStartException(
                StartRequest(siblingKey, siblingEntry.requestId, siblingEntry.params, hasPrefs),
                true,
                siblingEntry.leftBehindOf(),
            )
          }
        }
        if (reused != null) {
          Triple(reused.first, reused.second, existing)
        } else {
          val value = factory()
          val requestId = UUID.randomUUID().toString()
          val entry =
              CacheEntry(
                  requestId,
                  clock(),
                  HmpJson.encodeToString(serializer, value),
                  originId,
                  false,
                  null,
                  null,
              )
          val encoded = HmpJson.encodeToString(CacheEntry.serializer(), entry)
          // The expected text is only pinned when the slot held something that is being
          // overwritten under the reuse policy, such as an unparseable entry; an empty slot or a
          // replaced readable entry commits unconditionally.
          val expectedCurrent =
              if (raw == null || policy != ReuseStart && parseEntry(raw) != null) null else raw
          saveEntry(key, encoded, hasPrefs, expectedCurrent, (policy as? ReplaceStart)?.previous)
          Triple(requestId, value, null)
        }
      }

  /** Runs [block] for [request] and forgets or marks the recorded entry according to the outcome. */
  @Throws(HmpException::class, ExistingStartException::class)
  suspend fun <T> runStart(
      request: StartRequest,
      block: suspend () -> T,
  ): T {
    try {
      val result = block()
      forget(request.key, request.requestId, request.persistent)
      return result
    } catch (error: HmpException) {
      // Outcome unknown: the entry stays so a retry reuses the same request id.
      if (error.code == "timeout" || error.code == "not_connected") {
        throw error
      }
      // The remote state moved on, so this request id will never apply and is dropped.
      if (error.changedRevision != null) {
        forget(request.key, request.requestId, request.persistent)
        throw error
      }
      if (error.code == "conflict") {
        throw error
      }
      if (error.code == "invalid_params") {
        // The computer already saw this request id, so the failure is reported as a conflict
        // instead of retrying.
        if (error.message.orEmpty().contains("request_id reused")) {
          hmpError("conflict", "That start already went through on the computer.")
        }
      }
      // Nothing started remotely, so forgetting lets the next attempt mint a new id.
      if (error.startedNothing()) {
        forget(request.key, request.requestId, request.persistent)
        throw error
      }
      // The entry is kept and marked so later lookups can show the failure.
      if (error.code == LEFT_BEHIND_TRANSPORT.error.code) {
        recordFailure(request.key, request.persistent, request.requestId, error)
        throw ExistingStartException(request, leftBehind = StartFound.LeftBehind(error))
      }
      throw error
    }
  }

  /**
   * Starts [plan] under a key derived from its SHA-256, reusing or minting the request id first and then sending
   * under that request id's lock.
   */
  suspend fun startOrReuse(
      plan: String,
      hasPrefs: Boolean,
      serializer: KSerializer<Any>,
      factory: () -> Any,
      onReplay: suspend (Any?) -> Any?,
      onResult: suspend (Any?) -> Any?,
      policy: StartPolicy,
      originId: String,
      send: suspend (StartRequest, Any) -> Any?,
  ): Any {
    // Equal plans map to the same key; e.g. 16 digest bytes become 32 hex characters after
    // take(32).
    val digest = MessageDigest.getInstance("SHA-256").digest(plan.toByteArray(Charsets.UTF_8))
    val key = digest.joinToString("") { "%02x".format(it) }.take(32)
    val previous = (policy as? ReplaceStart)?.previous
    val reserved =
        if (previous == null) {
          reserve(key, hasPrefs, policy, originId, serializer, factory)
        } else {
          // Holding the previous request's lock keeps it from being sent while it is replaced.
          withKeyLock(previous.requestId) {
            reserve(key, hasPrefs, policy, originId, serializer, factory)
          }
              ?: hmpError(
                  "unavailable",
                  "That start is waiting for the computer's answer, so nothing was done. Try again in a moment.",
              )
        }
    val (requestId, value, existing) = reserved
    val request = StartRequest(key, requestId, HmpJson.encodeToString(serializer, value), hasPrefs)
    // The request id's lock keeps a reused id from being sent twice at once; if the lock is not
    // entered, it is already in flight.
    var entered = false
    val result =
        withKeyLock(requestId) {
          entered = true
          runStart(request) {
            val reply = send(request, value)
            if (existing != null) onReplay(reply) else onResult(reply)
          }
        }
    if (entered) return result ?: Unit
    hmpError(
        "unavailable",
        "This start is already waiting for the computer to answer, so it wasn't sent again.",
    )
  }

  companion object {
    /** Age after which a recorded entry is no longer reused silently. */
    private const val REUSE_TTL_MS = 86_400_000L

    /** Keys under this prefix hold unreadable copies and are never matched as siblings. */
    private const val UNREADABLE_PREFIX = "unreadable/"

    private fun parseEntry(raw: String): CacheEntry? =
        runCatching { HmpJson.decodeFromString(CacheEntry.serializer(), raw) }.getOrNull()

    /** Materialize a leftBehind entry back into its [StartFound.LeftBehind]. */
    private fun CacheEntry.leftBehindOf(): StartFound.LeftBehind? = if (!leftBehind) null else (errorMessage
        ?.let { StartFound.LeftBehind(HmpException("left_behind", it, errorData)) } ?: LEFT_BEHIND_TRANSPORT)
  }
}
