package unnamed

/** The one-argument Kotlin function type under the name the compiled lambdas implement. */
interface Lambda1 : (Any?) -> Any?

/** kotlin.PreconditionsKt's outlined throw, under the callers' name. */
object PreconditionsKt {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
