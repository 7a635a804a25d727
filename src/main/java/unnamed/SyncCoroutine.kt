package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun gestureTracking(
    session: GestureSession,
    owner: GestureOwner,
    config: GestureConfig,
    time: Long,
    listener: GestureListener,
): suspend GestureScope.() -> Unit = {
    session.state = owner.initialState(config, time)
    session.run(
        { owner.onGesture(session, listener, this) },
        { owner.onGestureEnd(session, config) },
    )
}

/** Looks up the span for [text] and, if the field still shows that text with the same
 * [mapping], applies the mapped span as its selection. */
internal fun selectionSync(
    lookup: SpanLookup,
    text: String,
    revision: Long,
    previous: TextSpan?,
    field: TextFieldSession,
    mapping: OffsetMap,
): suspend CoroutineScope.() -> Unit = {
    val span = lookup.find(text, revision)
    if (span != null) {
        // The span packs start in the high 32 bits and end in the low 32; each end is mapped
        // separately.
        val packed = span.packed
        val mapped = textSpan(
            mapping.map((packed shr 32).toInt()),
            mapping.map((packed and 0xffffffffL).toInt()),
        )
        // Nothing is applied if the field's text or mapping changed during the lookup, or if the
        // mapped span equals the previous one.
        if (mapped != previous && field.current().content.text == text && mapping === field.mapping) {
            field.onChange(TextFieldSession.withSelection(field.current().content, mapped))
            // Recorded after onChange so the next sync can compare against the selection just set.
            field.appliedSelection = mapped
        }
    }
}
