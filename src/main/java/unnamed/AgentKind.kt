package unnamed

/** The coding agents a host runs. */
enum class AgentKind {
    Claude,
    Codex,
    OpenCode,
}
