package unnamed

/**
 * Runs one of three suspend calls on the store of a [ComposeSession] and returns
 * its result.
 */
class RefreshJob(
    private val owner: ComposeSession,
    private val variant: Byte,
) {
    /**
     * Variant 0 refreshes the store, variant 1 loads its primary source and any other
     * variant loads its secondary source.
     */
    suspend operator fun invoke(): Any? =
        when (variant.toInt()) {
            // The result of each call is returned unchanged to the caller.
            0 -> owner.store().refresh()
            // Variants 1 and 2 cast their source to QuerySource before loading.
            1 -> (owner.store().primary() as QuerySource).load()
            else -> (owner.store().secondary() as QuerySource).load()
        }
}
