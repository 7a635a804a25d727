/*
 * Adapts a delegate flow to a collector. The mode byte picks which delegate type to cast to and
 * which wrapper, with its numeric code, to pass to it. If the delegate is not the type its mode
 * expects, the unchecked cast fails with a ClassCastException when it is used during collect, not
 * when the object is built.
 */
package unnamed

internal class StageDispatcher<C, T>(
    private val delegate: Flow<T>,
    private val mode: Byte,
) : Flow<C> {
    override suspend fun collect(collector: FlowCollector2<C>) {
        when (mode.toInt()) {
            0 -> {
                val block = SuspendBlockRouter(collector, 3)
                (delegate as SuspendTagWrapper<T, FlowCollector2<C>>).runSuspend(block)
            }

            1 -> {
                val router = SuspendBlockRouter(collector, 4)
                (delegate as UpstreamFlow<T, C>).collect(router)
            }

            2 -> {
                // A fresh identity token means only an abort raised by this particular collection
                // is swallowed, which ends it quietly, while aborts from any other collection
                // still propagate.
                val abortTag = Any()
                val counter = Counter()
                try {
                    val block = ConversationFlow(counter, collector, abortTag, 2)
                    (delegate as SuspendTagWrapper<T, FlowCollector2<Any?>>).runSuspend(block)
                } catch (e: CollectAbortedException) {
                    if (e.tag !== abortTag) throw e
                }
            }

            3 -> {
                val block = SuspendBlockRouter(collector, 5)
                (delegate as SuspendTagWrapper<T, FlowCollector2<C>>).runSuspend(block)
            }

            4 -> {
                val dual = Deferred3()
                val dispatcher = EventDispatcher2(dual, collector, 10)
                (delegate as SharedSource<T, Any?>).collect(dispatcher)
            }

            else -> {
                // Every mode above 4 takes this path, so an unlisted mode casts the delegate to
                // ForwardingFlow.
                val router = SuspendBlockRouter(collector, 12)
                (delegate as ForwardingFlow<T, C>).collect(router)
            }
        }
    }
}
