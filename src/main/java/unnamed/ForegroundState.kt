package unnamed

/** Whether the app is in the foreground; LifecycleRegistration keeps it current. */
object ForegroundState {
    @JvmField @Volatile var inForeground: Boolean = false
}
