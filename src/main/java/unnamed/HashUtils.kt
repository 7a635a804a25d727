package unnamed

/** The hash step of the compiled data classes: (acc + value's hash) * multiplier. */
object HashUtils {
    @JvmStatic fun combineHash(value: Any?, acc: Int, multiplier: Int): Int = BuilderHelpers.combine(value, acc, multiplier)
}
