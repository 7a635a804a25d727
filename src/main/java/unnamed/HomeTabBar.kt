package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Workspace
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// What HomeTabs.HomeTabsContent (the gallery's home tab entries, G.01 to G.07) calls and the first commit
// lacks, written from that caller: the tab bar over the tab's content, its restart lambda, and the scope
// its content gets.

/**
 * The renderer of the home screen's cards; [q] is its tab bar. As the You page's settings rows (ScreenComposable's
 * default kind, and its no-computers state, kind 18) read it, it is also where those lead (YouActions is one).
 */
open class CardRenderer(
    @JvmField val onNotifications: () -> Unit,
    @JvmField val onSecurity: () -> Unit,
    @JvmField val onAudit: () -> Unit,
    @JvmField val onAppearance: () -> Unit,
    @JvmField val onPair: () -> Unit,
) {
    companion object {
        /**
         * The home screen's tab bar, drawn over the tab's content at [modifier]'s place: the four home tabs
         * (AppNavKt's Tab), [tab] the one shown; a tab tapped is handed to [onSelect]. [onAction], [first]
         * and [second] are taken as the caller hands them (HomeTabsContent gives no-ops and nulls).
         */
        @JvmStatic
        fun q(
            tab: Tab, onSelect: Function1<Any?, Any?>?, onAction: Function0<Any?>?, modifier: Modifier, first: Any?, second: Any?,
            composer: Composer, changed: Int, defaults: Int,
        ) = withComposer(composer) {
            val colors = LocalAppColors.current
            Row(
                modifier.background(colors.surface, RoundedCornerShape(28.dp)).padding(horizontal = 8.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                for (entry in Tab.entries) {
                    val selected = entry == tab
                    Text(
                        entry.name,
                        Modifier.background(if (selected) colors.surfaceHighlight else colors.surface, RoundedCornerShape(20.dp))
                            .clickable { onSelect?.invoke(entry) }.padding(horizontal = 14.dp, vertical = 8.dp),
                        color = if (selected) colors.textPrimary else colors.textMuted, fontSize = 13.sp,
                    )
                }
            }
        }

        /**
         * The workspace header card over the files, diff and events tabs (WorkspaceScreenContent): Back to
         * the agent tab ([onBack]), the workspace's name ([onTitle] opens the agent tab too) over its agent
         * ([onAgent] opens the agent drawer), host and "offline" while it is not [online], and Refresh ([onRefresh]);
         * [onMarkReviewed] (the workspace's changes marked reviewed) is taken as the scaffold hands it: the
         * diff tab's own panel offers it as Mark all reviewed.
         */
        @JvmStatic
        fun render(
            workspace: Workspace?, workspaceId: String, agent: Agent?, hostLabel: String?, online: Boolean, tabName: String,
            onBack: Function0<*>, onAgent: Function0<*>, onTitle: Function0<*>, onMarkReviewed: Function0<*>, onRefresh: Function0<*>,
            composer: Composer, changed: Int,
        ) = withComposer(composer) {
            val colors = LocalAppColors.current
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Back", Modifier.clickable { onBack.invoke() }.padding(8.dp), color = colors.accent, fontSize = 14.sp)
                Column(Modifier.weight(1f)) {
                    Text(workspace?.name?.ifBlank { null } ?: workspaceId, Modifier.clickable { onTitle.invoke() },
                        color = colors.textPrimary, fontSize = 16.sp, maxLines = 1)
                    Text(
                        listOfNotNull(agent?.name, hostLabel, if (online) null else "offline").joinToString(" \u00b7 "),
                        Modifier.clickable { onAgent.invoke() }, color = colors.textMuted, fontSize = 12.sp, maxLines = 1,
                    )
                }
                Text("Refresh", Modifier.clickable { onRefresh.invoke() }.padding(8.dp), color = colors.accent, fontSize = 14.sp)
            }
        }
    }
}

/**
 * The restart lambdas the first commit's composables hand their recompose scope, by [kind]: 7 is
 * HomeTabs.HomeTabsContent's (its tab and content), 8 KeyboardShortcuts.ShortcutHelp's (its shortcut list), composed again with the same changed flags.
 */
class RestartLambda(private val kind: Byte, private val changed: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit> {
    private var third: Any? = null
    private var fourth: Any? = null

    /** Kind 14, AgentSearchUi.SectionHeader's: its click, title, leading slot and action column. */
    constructor(kind: Byte, changed: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) : this(kind, changed, first, second) {
        this.third = third
        this.fourth = fourth
    }

    /** Kind 13, AgentSearchUi.SearchResultsSection's: its query, hits, file search state and callbacks. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, kind: Byte) : this(kind, changed, first, second, third, fourth)

    /** Kind 8, KeyboardShortcuts.ShortcutHelp's: its shortcut list. */
    constructor(first: Any?, changed: Int, kind: Byte) : this(kind, changed, first, null)

    override fun invoke(composer: Composer, force: Int) {
        when (kind.toInt()) {
            13 -> AgentSearchUi.SearchResultsSection(first as String, second as SearchHits, third as SearchStatus, fourth as SearchCallbacks,
                composer, BitUtil.updateChangedFlags(changed or 1))
            7 -> HomeTabs.HomeTabsContent(first as Tab, second as t32, composer, BitUtil.updateChangedFlags(changed or 1))
            14 -> AgentSearchUi.SectionHeader(first as Function0<*>, second as String, third as ComposableLambda, fourth as ComposableLambda,
                composer, BitUtil.updateChangedFlags(changed or 1))
            8 -> KeyboardShortcuts.ShortcutHelp(first as ShortcutList, composer, BitUtil.updateChangedFlags(changed or 1))
            20 -> AgentScreensKt.AgentsScreen(first as List<*>, second as String?, third as Function1<*, *>, fourth as Function0<*>,
                composer, BitUtil.updateChangedFlags(changed or 1))
        }
    }
}

/** The scope a home tab's content gets: [item], the modifier its screen takes. */
open class ItemHolder2(@JvmField val item: Modifier)

/** The home tabs' content scope: the screen's modifier keeps [bottom] dp free for the tab bar drawn over it. */
class HomeTabContentScope(bottom: Float) : ItemHolder2(Modifier.padding(bottom = bottom.dp))

/** A content lambda of the compiled callers (t32: scope, composer, changed) running a TriFunction's body. */
class ContentSlot(private val body: TriFunction) : t32 {
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? = body.apply(p1, p2, p3)
}
