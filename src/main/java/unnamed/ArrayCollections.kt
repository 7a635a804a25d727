package unnamed

/** kotlin.collections' array helpers under the callers' holder name. */
object ArrayCollections {
    @JvmStatic
    fun filterNotNull(items: Array<out Any?>): List<Any> = items.filterNotNull()
}
