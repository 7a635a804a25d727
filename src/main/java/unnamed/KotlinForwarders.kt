package unnamed

import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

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

/** Kotlin's empty set under the name the decompiled callers read it by (`Default.emptySet`). */
object Default {
    @JvmField
    val emptySet: Set<Nothing> = emptySet()
}

/** kotlinx-coroutines' MutableStateFlow(value) under the callers' facade name. */
object StateFlowFactoryKt {
    @JvmStatic
    fun createStateFlow(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(value)
}

/** Kotlin's function types and Flow/FlowCollector under the names the Kotlin callers use. */
typealias NoArgFunction = () -> Any?
typealias OneArgFunction = (Any?) -> Any?
typealias TwoArgFunction = (Any?, Any?) -> Any?
typealias BiCallback = (Any?, Any?) -> Any?
typealias Flow2 = kotlinx.coroutines.flow.Flow<Any?>
typealias FlowCollector2 = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** Function0 under the name the Kotlin callers implement and cast to (`: Action`, `as Action`); Function1's, Callback, is Callback.java. */
typealias Action = () -> Any?

/** kotlin.Unit under the names the Kotlin callers read it by. */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit

    @JvmField
    val instance: Unit = Unit
}

/** Intrinsics.areEqual under the callers' holder name. */
object ObjectEquality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** kotlinx-serialization's JsonElement helpers (jsonObject, JsonPrimitive(String), intOrNull) under the callers' holder name. */
object JsonFactory {
    @JvmStatic
    fun asObject(element: kotlinx.serialization.json.JsonElement): kotlinx.serialization.json.JsonObject =
        element.jsonObject

    @JvmStatic
    fun primitive(value: String?): kotlinx.serialization.json.JsonPrimitive = kotlinx.serialization.json.JsonPrimitive(value)

    @JvmStatic
    fun intOrNull(primitive: kotlinx.serialization.json.JsonPrimitive): Int? =
        primitive.intOrNull
}

/** FlowCollector<T> under the name EventDispatcher implements. */
typealias EffectFlow<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** kotlin.jvm.internal.Ref.ObjectRef (a mutable box a lambda writes through) under the callers' name, with `value` for `element`. */
class ValueRef {
    @JvmField
    var value: Any? = null
}

/** The stdlib's index-overflow error (CollectionsKt.throwIndexOverflow) under the callers' holder name. */
object IndexErrors {
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** kotlin.text's StringsKt functions for the Kotlin callers that call them as functions; some Java callers too, where the arguments differ. */
object TextFunctions {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    // contains(other, ignoreCase) (the floor's search)
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    // split$default with only the delimiters given (PrivinixUiHelpers.breadcrumbs)
    @JvmStatic fun split(text: CharSequence, delimiters: CharArray, mask: Int): List<String> = text.split(*delimiters)
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    // substringBefore(delimiter) (PrivinixUiHelpers.groupByTerminal's record root)
    @JvmStatic fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
    // trimEnd(chars) (the file viewer's folder, PrivinixUiHelpers.fileViewerScreen)
    @JvmStatic fun trimEndChars(text: String, vararg chars: Char): String = text.trimEnd(*chars)
    // take(n) (the ship result screen's short commit, PrivinixUiHelpers.gitActionResultScreen)
    @JvmStatic fun take(n: Int, text: String): String = text.take(n)
}

/** kotlin.collections' CollectionsKt functions for the Kotlin callers (plus) and for joinToString$default's mask. */
object CollectionFunctions {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> plus(items: Collection<T>, item: T?): List<T> = items + (item as T)
    /** joinToString$default: [separator] (", " with bit 1 of [mask]) and [transform] (none with bit 32) given, no prefix or postfix. */
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> Any?)?, mask: Int): String =
        items.joinToString(if (mask and 1 != 0) ", " else separator ?: "", prefix ?: "", postfix ?: "",
            transform = if (mask and 32 != 0 || transform == null) null else { item -> transform.invoke(item).toString() })
}

/** kotlin.collections.IntIterator under the name the decompiled callers cast a collection's indices to. */
abstract class IntIteratorBase : IntIterator() {
    companion object {
        /** A collection's indices (Kotlin's `indices`), iterated as an IntIteratorBase. */
        @JvmStatic
        fun indices(items: Collection<*>): Iterable<Int> = Iterable {
            object : IntIteratorBase() {
                private var next = 0
                override fun hasNext() = next < items.size
                override fun nextInt() = next++
            }
        }
    }
}

/** Compose's SnapshotStateSet (a set that recomposes its readers) as ApprovalUi builds it. */
class SnapshotSet : MutableSet<Any?> by androidx.compose.runtime.snapshots.SnapshotStateSet<Any?>()

/** kotlin.collections.setOf(vararg) under the name WorkspaceScreenKt builds its tabs by: a set in the given order. */
object ArraySets {
    @JvmStatic fun setOf(elements: Array<out Any?>): Set<Any?> = elements.toSet()
}

/** kotlin.collections' ArraysKt functions as the decompiled callers call them. */
object ArrayFunctions {
    /** filterNotNull: the array's items that aren't null, in order. */
    @JvmStatic fun <T : Any> filterNotNull(items: Array<out T?>): ArrayList<T> = items.filterNotNullTo(ArrayList())
}

/** kotlin's mapOf, under the name AgentScreensKt's MODEL_LABELS calls it by. */
object Maps {
    @JvmStatic fun a0(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(*pairs)
}

/** kotlin.collections' count overflow (a count past Int.MAX_VALUE), under the name UploadStateTracker calls it by. */
object CollectionErrors {
    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}
