package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The names that the notifications page's switches (ScreenContentLambda kind 25) call and the first
 * commit lacks: the rows, the cached icons and the compiled path steps of those icons.
 */

/** The settings card's rows' divider, and two of the switches' icons, built on first use. */
object ListItems {
    @JvmField var gavelIcon: ImageVector? = null
    @JvmField var checkCircleIcon: ImageVector? = null
    @JvmStatic fun divider(changed: Int, composer: Composer) = NotificationSpacer.divider(changed, composer)

    /**
     * A list row (the Foreman's rules card): its title over its subtitle, a value at its end in the accent
     * colour, then [trailing] (a switch); tapping it runs [onClick] when there is one. The icon, badge and
     * flag slots are what the callers leave out.
     */
    @JvmStatic fun row(
        title: String, @Suppress("UNUSED_PARAMETER") icon: ImageVector?, subtitle: String?, @Suppress("UNUSED_PARAMETER") badge: Any?,
        value: String?, @Suppress("UNUSED_PARAMETER") flag: Boolean, onClick: Function0<Unit>?, trailing: ComposableLambda?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = withComposer(composer) {
        val colors = LocalAppColors.current
        val type = LocalAppTypography.current
        Row(Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = colors.textPrimary, style = type.body)
                if (subtitle != null) Text(subtitle, color = colors.textSecondary, style = type.caption)
            }
            if (value != null) Text(value, color = colors.teal, style = type.body)
            trailing?.invoke(currentComposer, 0)
        }
    }
}

