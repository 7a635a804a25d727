// Pieces of the glass Decide pane (DecisionComposablesKt, UploadStateTracker) that the first commit
// lacks, written from their callers.
package unnamed

/**
 * The pane's scroll geometry at one placement: the scroll [offset], the [viewport] (packed width
 * and height; the low 32 bits the height scrolled against), the font scale and orientation, and
 * the [index] of the approval it was taken for. DecisionComposablesKt.updateScrollState stores a
 * new one when any of these changed; UploadStateTracker reads the index as [toolbar] and the
 * viewport as [width].
 */
data class PreviewInfo(
    @JvmField val offset: Long,
    @JvmField val viewport: Long,
    @JvmField val fontScale: Float,
    @JvmField val orientation: Int,
    @JvmField val index: Int,
) {
    @JvmField val toolbar: Int = index
    @JvmField val width: Long = viewport
}
