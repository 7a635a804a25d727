/*
 * Runs the spec's command, directory, environment and title on the host link via moldRun, then
 * passes the result to ActionRunner.handleLaunch.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.moldRun

private suspend fun LaunchCoroutine(
    mkt: HostLink,
    mku: Action,
    payload: ActionSet,
    servers: EventSink,
    target: String,
    params: LaunchSpec,
) {
    val result = mkt.moldRun(target, params.command, params.directory, params.environment, params.title)
    ActionRunner.handleLaunch(mku, payload, servers, result)
}
