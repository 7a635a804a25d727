package unnamed

internal suspend fun EventScope.forwardEvent(
    event: TaggedEvent,
    handler: EventHandler,
    started: ActiveState,
) {
    // This is set before handling, so it stays true even if handle throws.
    started.value = true
    // Every event kind carries its payload in the same field.
    val payload = when (event.kind) {
        0 -> event.payload
        else -> event.payload
    }
    handler.handle(payload)
}
