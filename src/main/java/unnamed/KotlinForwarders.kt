package unnamed

/** The one-argument Kotlin function type under the name the compiled lambdas implement. */
interface Lambda1 : (Any?) -> Any?

/** Kotlin's marker of read-only collections and iterators under the name the decompiled classes implement. */
interface IteratorMarker : kotlin.jvm.internal.markers.KMappedMarker

/** Kotlin's empty list under the name the decompiled callers read it by. */
object EmptyCollection {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}

/** Iterable.joinToString with its defaults, under the name and argument order of the decompiled callers. */
object Joiner {
    @JvmStatic
    fun join(separator: String, items: Iterable<Any?>, transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator, transform = transform)
}


/** kotlin.PreconditionsKt's outlined throw, under the callers' name. */
object PreconditionsKt {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
