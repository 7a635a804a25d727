package unnamed

/**
 * Remembers the last horizontal position measured at an offset.
 *
 * The key combines the offset, which of the two measurements was asked for,
 * and whether an upstream offset sits at the start or end of its line.
 */
class CursorOffsetCache(private val layout: TextFlowCursor) {
    /**
     * -1 is never produced for non-negative offsets, so the first call always measures.
     */
    private var cachedKey = -1
    private var cachedValue = 0f

    fun measureOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val atBoundary = if (upstream) {
            val line = lineForOffset(layout.textLayout, offset, upstream)
            val lineStart = layout.textLayout.getLineStart(line)
            val lineEnd = layout.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            // Without upstream the boundary flag is always false, so slots 0 and 2 are only used
            // for upstream offsets.
            false
        }
        // Four slots per offset keep keys distinct: offset 5, primary, not at a boundary gives 21.
        val key = offset * 4 + if (primary) {
            if (atBoundary) 0 else 1
        } else {
            if (atBoundary) 2 else 3
        }
        if (cachedKey == key) {
            return cachedValue
        }

        val measured = if (primary) {
            layout.primaryHorizontal(offset, upstream)
        } else {
            layout.secondaryHorizontal(offset, upstream)
        }
        // Uncached calls still return a fresh measurement but leave the previous entry in place.
        if (cache) {
            cachedKey = key
            cachedValue = measured
        }
        return measured
    }
}
