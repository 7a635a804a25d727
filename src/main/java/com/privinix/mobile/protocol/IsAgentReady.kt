/*
 * The primary agent is ready once its execution state is known and is neither Starting nor
 * Disconnected. A missing workspace, agent or state gives false.
 */
package com.privinix.mobile.protocol

fun isAgentReady(state: PrivinixState, workspaceId: String?): Boolean {
    val primary = state.workspace(workspaceId)?.primaryAgent
    val execution = primary?.execution
    return execution != null && execution != ExecutionState.Starting && execution != ExecutionState.Disconnected
}
