package unnamed

import com.privinix.mobile.protocol.WorkspaceTab

/** Brings the pager to the page of [tab]. */
internal suspend fun showTab(pager: TabPagerState, tab: WorkspaceTab) {
    // Page index is the tab's enum ordinal, so the pager's pages must follow WorkspaceTab's
    // declaration order.
    pager.scrollToPage(tab.ordinal)
}
