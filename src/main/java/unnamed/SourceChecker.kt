/*
 * Picks a SyncConfig call by action code: 0 refreshes and returns false; any other value syncs,
 * returning Unit.
 */
package unnamed

private class SourceChecker(
    private val action: Byte,
    private val onBack: SyncConfig,
) {

    suspend fun run(): Any =
        when (action.toInt()) {
            0 -> {
                onBack.refresh()
                false
            }
            else -> {
                onBack.sync()
                Unit
            }
        }
}