/** The settings' switch and link rows in the compiled calling style (SwitchRow's). */
object RowWidgets {
    @JvmStatic fun switchRow(icon: ImageVector?, title: String, summary: String?, checked: Boolean, onChange: Function1<Boolean, Unit>,
                             modifier: androidx.compose.ui.Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        SwitchRow.switchRow(icon, title, summary, checked, onChange, modifier, enabled, composer, changed, defaults)

    @JvmStatic fun linkRow(changed: Int, onClick: Function0<Unit>, composer: Composer, icon: ImageVector?, extra: Any?, title: String, value: String?) =
        SwitchRow.navRow(changed, onClick, composer, icon, extra, title, value)
}

/** The program status switch's filters: one switch a filter (its label and whether it is on), handing [onToggle] the label and the new value. */
object WidgetsKit {
    @JvmStatic fun statusToggles(filters: List<kotlin.Pair<String, Boolean>>, onToggle: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        withComposer(composer) {
            for ((label, on) in filters) SettingsSwitchRow(null, label, null, on, true) { onToggle.invoke(label, it) }
        }
}

/** A program status filter's switch (kind 1): Needs you, Failed or Done, by its label, as a change of the settings. */
class FilterLambda(private val onChange: Function1<Any?, Any?>?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?) -> Any?,
    (Any?, Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    private var projects: ProjectListBody? = null

    /** Its arity as a lambda (a composable lambda's body, with a scope, is called with 3 arguments), as Kotlin's casts read it. */
    override val arity: Int get() = if (projects != null) 3 else 2

    /** ProjectsScreensKt.FilteredProjectList's body over its gradient (ProjectListBody). */
    @Suppress("UNCHECKED_CAST")
    constructor(bottomPadding: Float, catalog: CatalogData, handlers: InteractionHandlers, anyCopilot: Boolean, linked: ArrayList<*>,
        projectFilter: MutableState<*>, projects: ArrayList<*>) : this(null, 0) {
        this.projects = ProjectListBody(bottomPadding, catalog, handlers, anyCopilot, linked, projectFilter as MutableState<Any?>, projects)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = projects!!.draw(composer as Composer)

    override fun invoke(label: Any?, value: Any?): Any? {
        val on = value as Boolean
        onChange!!.invoke({ s: AppSettings ->
            when (label) {
                "Needs you" -> s.copy(notifyProgramBlocked = on)
                "Failed" -> s.copy(notifyProgramError = on)
                else -> s.copy(notifyProgramDone = on)
            }
        })
        return Unit
    }
}

/** Runs of path steps that the notification icons share (compiler-outlined sequences, PathRuns'). */
object ComposeShortcuts {
    @JvmStatic fun startAt(x: Float, y: Float): IconPath = PathRuns.start(IconPath(), x, y)
    @JvmStatic fun startWithLine(x: Float, y: Float, x2: Float, y2: Float): IconPath = PathRuns.startWithLine(IconPath(), x, y, x2, y2)
    @JvmStatic fun relLineLineClose(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) = PathRuns.relativeLineLineAndClose(path, dx, dy, x, y)
    @JvmStatic fun closeMoveLine(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = PathRuns.closeMoveAndLine(path, x, y, x2, y2)
    @JvmStatic fun moveLinesBy(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) = PathRuns.moveAndCorner(path, x, y, dx, dy)
    /** The token card's (ComposeLambda3 kind 4) "Made … on …": the four joined. */
    @JvmStatic fun concat4(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth
    /** The search's agent row's (ComposeLambda3 kind 3) "Send … to … on ": the parts in a builder the row goes on appending to. */
    @JvmStatic fun builder(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
    /** The computer card's header row (ComposeLambda3's default kind) closed, then a Spacer [size] tall (ComposeHelpers'). */
    @JvmStatic fun endWithSpacer(composer: androidx.compose.runtime.Composer, node: Boolean, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        ComposeHelpers.endWithSpacer(composer, node, modifier, size, spacerComposer)
    /** A replace group opened, then a Spacer [size] tall (the discard progress' error line, ComposeLambda3 kind 8; ComposeHelpers'). */
    @JvmStatic fun startGroupWithSpacer(composer: androidx.compose.runtime.Composer, key: Int, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        ComposeHelpers.startGroupWithSpacer(composer, key, modifier, size, spacerComposer)
}

/** The Computer load switch's icon (Outlined.Memory), built on first use. */
object MiscRuntime {
    @JvmField var memoryIcon: ImageVector? = null
}

/** The Bridge updates switch's icon (Outlined.SystemUpdate), built on first use. */
object UpdateIcons {
    @JvmField var systemUpdate: ImageVector? = null
}

/** The Program status switch's icon (a placeholder, AppIcons). */
object TerminalIcons {
    @JvmField val TERMINAL: ImageVector = AppIcons.terminal
    /** The project page's Open a terminal. */
    @JvmStatic fun getTerminalIcon(): ImageVector = TERMINAL
}

/** The prompt cache switch's icon (a placeholder, AppIcons). */
object ChangeViews {
    @JvmStatic fun cacheIcon(): ImageVector = AppIcons.cached
}

/** The Sounds and channels row's icon (a placeholder, AppIcons). */
object MiscUi {
    @JvmStatic fun soundsIcon(): ImageVector = AppIcons.sounds
}

/** A notification preset picked (kind 15): the settings with the preset's kinds on and the others off. */
class DraftAction(private val value: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? {
        val s = current as AppSettings
        val rest = value == Requirement.Everything
        return s.copy(notifyApprovals = true, notifyQuestions = true, notifyFailures = true, notifyPrograms = true,
            notifyProgramBlocked = true, notifyCompletions = rest, notifyProgramError = rest, notifyProgramDone = rest,
            notifyCache = rest, notifyMachine = rest, notifyUpdates = rest)
    }
}

/** A notification preset's row in the preset list: its label, chosen when [selected]. */
object AlertOptionRow {
    @JvmStatic fun show(preset: AlertPreset, selected: Boolean, onSelect: Function0<Unit>, composer: Composer, changed: Int) =
        withComposer(composer) { SettingsOptionRow((preset as Requirement).label, null, selected) { onSelect() } }
}

/**
 * The quiet hours card of the notifications page (ComposeBlock kind 12): the switch, and while it is
 * on the window's start and end, each picked on the phone's time picker; each change goes to [onChange].
 */
@androidx.compose.runtime.Composable
fun QuietHoursCard(onChange: Function1<Any?, Any?>, settings: AppSettings, context: android.content.Context) {
    SettingsSwitchRow(null, "Quiet hours", "Nothing buzzes in this window", settings.quietHours, true) { on ->
        onChange.invoke({ s: AppSettings -> s.copy(quietHours = on) })
    }
    if (settings.quietHours) {
        fun pick(minutes: Int, set: AppSettings.(Int) -> AppSettings) {
            android.app.TimePickerDialog(context, { _, hour, minute -> onChange.invoke({ s: AppSettings -> s.set(hour * 60 + minute) }) },
                minutes / 60, minutes % 60, true).show()
        }
        SettingsNavRow("Starts", timeOfDay(settings.quietStart)) { pick(settings.quietStart) { copy(quietStart = it) } }
        SettingsNavRow("Ends", timeOfDay(settings.quietEnd)) { pick(settings.quietEnd) { copy(quietEnd = it) } }
    }
}

/** The enable card of the notifications page (ActionLambda kind 2), shown while Android keeps them off: [onEnable] opens Android's page. */
@androidx.compose.runtime.Composable
fun EnableNotificationsRow(onEnable: Function0<Any?>) {
    SettingsNavRow("Turn on notifications", "Android keeps them off") { onEnable() }
}

/** The enable card's row in the compiled calling style, for ActionLambda kind 2. */
object NotifyRows {
    @JvmStatic fun enableRow(onEnable: Function0<Any?>, composer: Composer, changed: Int) = withComposer(composer) { EnableNotificationsRow(onEnable) }
}
