package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import com.privinix.mobile.protocol.WorkspaceTab

/*
 * The lambdas that the workspace tab bar (WorkspaceTabBar.TabBar, the first commit's) creates and the
 * first commit lacks, written from that caller.
 */

/**
 * A tab's click: hands the tab of its badge to the bar's onTabSelect. The bar creates it as
 * CallbackLambda(onTabSelect, badge, 11); the first commit's two-argument CallbackLambda
 * (CallbackLambda.kt, out of the build) is another lambda under the same name.
 */
class CallbackLambda(
    @JvmField val onTabSelect: Function1<Any?, Any?>,
    @JvmField val badge: TabBadge,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = onTabSelect.invoke(badge.tab)
}

/** A tab's semantics: selected when it is the bar's selection; its count, and the agent tab's pulse, as its state. */
class TabSemantics(
    private val selected: Boolean,
    private val badge: TabBadge,
    private val pulse: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
        val states = listOfNotNull(if (badge.count > 0) badge.count.toString() else null, if (pulse) "needs you" else null)
        if (states.isNotEmpty()) receiver.stateDescription = states.joinToString(", ")
    }
}

/** The tab bar's restart: TabBar again with the same arguments. */
class TabBarRestart(
    private val badges: java.util.ArrayList<*>,
    private val selection: WorkspaceTab,
    private val pulseAgent: Boolean,
    private val onTabSelect: Function1<Any?, Any?>,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        WorkspaceTabBar.TabBar(badges as java.util.ArrayList<Any?>, selection, pulseAgent, onTabSelect, modifier, composer,
            BitUtil.updateChangedFlags(changed or 1))
    }
}
