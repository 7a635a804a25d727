package unnamed

/** Waits in the given [phase] and returns what the wait produced. */
suspend inline fun EventScope.awaitInPhase(phase: Phase): Any? = Suspension.await(this, phase)

/** Reports every event seen in the initial phase to [callback], without end. */
suspend fun EventScope.observeEvents(callback: Callback) {
    // This loop only stops when the coroutine is cancelled while waiting for the next event.
    while (true) {
        val later = awaitEvent(Phase.Initial)
        // The callback receives the negation of the match, so it gets true when the event does not
        // match.
        callback.invoke(!OutcomeUtil.matches(later))
    }
}

/** Reports every event seen in the initial phase to [listener], without end. */
suspend fun EventScope.observeEvents(listener: StateListener) {
    while (true) {
        val later = awaitEvent(Phase.Initial)
        listener.onChange(!OutcomeUtil.matches(later))
    }
}
