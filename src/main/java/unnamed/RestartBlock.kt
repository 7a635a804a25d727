package unnamed

import androidx.compose.runtime.Composer

/** The restart of a composable of the first commit, by kind: 14, Banners.UpdateBanner (a bridge's name and its update). */
class RestartBlock(private val kind: Byte, private val changed: Int, private val first: Any?, private val second: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = when (kind.toInt()) {
        else -> Banners.UpdateBanner(first as String, second as BridgeUpdate, composer, BitUtil.updateChangedFlags(changed or 1))
    }
}
