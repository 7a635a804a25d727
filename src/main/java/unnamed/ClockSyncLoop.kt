/*
 * Hands the block an OffsetBox between two steps; the second is skipped on null.
 */
package unnamed

class ClockSyncLoop(
    private val block: (OffsetBox) -> Unit
) {
    suspend operator fun ym5.invoke() {
        val down = hh2.p(this)
        down.a()
        block(down.c)
        val up = po5.j(this, ma4.Main)
        up?.a()
    }
}
