package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.WorkspaceTab

/*
 * The settings pages' pieces under the names the first commit's pages call them by (SettingsPage,
 * NotificationSettingsContent, WorkspaceSettingsContent): the page header with its way back, the
 * section labels, the glass cards and surfaces, the option and switch rows. Each compiled-style
 * member takes (…, composer, changed[, defaults]); a set bit of `defaults` gives that argument its
 * default.
 */

/**
 * Draws a first-commit column content in this column: a ComposableLambda (which Kotlin's cast to a
 * function type would take for its first arity, two) or a compiled lambda class.
 */
@Composable
internal fun ColumnScope.ColumnBody(content: Any) {
    if (content is ComposableLambda) content.invoke(this, currentComposer, 0) else Content(content as Function3<*, *, *, *>)
}

/** A settings page's header: the way back to [crumb], the page's [title] and what it is for. */
@Composable
fun SettingsHeader(crumb: String, title: String, subtitle: String, onBack: () -> Unit) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    Column(Modifier.fillMaxWidth().padding(start = 8.dp, end = 20.dp, top = 8.dp)) {
        TextButton(onBack) { Text("‹ $crumb", color = colors.accent, style = type.label) }
        Column(Modifier.padding(start = 12.dp)) {
            Text(title, color = colors.textPrimary, style = type.display)
            Text(subtitle, color = colors.textSecondary, style = type.body)
        }
    }
}

/** SettingsHeader in the compiled calling style; the pages call it by either name. */
open class SectionHeader {
    companion object {
        @JvmStatic fun render(crumb: String, title: String, subtitle: String, onBack: Function0<Unit>, composer: Composer, changed: Int) =
            withComposer(composer) { SettingsHeader(crumb, title, subtitle, onBack) }
        @JvmStatic fun header(crumb: String, title: String, subtitle: String, onBack: Function0<Unit>, composer: Composer, changed: Int) =
            render(crumb, title, subtitle, onBack, composer, changed)
    }
}

class ScreenParts : SectionHeader()

/** A small capitals label over a card (defaults bit 1: no modifier). */
open class SectionLabel {
    companion object {
        @JvmStatic fun render(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = withComposer(composer) {
            val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
            Text(text, base.padding(start = 30.dp, end = 20.dp, top = 20.dp, bottom = 8.dp),
                color = LocalAppColors.current.textMuted, style = LocalAppTypography.current.overline)
        }
        @JvmStatic fun label(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
            render(text, modifier, composer, changed, defaults)
    }
}

/** A glass card of rows: the theme's card fill inside a hairline border, in [shape], with no padding of its own. */
@Composable
fun SettingsCard(modifier: Modifier, shape: Shape, content: @Composable ColumnScope.() -> Unit) {
    val theme = LocalAppTheme.current
    Column(modifier.clip(shape).background(theme.cardBackground()).border(1.dp, theme.colors.border, shape), content = content)
}

open class SectionCard {
    companion object {
        @JvmStatic fun render(modifier: Modifier, shape: Shape, content: Any, composer: Composer, changed: Int, defaults: Int) =
            withComposer(composer) { SettingsCard(modifier, shape) { ColumnBody(content) } }
        @JvmStatic fun card(modifier: Modifier, shape: Shape, content: Any, composer: Composer, changed: Int, defaults: Int) =
            render(modifier, shape, content, composer, changed, defaults)
    }
}

/** A switch row: [icon], [title] and [summary], and the switch, which the whole row toggles. */
@Composable
fun SettingsSwitchRow(icon: ImageVector?, title: String, summary: String?, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    Row(
        Modifier.fillMaxWidth().toggleable(checked, enabled, Role.Switch, onChange).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(20.dp), tint = colors.textSecondary)
            Spacer(Modifier.width(14.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = if (enabled) colors.textPrimary else colors.textMuted, style = type.body)
            if (summary != null) Text(summary, color = colors.textMuted, style = type.bodySmall)
        }
        // The first commit's switch, showing the state only: the row toggles it.
        WidgetHelpers.toggleSwitch(checked, null, Modifier, enabled, currentComposer, 0, 0)
    }
}

/** A row that opens something: [title], what it is now ([value]) and an arrow. */
@Composable
fun SettingsNavRow(title: String, value: String?, icon: ImageVector? = null, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(20.dp), tint = colors.textSecondary)
            Spacer(Modifier.width(14.dp))
        }
        Text(title, Modifier.weight(1f), color = colors.textPrimary, style = type.body)
        if (value != null) Text(value, color = colors.textMuted, style = type.bodySmall)
        Text("  ›", color = colors.textMuted, style = type.body)
    }
}

/** One choice of a list of options ([SettingOption]): its label and, when it is the selected one, a mark. */
@Composable
fun SettingsOptionRow(label: String, icon: ImageVector?, selected: Boolean, onSelect: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onSelect).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(20.dp), tint = colors.textSecondary)
            Spacer(Modifier.width(14.dp))
        }
        Text(label, Modifier.weight(1f), color = colors.textPrimary, style = LocalAppTypography.current.body,
            fontWeight = if (selected) FontWeight.SemiBold else null)
        if (selected) Text("✓", color = colors.accent)
    }
}

/** A row that shows a setting's [title] and [value] and, once tapped, its choices ([content]) under it. */
@Composable
fun SettingsPickerRow(title: String, value: String?, icon: ImageVector? = null, content: @Composable ColumnScope.() -> Unit) {
    var open by rememberSaveable(title) { mutableStateOf(false) }
    SettingsNavRow(title, value, icon) { open = !open }
    if (open) Column(Modifier.padding(start = 16.dp), content = content)
}

