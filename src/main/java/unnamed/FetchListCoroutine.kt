/*
 * Stores the host list in mem only when caching and prefetching are both enabled; any failure
 * stores an empty list instead.
 */
package unnamed

suspend fun fetchListCoroutine(caching: Boolean, prefetchEnabled: Boolean, graph: AppGraph, listKey: String, mem: MutableState2<List<Any?>>) {
    if (!caching || !prefetchEnabled) return
    mem.value = kotlin.runCatching {
        graph.hostRepository.invokeWhenOnline<List<Any?>>(listKey, ttlMs = 15_000L) {
            shellListHosts(it)
        }
    }.getOrDefault(emptyList())
}
