package com.privinix.mobile.widget

import kotlinx.serialization.Serializable

/**
 * What the home-screen widgets show, saved by WidgetUpdater and read by every widget: the agents of
 * the paired hosts, the approvals and questions waiting on them, and the plans their providers
 * report usage for. [at] is when it was built; [hosts] names the paired hosts.
 */
@Serializable
data class WidgetSnapshot(
    val agents: List<Agent> = emptyList(),
    val asks: List<Ask> = emptyList(),
    val plans: List<Plan> = emptyList(),
    val at: Long = 0,
    val hosts: List<String> = emptyList(),
) : unnamed.Snapshot2() {
    /** One agent; [link] opens it in the app. */
    @Serializable
    data class Agent(val link: String, val name: String, val project: String, val status: String, val host: String)

    /** An approval, or a question when [question] is set, waiting on an agent. */
    @Serializable
    data class Ask(
        val link: String,
        val agent: String,
        val kind: String,
        val project: String,
        val text: String,
        val question: Boolean,
        val highRisk: Boolean = false,
        val options: List<String> = emptyList(),
        val at: String? = null,
    )

    /** A provider's plan and its usage windows, as a host reports them. */
    @Serializable
    data class Plan(val provider: String, val plan: String, val windows: List<Window>)

    /** A plan's usage window, as a host reports it. */
    @Serializable
    data class Window(val id: String, val label: String, val usedPercent: Double, val resetsAt: String? = null)

    companion object {
        /** What tells two snapshots apart for the widgets: everything but the time they were built. */
        fun key(snapshot: WidgetSnapshot): WidgetSnapshot = snapshot.copy(at = 0)
    }
}
