package unnamed

/** Whether the app is in the foreground; LifecycleRegistration keeps it current. */
object ForegroundState {
    @JvmField @Volatile var inForeground: Boolean = false

    /** The (host id, workspace id) and (host id, terminal id) on screen; their notifications are held back. */
    @JvmField val openWorkspace = kotlinx.coroutines.flow.MutableStateFlow<Pair<String, String?>?>(null)
    @JvmField val openTerminal = kotlinx.coroutines.flow.MutableStateFlow<Pair<String, String?>?>(null)

    /** The workspace model's names for them: the workspace on screen, and the host whose terminal is. */
    @JvmField val workspace = openWorkspace
    @JvmField val host = openTerminal
}
