/*
 * Runs one of two resume steps, chosen by kind: a ResumeScope is prepared, classified on its text
 * and selection, then marked ready; a SessionScope is awaited, classified on its current attempt,
 * then marked finished.
 */
package unnamed

internal class ResumeStartLambda(
    private val kind: Int,
    private val payload: Any,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Kind 0 needs a ResumeScope payload and any other kind needs a SessionScope, or the cast
        // throws.
        if (kind == 0) resumeScope(payload as ResumeScope) else resumeSession(payload as SessionScope)
    }

    private suspend fun resumeScope(scope: ResumeScope) {
        scope.input.prepare()
        scope.classifier?.classify(scope.input.state.snapshot().text, scope.input.state.snapshot().selection)
        scope.input.ready.value = true
    }

    private suspend fun resumeSession(session: SessionScope) {
        session.awaitReady()
        session.current()?.let { (attemptId, selectedToken) -> session.classifier?.classify(attemptId, selectedToken.value) }
        session.finished = true
    }
}
