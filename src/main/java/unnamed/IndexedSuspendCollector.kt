package unnamed

/**
 * Sequence body that walks a linked hash table in insertion order, recording each visited
 * slot on [iterator] before yielding the element stored there.
 */
public fun <A> IndexedSuspendCollector(
    wrapper: HashSetView<A>,
    iterator: HashTableIterator<A>,
): suspend SequenceScope<A>.() -> Unit = {
    val links = wrapper.table.links
    var index = wrapper.table.head

    // Int.MAX_VALUE marks the end of the chain
    while (index != Int.MAX_VALUE) {
        // the next slot is packed into bits 31..61 of the link word
        val next = (links[index] shr 31 and 0x7fffffffL).toInt()
        // Set before yielding so the consumer sees the slot of the element it is handed, for
        // example to remove it through the iterator.
        iterator.index = index
        @Suppress("UNCHECKED_CAST")
        yield(wrapper.table.elements[index] as A)
        // The successor was read before the yield, so the walk still advances if that element is
        // removed meanwhile.
        index = next
    }
}
