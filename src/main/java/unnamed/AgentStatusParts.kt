package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** The floor's filter tabs in AgentStatusKt.StatusTabs' order: an iterator over Status.entries as it walks them. */
class StatusIterator(private val entries: List<*>, @JvmField val kind: Byte) : Iterator<Any?> {
    private var index = 0
    override fun hasNext(): Boolean = index < entries.size
    override fun next(): Any? = entries[index++]
}

/** StatusTabs' restart: composes the tabs again with the same arguments. */
class StatusTabsUpdate(
    private val dashboard: Dashboard,
    private val selected: Status,
    private val onSelect: Function1<Status, Unit>,
    private val modifier: Modifier,
    private val compact: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentStatusKt.StatusTabs(dashboard, selected, onSelect, modifier, compact, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/**
 * A draw callback in one colour, picked by kind: kind 6 outlines an unselected filter tab (StatusTabs)
 * with a 1 dp line round its pill.
 */
class ColorLambda(@JvmField val color: Long, @JvmField val kind: Byte) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (kind.toInt()) {
            6 -> with(scope) {
                val line = 1.dp.toPx()
                drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(size.height / 2), style = Stroke(line))
            }
        }
    }
}

/** AgentStatusKt.AgentListItems' restart (the floor's line rows), which the first commit names and lacks. */
class AgentListItemsUpdate(
    private val items: List<*>,
    private val selectedKey: String?,
    private val onClick: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentStatusKt.AgentListItems(BitUtil.updateChangedFlags(changed or 1), onClick, composer, selectedKey, items)
}

/** AgentStatusKt.AgentPanel's restart (the floor), which the first commit names and lacks. */
class AgentPanelUpdate(
    private val dashboard: Dashboard,
    private val status: Status,
    private val onSelect: Function1<*, *>,
    private val name: String?,
    private val onAction: Function1<*, *>,
    private val label: GroupLabel,
    private val items: List<*>,
    private val detail: String?,
    private val mode: Int,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentStatusKt.AgentPanel(dashboard, status, onSelect, name, onAction, label, items, detail, mode, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/**
 * A draw callback over the theme's colours, picked by kind (the first commit names it and lacks it): kind 2 is
 * the start button's backdrop (AgentStatusKt.StartAgentButton), the accent fading to teal, faint enough for
 * the button's accent label.
 */
class GradientDrawLambda(@JvmField val colors: GlassColors, @JvmField val kind: Byte) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (kind.toInt()) {
            2 -> scope.drawRect(Brush.linearGradient(listOf(Color(colors.accent.toULong()).copy(alpha = 0.16f), Color(colors.teal.toULong()).copy(alpha = 0.08f))))
        }
    }
}
