/*
 * Resolves the line through the overview screens, then asks the start cache for a
 * LineStartResponse under a key built from the workspace fields, the resolved id, the values and
 * the current flag.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Line

internal suspend fun startLineSuspend(link: HostLink, line: Line, cache: StartCache, params: Workspace2, values: Map<*, *>, disabled: Boolean, policy: StartPolicy, resolver: LineResolver, lineState: MutableState2, flagState: MutableState2, callback: Function2<*, *, *>) {
    val resolved = OverviewScreens.resolveLine(resolver, lineState, link, line)
    val id = resolved.id
    // The flag's current value is part of the key, so each flag setting gets its own entry. The
    // cast throws if the value is not a Boolean.
    val key = "line.start|" + params.a + "|" + id + "|" + params.d + "|" + values + "|" + (flagState.value as Boolean)
    cache.fetch(
        key,
        !disabled,
        LineStartResponse.serializer(),
        StateLambda(resolved, params, values, flagState, 6.toByte()),
        LinkCall(link, null, 1.toByte()),
        WorkspaceCall(params, callback, null, 0.toByte()),
        policy,
        "line.start|" + params.a + "|" + params.d,
        LinkWorkspaceCall(link, params, callback, null, 0.toByte())
    )
}
