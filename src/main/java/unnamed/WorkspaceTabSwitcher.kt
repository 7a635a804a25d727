/*
 * Moves a tab pager by kind. Kinds 0 and 1 animate one page back or forward, 2 runs a scroll step,
 * and any other kind scrolls to the terminal tab's ordinal.
 */
package unnamed

import com.privinix.mobile.protocol.WorkspaceTab
import kotlinx.coroutines.CoroutineScope

/** Pager moves: previous page, next page, a scroll step, or a jump to the terminal tab. */
class WorkspaceTabSwitcher(
    private val pager: TabPagerState,
    private val kind: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val position = pager.position
                // On page 0, page − 1 is −1, so nothing moves.
                if (position.page.get() - 1 >= 0) StateWatcher.animateToPage(pager, position.page.get() - 1)
            }
            1 -> {
                val position = pager.position
                // On the last page, page + 1 equals pageCount, so the move is skipped.
                if (position.page.get() + 1 < pager.pageCount()) StateWatcher.animateToPage(pager, position.page.get() + 1)
            }
            2 -> StateWatcher.scroll(pager, UserInputSource.Default, ScrollBlock(1.toByte()))
            else -> StateWatcher.scrollToPage(pager, WorkspaceTab.Terminal.ordinal)
        }
    }
}
