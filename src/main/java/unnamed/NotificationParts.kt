package unnamed

import androidx.compose.runtime.Composer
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
class FilterLambda(private val onChange: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(label: Any?, value: Any?): Any? {
        val on = value as Boolean
        onChange.invoke({ s: AppSettings ->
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
}

/** The prompt cache switch's icon (a placeholder, AppIcons). */
object ChangeViews {
    @JvmStatic fun cacheIcon(): ImageVector = AppIcons.cached
}

/** The Sounds and channels row's icon (a placeholder, AppIcons). */
object MiscUi {
    @JvmStatic fun soundsIcon(): ImageVector = AppIcons.sounds
}
