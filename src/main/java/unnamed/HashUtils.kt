package unnamed

/** The hash step of the compiled data classes: (acc + value's hash) * multiplier. */
object HashUtils {
    @JvmStatic fun combineHash(value: Any?, acc: Int, multiplier: Int): Int = BuilderHelpers.combine(value, acc, multiplier)
    /** The same step with the accumulator first, as EntrantChoice calls it. */
    @JvmStatic fun combine(acc: Int, multiplier: Int, value: Any?): Int = BuilderHelpers.combineHash(acc, multiplier, value)
    /** The same steps under the build home actions' names (BuildHomeActions.hashCode): b with the accumulator first, c with the value first. */
    @JvmStatic fun b(acc: Int, multiplier: Int, value: Any?): Int = combine(acc, multiplier, value)
    @JvmStatic fun c(value: Any?, acc: Int, multiplier: Int): Int = combineHash(value, acc, multiplier)
}
