package unnamed

import kotlin.math.max

object   VersionCompare{
        @JvmField val RESERVED_TAGS = setOf("pair", "token.rotate")

    /** Display name of an agent harness. */
    fun agentDisplayName(h: AgentHarness): String = when (h) {
        AgentHarness.Claude -> "Claude Code"
        AgentHarness.Codex -> "Codex"
        AgentHarness.OpenCode -> "OpenCode"
        AgentHarness.Other -> "Agent"
    }


    /** Runs [action] if present, then [onDone]. When [action] throws, the failure is returned and [onDone] is not called. */
    suspend operator fun invoke(action: (suspend () -> Unit)?, onDone: () -> Unit): Throwable? {
        if (action == null) {
            onDone()
            return null
        }
        // Cancellation is also caught here and returned as a failure.
        val failure = runCatching { action() }.exceptionOrNull()
        if (failure != null) {
            return failure
        }
        onDone()
        return null
    }
    /** SemVer-ish compare: numeric components compared as Int, missing ones count as 0. */
fun fetchHostInfo(a: String, b: String): Int {
        val pa = versionParts(a)
        val pb = versionParts(b)
        val n = max(pa.size, pb.size)
        for (i in 0 until n) {
            val x = pa.getOrElse(i) { 0 }
            val y = pb.getOrElse(i) { 0 }
            val cmp = x.compareTo(y)
            if (cmp != 0) return cmp
        }
        return 0
    }

    /** Drops a leading "v" and any "-" or "+" suffix, then splits on '.'; non-numeric parts become 0. */
fun versionParts(v: String): List<Int> = v.trim()
        .removePrefix("v")
        .substringBefore('-')
        .substringBefore('+')
        .split('.')
        .map { it.toIntOrNull() ?: 0 }

}
