/*
 * On recomposition, replays one of GitPanelUtils' provider calls with the stored value and
 * content; any kind other than 2 is treated as a single provided value.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes GitPanelUtils.provideNestedContent (kind 1, one value) or provideNestedContents (kind 2, an array). */
class ProviderRestartLambda(
    private val kind: Byte,
    private val changed: Int,
    private val value: Any,
    private val content: TwoArgFunction,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set before updating, as the document's other restart scopes do.
        val flags = BitUtil.updateChangedFlags(changed or 1)
        @Suppress("UNCHECKED_CAST")
        if (kind == 2.toByte()) GitPanelUtils.provideNestedContents(value as Array<ProvidedValue>, content, composer, flags)
        else GitPanelUtils.provideNestedContent(value as ProvidedValue, content, composer, flags)
    }
}
