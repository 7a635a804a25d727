package unnamed

/** The coding agents a host runs; Shell stands for any other program in a pane. */
enum class AgentKind(@JvmField val label: String) {
    Claude("Claude"),
    Codex("Codex"),
    OpenCode("OpenCode"),
    Shell("Shell");

    companion object {
        /** The kind an agent's `kind` names, case and a "privinix:" prefix aside; Shell for any other. */
        fun fromKind(kind: String?): AgentKind {
            val key = kind?.trim()?.lowercase()?.removePrefix("privinix:") ?: return Shell
            return entries.firstOrNull { it.name.lowercase() == key || it.name.lowercase() == key.substringBefore(' ') } ?: Shell
        }

        /** The same, under the mold editor's name for it (MoldEditors.moldPreview, permissionModeLabel). */
        fun parse(kind: String?): AgentKind = fromKind(kind)

        /** The companion as SearchPanel reads it. */
        @JvmField val COMPANION = this
    }
}
