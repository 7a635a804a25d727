/*
 * Picks one of three calls on cs and outer by marker; unknown markers build four handlers over
 * outer, including two StopHandler instances differing by mode, and pass them to zg1.e.
 */
package unnamed

private suspend fun ModeCoroutine(
    marker: Byte,
    cs: xa4,
    outer: AgentChatKt,
) {
    when (marker.toInt()) {
        0 -> pi2.v(cs, outer)
        1 -> bg3.N(cs, PressHandler(outer, null))
        else -> {
            val startHandler = StartHandler(outer, 0)
            val stopHandler = StopHandler(outer, 0)
            val cancelHandler = StopHandler(outer, 1)
            val valueHandler = ValueHandler(outer, 21)
            zg1.e(cs, startHandler, stopHandler, cancelHandler, valueHandler)
        }
    }
}