/** One choice of a setting: the value it sets, its label and its icon. */
class SettingOption(@JvmField val value: Any?, @JvmField val label: String, @JvmField val icon: ImageVector?)

/** The options of a setting as rows with hairlines between them, [selected] marked; picking one hands its value to [onSelect]. */
@Composable
fun SettingsOptionList(options: List<SettingOption>, selected: Any?, onSelect: (Any?) -> Unit) {
    Column(Modifier.selectableGroup()) {
        options.forEachIndexed { index, option ->
            if (index > 0) HorizontalDivider(color = LocalAppColors.current.divider)
            SettingsOptionRow(option.label, option.icon, option.value == selected) { onSelect(option.value) }
        }
    }
}

/**
 * The settings rows in the compiled calling style, as WorkspaceSettingsContent calls them: a titled
 * section of rows, the option lists, a switch row, a hairline.
 */
object SettingsComponents {
    @JvmStatic fun section(title: String, subtitle: String?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            SectionLabel.render(title.uppercase(), null, currentComposer, 0, 2)
            SettingsCard(Modifier.fillMaxWidth().padding(horizontal = 14.dp), AppShapes.card) {
                if (defaults and 2 == 0 && subtitle != null) {
                    Text(subtitle, Modifier.padding(16.dp), color = LocalAppColors.current.textMuted, style = LocalAppTypography.current.bodySmall)
                }
                ColumnBody(content)
            }
        }

    @JvmStatic fun optionList(options: List<SettingOption>, selected: Any?, modifier: Modifier?, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        withComposer(composer) { SettingsOptionList(options, selected) { onSelect.invoke(it) } }

    @JvmStatic fun tabOptionList(options: List<SettingOption>, selected: Any?, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        optionList(options, selected, null, onSelect, composer, changed)

    @JvmStatic fun switchRow(icon: ImageVector?, title: String, summary: String?, checked: Boolean, disabled: Boolean, onChange: Function1<Boolean, Any?>, composer: Composer, changed: Int) =
        withComposer(composer) { SettingsSwitchRow(icon, title, summary, checked, !disabled) { onChange.invoke(it) } }

    /** The haptics and vibrate marks; the art is missing: AppIcons' placeholder. */
    @JvmStatic fun vibrationIcon(): ImageVector = AppIcons.vibration

    /** A row that shows a setting's [title] and [subtitle] and, once tapped, its choices ([content]); defaults bit 2: no [trailing]. */
    @JvmStatic fun pickerRow(icon: ImageVector?, title: String, trailing: String?, subtitle: String, content: Any, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) { SettingsPickerRow(title, subtitle, icon) { ColumnBody(content) } }

    @JvmStatic fun separator(inset: Boolean, composer: Composer, changed: Int) =
        withComposer(composer) { HorizontalDivider(Modifier.padding(start = if (inset) 50.dp else 0.dp), color = LocalAppColors.current.divider) }
}

/** A padded glass surface over [content] (defaults bit 3: no glow spots). */
@Composable
fun SettingsSurface(modifier: Modifier, shape: Shape, padding: PaddingValues, content: @Composable ColumnScope.() -> Unit) =
    SettingsCard(modifier, shape) { Column(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(4.dp), content = content) }

/**
 * A three-argument composable content (scope, composer, changed) as the compiled classes write it:
 * their body is named apply.
 */
interface ComposableContent : Function3<Any?, Any?, Any?, Any?> {
    fun apply(scope: Any?, composer: Any?, changed: Any?): Any?

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = apply(scope, composer, changed)
}

/**
 * The settings rows' writes (WorkspaceSettingsContent's option lists and switches): the picked
 * value goes into the settings that [graph] keeps. Kinds: 2 haptics, 3 the terminal cursor, 5 the
 * terminal bell, 6 the tab a workspace opens on, 7 the terminal's scrollback.
 */
class SettingsLambda(private val graph: AppGraph, private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        graph.settings.change()({ s: AppSettings ->
            when (kind.toInt()) {
                2 -> s.copy(haptics = value as Boolean)
                3 -> s.copy(cursorStyle = value as CursorStyle)
                5 -> s.copy(bell = value as BellMode)
                6 -> s.copy(defaultTab = value as WorkspaceTab?)
                else -> s.copy(scrollback = value as Int)
            }
        })
    }
}

/** What each workspace tab is called (the settings' tab picker, the workspace's tab bar). */
object GroupKeys {
    /** A workspace's status bucket (WorkspaceUtils.deriveStatus), as the workspace screen orders its host's workspaces. */
    @JvmStatic fun deriveStatus(workspace: com.privinix.mobile.protocol.Workspace): BucketRef = WorkspaceUtils.deriveStatus(workspace)
    @JvmStatic fun tabLabel(tab: WorkspaceTab): String = when (tab) {
        WorkspaceTab.Agent -> "Chat"
        WorkspaceTab.Diff -> "Diff"
        WorkspaceTab.Files -> "Files"
        WorkspaceTab.Preview -> "Preview"
        WorkspaceTab.Terminal -> "Terminal"
        WorkspaceTab.Events -> "Events"
    }
}

/** Each workspace tab's icon; the art is missing: AppIcons' placeholders. */
object TabIcons {
    @JvmStatic fun iconFor(tab: WorkspaceTab): ImageVector = AppIcons.tabs[tab.ordinal]
}

/** The settings' "Open workspaces on" icon, built once by its first caller and kept here. */
object Flow4 {
    @JvmField var viewSidebarIcon: ImageVector? = null
}

/** An icon path's default fill: black, which the icon's tint replaces. */
object IconColors {
    @JvmField val defaultFill: Long = ColorForwarders.BLACK
}
