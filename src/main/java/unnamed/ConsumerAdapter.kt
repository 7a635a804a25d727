/*
 * Adapts one callback to many call sites: the tag fixed at construction picks the cast applied to
 * each incoming value and what the consumer is handed.
 */
package unnamed

import com.privinix.mobile.protocol.DiffFile
import com.privinix.mobile.protocol.ForemanRules

// Casts the argument according to the tag and forwards it to the consumer,
// mostly wrapped in an event object.
class ConsumerAdapter(
    private val consumer: Callback?,
    private val tag: Byte,
) : Callback {
    override fun invoke(o: Any?): Any? {
        when (tag) {
            0 -> consumer!!.invoke(
                ContextUsageLambda(
                    o as Float,
                    1,
                ),
            )
            1 -> consumer!!.invoke(FlagUpdateLambda(1, o as Boolean))
            2 -> {
                // Tag 2 forwards only the file's path, wrapped in a path event, not the file
                // itself.
                val path = (o as DiffFile).path
                consumer!!.invoke(PathEvent(path))
            }
            3 -> consumer!!.invoke(o as String)
            4 -> {
                val probe = o as ForemanRules
                // Tag 4 is the only branch with a result other than Unit: the consumer's reply is
                // cast to a list of strings and used to copy the rules object.
                return (o as ForemanRules).copy(consumer!!.invoke(probe) as List<kotlin.String>)
            }
            5 -> {
                // Tag 5 is the only branch that tolerates a null consumer; every other branch
                // throws on null.
                if (consumer != null) {
                    consumer.invoke(o as String)
                }
            }
            // Tags 6 to 12 each map to a fixed, non-sequential flag id; any unmatched tag falls to
            // id 6.
            6 -> consumer!!.invoke(FlagUpdateLambda(7, o as Boolean))
            7 -> consumer!!.invoke(FlagUpdateLambda(9, o as Boolean))
            8 -> consumer!!.invoke(FlagUpdateLambda(13, o as Boolean))
            9 -> consumer!!.invoke(FlagUpdateLambda(10, o as Boolean))
            10 -> consumer!!.invoke(FlagUpdateLambda(8, o as Boolean))
            11 -> consumer!!.invoke(FlagUpdateLambda(12, o as Boolean))
            12 -> consumer!!.invoke(FlagUpdateLambda(11, o as Boolean))
            else -> consumer!!.invoke(FlagUpdateLambda(6, o as Boolean))
        }
        return Unit
    }
}
