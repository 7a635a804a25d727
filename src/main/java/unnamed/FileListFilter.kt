/*
 * Runs as a suspend block that reloads a workspace's file list into the owner's filesState and
 * filters it by the query. It first sets the state's flag, then requests the list through the host
 * link under a per-workspace key. If that succeeds, it stores the filtered files with the
 * response's source. If it fails, it clears the flag and records a described error.
 */
package unnamed

import com.privinix.mobile.protocol.FilesResult
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FileListFilter(
    private val owner: WorkspaceViewModel,
    private val query: String,
    private val skipUnknown: Boolean,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set before the request, so a resume skips the state update and the request and goes straight
     * to handling the result.
     */
    private var resumed: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return FileListFilter(owner, query, skipUnknown, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>?) as FileListFilter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val jo = owner

        val w = jo.filesState

        val fb: Any? = if (resumed) {
            ResultHelper.throwOnFailure(result)
            (result as Result).value
        } else {
            ResultHelper.throwOnFailure(result)

            var value: LoadState

            do {
                // This compare-and-set loop retries until no concurrent update has replaced the
                // value between the read and the write.
                value = w.getValue() as LoadState

            } while (!w.compareAndSet(value, LoadState.copyState(value, true, null)))

            // cache key of the file list for this workspace
            val key = "files|" + jo.workspaceId
            val serializer = FilesResult.Companion.serializer()
            val block = FilesLambda(jo, null, 1)

            resumed = true

            val response = jo.hosts.request(jo.hostId, key, serializer, block, this)
            if (response === COROUTINE_SUSPENDED) {
                return response
            }
            response
        }

        if (fb !is Failure) {
            val fbB = fb as CachedResult
            // The query is trimmed and lowercased, so a query of " Src " becomes "src" and matches
            // the path "app/SRC/Main.kt" after that path is lowercased too.
            val po = StringUtils2.trim(query).toString().lowercase(Locale.ROOT)

            // An empty query keeps every file, and skipUnknown then drops files whose status is
            // null.
            val co = (fbB.data as FilesResult).files.mapNotNull { a -> if (po.length == 0 || StringUtils2.contains(a.path.lowercase(Locale.ROOT), po, false))
                a else null }.mapNotNull { s -> if (skipUnknown && s.status == null) null else s }

            val oi = LoadState(10, co, null, fbB.source)

            w.update(null, oi)
        }

        // The success branch above never yields an exception here. Only a Failure reaches the
        // error update.
        val e = Result.exceptionOrNull(fb)

        if (e != null) {
            var value: LoadState

            do {
                value = w.getValue() as LoadState

            } while (!w.compareAndSet(value, LoadState.copyState(value, false, ErrorMessages.describe(e))))
        }

        return Unit
    }
}
