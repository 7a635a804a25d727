/*
 * A two-argument suspend lambda kept as a hand-written state machine that walks `items` and adds
 * entries to `results`. Its `label` field records the resume point: 0 starts the scan, 1 expects a
 * Boolean result and 2 continues the scan. Before each label change it writes the iterator, output
 * list and pending value back to fields so a later resume can restore them.
 */
package unnamed

class NullEntryScanJob(
    private val items: List<*>,
    private val results: ArrayList<Any?>,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), BiCallback {
    private var label: Byte = 0
    private var input: Any? = null
    private var iterator: Iterator<*>? = null
    private var output: MutableList<Any?>? = null
    private var saved: Any? = null

    /**
     * Each invocation gets a fresh job, with the first argument kept as the starting value.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val job = NullEntryScanJob(items, results, completion)
        job.input = value
        return job
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as NullEntryScanJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var current: Any? = result
        val iterator: Iterator<*>?
        val output: MutableList<Any?>?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(current)
                current = input
                output = results
                iterator = items.iterator()
            }
            1 -> {
                val previous = saved
                iterator = this.iterator
                output = this.output
                ResultChecks.throwOnFailure(current)
                // A true result adds a ScanEntry to the output before moving to label 2. A false
                // result restores the value saved before the label change.
                if (current as Boolean) {
                    output!!.add(ScanEntry(1, null))
                    this.output = output
                    this.iterator = iterator
                    saved = null
                    label = 2
                    throw NullPointerException()
                }
                current = previous
            }
            2 -> {
                iterator = this.iterator
                output = this.output
                ResultChecks.throwOnFailure(current)
            }
            else -> {
                // Resuming with any label other than 0, 1 or 2 reports an illegal state.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // An exhausted iterator ends the scan and returns the current value.
        if (!iterator!!.hasNext()) {
            return current
        }
        if (iterator.next() == null) {
            this.output = output
            this.iterator = iterator
            saved = current
            label = 1
            throw NullPointerException()
        }
        Checks.fail()
        return null
    }
}
