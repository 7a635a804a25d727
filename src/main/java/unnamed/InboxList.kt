package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.ui.nav.WorkspaceRoute
import java.time.Instant

/*
 * The pieces the inbox list (WorkspaceSectionsRenderer) names and the first commit lacks: its rows'
 * contents, its two empty items and the header and count text of its title (InboxSection).
 */

/** A pending entry's row of the inbox list: its card (ApprovalCard) at the age [queryState] holds; a tap selects its link. */
class PendingApprovalItem(
    @JvmField val groupKeys: List<*>,
    @JvmField val app: AppGraph,
    @JvmField val workspace: WorkspaceRoute?,
    @JvmField val compact: Boolean,
    @JvmField val select: Function1<Any?, Any?>,
    @JvmField val queryState: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val request = groupKeys[index as Int] as ApprovalRequest
        ApprovalCard(
            request, queryState.value as Instant, compact, app.hostLink(request.hostId), { select(request.deepLink) },
            Modifier.padding(top = 10.dp), workspace?.matches(request.deepLink) == true,
        )
    }
}

/** Kind 2: a history entry's row of the inbox list (HistoryRow); a tap selects its link. ApprovalItemRenderer's kind 2 under the name the list calls (out of the build). */
class ListRowContent(@JvmField val items: List<*>, @JvmField val select: Function1<Any?, Any?>, @JvmField val kind: Byte) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val item = items[index as Int] as HistoryItem
        HistoryRow(item, { select(item.link as DeepLink) }, Modifier)
    }
}

/** The inbox list's two empty items: nothing at all yet, and nothing pending above the history. */
object InboxLambdas {
    @JvmField
    val EMPTY_CONTENT: @Composable LazyItemScope.() -> Unit = {
        ComposeComponents.emptyState(
            AppIcons.allClear, "All clear", "Approvals and questions land here first, then failures and finished work.",
            null, null, currentComposer, 432, 24,
        )
    }

    @JvmField
    val CLEAR_CONTENT: @Composable LazyItemScope.() -> Unit = { InboxEmpty(Modifier.animateItem()) }
}

/** A section's heading: its [eyebrow] (the section's name) over its [title]. */
object SectionHeaders {
    @JvmStatic
    fun header(eyebrow: String, title: String, subtitle: String?, compact: Boolean, trailing: Any?, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            Column(Modifier.fillMaxWidth().padding(top = if (compact) 8.dp else 16.dp, bottom = 4.dp)) {
                Text(eyebrow, color = colors.muted, style = typography.label)
                Text(title, color = colors.text, style = typography.title)
                if (subtitle != null) Text(subtitle, color = colors.muted, style = typography.bodySmall)
            }
        }
}

/** The compiled callers' outlined string helpers. */
object CodegenHelpers {
    /** A count and the words after it ("2 things are waiting on you"). */
    @JvmStatic
    fun plural(count: Int, words: String): String = count.toString() + words
}
