/*
 * Builds and parses app links to one host's workspace, agent or terminal. toUri writes the path
 * segments h/host/w/…/a/… and the query pairs, percent-encoding each value through LinksKt. parse
 * reads them back through LinksKt.splitUri. forEvent and forProgram build links from an event's
 * payload or from a program's terminal. eventId stays on the object but is never written into the
 * URI, so it does not survive a round trip.
 */
package com.privinix.mobile.protocol

/**
 * A link into one host's workspace, agent, approval, question or terminal, in the app's own
 * scheme: `<scheme>://h/<host>/w/<workspace>/a/<agent>?approval=|question=|tab=|terminal=`.
 */
data class DeepLink(
    val hostId: String,
    val workspaceId: String? = null,
    val agentId: String? = null,
    val tab: WorkspaceTab? = null,
    val approvalId: String? = null,
    val questionId: String? = null,
    val terminalId: String? = null,
    val eventId: String? = null,
) {
    /** The tab to open: the given one, else the terminal's or the agent's when the link names one. */
    val effectiveTab: WorkspaceTab?
        get() = tab ?: when {
            // Terminal wins over agent: terminalId "t1" with agentId "a1" and no tab gives
            // Terminal.
            terminalId != null -> WorkspaceTab.Terminal
            approvalId != null || questionId != null || agentId != null -> WorkspaceTab.Agent
            else -> null
        }

    /**
     * Workspace always comes before agent; an agent without a workspace gives h/<host>/a/<agent>,
     * which parse still reads.
     */
    fun toUri(): String {
        val path = StringBuilder(LinksKt.SCHEME).append("h/").append(LinksKt.pctEncode(hostId))
        workspaceId?.let { path.append("/w/").append(LinksKt.pctEncode(it)) }
        agentId?.let { path.append("/a/").append(LinksKt.pctEncode(it)) }
        // Only an explicit tab is written, not effectiveTab.
        val query = listOfNotNull(
            approvalId?.let { "approval" to it },
            questionId?.let { "question" to it },
            tab?.let { "tab" to it.wire },
            terminalId?.let { "terminal" to it },
        )
        // With no query pairs, no '?' is added.
        if (query.isNotEmpty()) path.append('?').append(query.joinToString("&") { formatParam(it) })
        return path.toString()
    }

    companion object {
        /**
         * Only the value is percent-encoded; the key is written as it is.
         */
        fun formatParam(param: Pair<String, String>): CharSequence = param.first + "=" + LinksKt.pctEncode(param.second)

        /** Reads a `h/` link; null for anything else. */
        fun parse(uri: String): DeepLink? {
            val raw = LinksKt.splitUri(uri) ?: return null
            if (raw.authority != "h") return null
            val segments = raw.segments
            val hostId = segments.firstOrNull() ?: return null
            // Segments after the host are read as key/value pairs, so ["h1","w","ws1","a","ag1"]
            // gives w→ws1 and a→ag1. A trailing key with no value gives null.
            fun segment(key: String): String? = segments.drop(1).chunked(2).firstOrNull { it[0] == key }?.getOrNull(1)
            // The first pair with the key wins, and an empty value counts as absent.
            fun query(key: String): String? = (raw.query.firstOrNull { it.first == key }?.second as String?)?.takeIf { it.isNotEmpty() }
            // The tab is matched case-insensitively against each wire name; an unknown value gives
            // a null tab while the other fields are still parsed.
            return DeepLink(
                hostId,
                segment("w"),
                segment("a"),
                query("tab")?.let { wire -> WorkspaceTab.values().firstOrNull { it.wire.equals(wire, ignoreCase = true) } },
                query("approval"),
                query("question"),
                query("terminal"),
            )
        }

        /** Where a notification about [event] leads. */
        fun forEvent(hostId: String, event: Event): DeepLink = DeepLink(
            hostId,
            getPayloadWorkspaceId(event),
            getPayloadAgentId(event),
            approvalId = getApproval(event)?.id,
            questionId = getQuestion(event)?.id,
            terminalId = getProgramTerminalId(event),
            eventId = event.id,
        )

        /** The terminal that runs a program. */
        fun forProgram(hostId: String, workspaceId: String?, terminalId: String): DeepLink =
            DeepLink(hostId, workspaceId, tab = WorkspaceTab.Terminal, terminalId = terminalId)
    }
}
