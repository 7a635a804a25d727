@file:JvmName("SettingsScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.WorkspaceTab

/*
 * The Settings route (NavGraphContent's SimpleRouteContent kind 0, which NavRouteContent draws as
 * WidgetHelpers.projectsHeader(openProgramDebug), which the first commit lacks): the first commit's
 * title bar and Supported agents section (ScreenContent3 kinds 26 and 27), the terminal's and the
 * workspaces' settings (WorkspaceSettingsContent's option lists and rows, written through
 * SettingsStore), and the first commit's about lines (WidgetHelpers.aboutFooter), whose version
 * opens the program status debugger. Also here: the appearance page's pieces that SettingsPage calls.
 */

/** The settings as the screens read them, kept by SettingsStore. */
@Composable
internal fun currentSettings(store: SettingsStore): AppSettings {
    val settings by store.settings.collectAsState()
    return settings as AppSettings
}

/**
 * The settings' change as the pages hand it on: a function from the settings to their changed
 * copy, which SettingsStore applies and keeps.
 */
internal fun SettingsStore.change(): (Any?) -> Unit = { change ->
    @Suppress("UNCHECKED_CAST")
    update(change as Function1<Any?, Any?>)
}

/**
 * AppSettings' copy with the named fields changed (the Kotlin callers' form; Java calls the
 * static copy with its masks).
 */
fun AppSettings.copy(
    theme: ThemeMode = this.theme,
    textScale: Float = this.textScale,
    reduceTransparency: Boolean = this.reduceTransparency,
    defaultTab: WorkspaceTab? = this.defaultTab,
    haptics: Boolean = this.haptics,
    notifyApprovals: Boolean = this.notifyApprovals,
    notifyQuestions: Boolean = this.notifyQuestions,
    notifyFailures: Boolean = this.notifyFailures,
    notifyCompletions: Boolean = this.notifyCompletions,
    notifyPrograms: Boolean = this.notifyPrograms,
    notifyProgramBlocked: Boolean = this.notifyProgramBlocked,
    notifyProgramError: Boolean = this.notifyProgramError,
    notifyProgramDone: Boolean = this.notifyProgramDone,
    notifyCache: Boolean = this.notifyCache,
    notifyMachine: Boolean = this.notifyMachine,
    notifyUpdates: Boolean = this.notifyUpdates,
    quietHours: Boolean = this.quietHours,
    quietStart: Int = this.quietStart,
    quietEnd: Int = this.quietEnd,
    terminalFontSize: Float = this.terminalFontSize,
    cursorStyle: CursorStyle = this.cursorStyle,
    scrollback: Int = this.scrollback,
    toolbarKeys: String = this.toolbarKeys,
    bell: BellMode = this.bell,
    biometricLock: Boolean = this.biometricLock,
    biometricForHighRisk: Boolean = this.biometricForHighRisk,
    screenPrivacy: Boolean = this.screenPrivacy,
    diffWrap: Boolean = this.diffWrap,
    enterSends: Boolean = this.enterSends,
    notifications: NotificationLevel = this.notifications,
    dpadVisible: Boolean = this.dpadVisible,
    dpadLocked: Boolean = this.dpadLocked,
    dpadX: Float = this.dpadX,
    dpadY: Float = this.dpadY,
    mirrorFit: String = this.mirrorFit,
    developerMode: Boolean = this.developerMode,
    crashReports: Boolean = this.crashReports,
): AppSettings = AppSettings(
    theme, textScale, reduceTransparency, defaultTab, haptics, notifyApprovals, notifyQuestions, notifyFailures,
    notifyCompletions, notifyPrograms, notifyProgramBlocked, notifyProgramError, notifyProgramDone, notifyCache,
    notifyMachine, notifyUpdates, quietHours, quietStart, quietEnd, terminalFontSize, cursorStyle, scrollback,
    toolbarKeys, bell, biometricLock, biometricForHighRisk, screenPrivacy, diffWrap, enterSends, notifications,
    dpadVisible, dpadLocked, dpadX, dpadY, mirrorFit, developerMode, crashReports,
)

/** The notification level under the name the found host's Continue (DeferredAction2 kind 16) reads. */
val AppSettings.notificationLevel: NotificationLevel get() = notifications

/** What a theme mode is called on the appearance page and the You page. */
fun themeLabel(mode: ThemeMode): String = when (mode) {
    ThemeMode.Light -> "Light"
    ThemeMode.Dark -> "Dark"
    ThemeMode.System -> "System"
}

/** The theme picker's tile (SettingsPage's mode 0): the mode's name, marked while it is the theme. */
object ThemeOptionRow {
    @JvmStatic fun render(mode: ThemeMode, selected: Boolean, modifier: Modifier, onSelect: Function0<Unit>, composer: Composer, changed: Int) =
        withComposer(composer) {
            val colors = LocalAppColors.current
            val shape = AppShapes.medium
            Column(
                modifier.clip(shape).background(if (selected) colors.chipSelectedBackground else colors.surface)
                    .border(if (selected) 2.dp else 1.dp, if (selected) colors.accent else colors.border, shape)
                    .selectable(selected, role = Role.RadioButton, onClick = onSelect).padding(vertical = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(themeLabel(mode), color = if (selected) colors.chipSelectedText else colors.textPrimary,
                    style = LocalAppTypography.current.body, fontWeight = if (selected) FontWeight.SemiBold else null)
            }
        }
}

/** The theme picker's pick (kind 9): hands [handler] the settings' change to [mode]. */
class ThemeAction(private val handler: Function1<Any?, Any?>, private val mode: ThemeMode, @Suppress("unused") private val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        handler.invoke({ settings: AppSettings -> settings.copy(theme = mode) })
    }
}

/**
 * The appearance page's two cards under the theme picker, told apart by the order of the
 * constructor's arguments: (settings, colors, onChange) the see-through glass, (settings, onChange,
 * colors) the text size. Each hands [onChange] the settings' change.
 */
class SettingsSection private constructor(
    private val settings: AppSettings,
    private val onChange: Function1<Any?, Any?>,
    private val textSize: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    constructor(settings: AppSettings, colors: GlassColors?, onChange: Function1<Any?, Any?>) : this(settings, onChange, false)
    constructor(settings: AppSettings, onChange: Function1<Any?, Any?>, colors: GlassColors?) : this(settings, onChange, true)

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = withComposer(composer) {
        if (textSize) {
            Text("Text size", color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.heading)
            SettingsOptionList(TEXT_SIZES, settings.textScale) { scale ->
                onChange.invoke({ s: AppSettings -> s.copy(textScale = scale as Float) })
            }
        } else {
            SettingsSwitchRow(null, "Reduce transparency", "Plain cards instead of glass", settings.reduceTransparency, true) { on ->
                onChange.invoke({ s: AppSettings -> s.copy(reduceTransparency = on) })
            }
        }
    }

    private companion object {
        val TEXT_SIZES = listOf(SettingOption(1.0f, "Default", null), SettingOption(1.15f, "Large", null), SettingOption(1.3f, "Larger", null))
    }
}

/** The settings screen's sections: a label over a card of rows. */
@Composable
private fun SettingsGroup(title: String, content: @Composable ColumnScope.() -> Unit) {
    SectionLabel.render(title.uppercase(), null, currentComposer, 0, 2)
    SettingsCard(Modifier.fillMaxWidth().padding(horizontal = 14.dp), AppShapes.card, content)
}

/** How a scrollback size reads (grouped in the device's locale: "10,000 lines"). */
private fun scrollbackLabel(lines: Int) = String.format("%,d lines", lines)

/** How the terminal bell's setting reads on its row; Visual reads as Flash. */
private val BELLS = listOf(SettingOption(BellMode.Off, "Off", null), SettingOption(BellMode.Vibrate, "Vibrate", null), SettingOption(BellMode.Visual, "Flash", null))

/** The Settings route: its title, the supported agents, the terminal's settings and the about lines. */
@Composable
fun SettingsScreen(onOpenProgramDebug: () -> Unit) {
    val graph = LocalAppContainer.current
    val store = graph.settings
    val settings = currentSettings(store)
    val onChange = store.change()
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState()).padding(bottom = 32.dp)) {
        // The first commit's list items: its title bar (ScreenContent3 kind 26) and its Supported agents
        // section (kind 27). Like the Workspaces section below, they read their item scope only to check it is there.
        ScreenContent3(26).apply(AnimationHolder(), currentComposer, 0)
        ScreenContent3(27).apply(AnimationHolder(), currentComposer, 0)
        // The terminal's cursor, scrollback and bell are WorkspaceSettingsContent's option lists
        // (kinds 0, 1 and 2).
        val state = remember { mutableStateOf(settings) }.apply { value = settings }
        SettingsGroup("Terminal") {
            SettingsPickerRow("Cursor", settings.cursorStyle.name) { ColumnBody(WorkspaceSettingsContent(graph, state, 0)) }
            SettingsComponents.separator(false, currentComposer, 0)
            SettingsPickerRow("Scrollback", scrollbackLabel(settings.scrollback)) { ColumnBody(WorkspaceSettingsContent(graph, state, 1)) }
            SettingsComponents.separator(false, currentComposer, 0)
            SettingsPickerRow("Bell", BELLS.first { it.value == settings.bell }.label) { ColumnBody(WorkspaceSettingsContent(graph, state, 2)) }
        }
        // The Workspaces section (kind 4, which reads its item scope only to check it is there).
        WorkspaceSettingsContent(graph, state, 4).apply(AnimationHolder(), currentComposer, 0)
        // The first commit's about lines: the logo, the version (which opens the program status
        // debugger), the protocol and the tagline.
        WidgetHelpers.aboutFooter(onOpenProgramDebug, currentComposer, 0)
    }
}

/** The app's mark as WidgetHelpers.aboutFooter draws it: AppLogo, [size] dp square. */
object GraphicsHelpers {
    @JvmStatic fun logo(modifier: Modifier?, size: Float, rounded: Boolean, composer: Composer, changed: Int) =
        withComposer(composer) { AppLogo(modifier, size.dp, rounded) }
}

/** The about footer's version tapped (its kind 6): the tap counted, and [onVersionClick] run. */
class TerminalActions(private val onVersionClick: Function0<*>, private val tapCount: MutableState<Int>, @Suppress("unused") private val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        tapCount.value = tapCount.value + 1
        onVersionClick.invoke()
    }
}

/** WidgetHelpers.aboutFooter's restart (its kind 13): the footer again. */
class Slot(private val onVersionClick: Function0<*>, private val changed: Int, @Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = WidgetHelpers.aboutFooter(onVersionClick, composer, BitUtil.updateChangedFlags(changed or 1))
}

/**
 * The Settings list's title (ScreenContent3 kind 26, the first commit's): a title bar, as the program
 * status debugger's (Debugger.topBar) under the name the list calls; defaults bit 4: no way back.
 */
object HeaderViews {
    @JvmStatic fun topBar(title: String, subtitle: String?, onBack: Function0<Unit>?, flag: Boolean, trailing: Any?, composer: Composer, changed: Int, defaults: Int) =
        Debugger.topBar(title, subtitle, if (defaults and 4 != 0) null else onBack, flag, trailing, composer, changed, defaults)
}

/**
 * The Settings list's item that ScreenContent3 kind 27 draws with no arguments, in the
 * (changed, composer) order that only the first commit's WidgetHelpers.supportedAgentsSection, the
 * Settings screen's section without parameters, takes: it is that section.
 */
object SettingsContent {
    @JvmStatic fun render(changed: Int, composer: Composer) = WidgetHelpers.supportedAgentsSection(changed, composer)
}

/** The settings' titled section under the name WidgetHelpers' sections call it (SettingsComponents.section). */
object SettingsSections {
    @JvmStatic fun section(title: String, subtitle: String?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        SettingsComponents.section(title, subtitle, content, composer, changed, defaults)
}

/** The Supported agents section's rows (its kind 13): each agent's mark and name, Shell last. */
class AgentsContent(private val agents: List<*>, @Suppress("unused") private val colors: ArcColors, @Suppress("unused") private val kind: Byte) :
    ComposableContent {
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        agents.forEachIndexed { index, agent ->
            if (index > 0) SettingsComponents.separator(true, currentComposer, 0)
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                AgentIconView(agent as AgentKind, null, 22.dp)
                Text((agent as AgentKind).label, Modifier.padding(start = 12.dp), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body)
            }
        }
    }
}

/** WidgetHelpers.supportedAgentsSection's restart (its kind 7): the section again. */
class SectionRestart(@Suppress("unused") private val kind: Byte, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = WidgetHelpers.supportedAgentsSection(BitUtil.updateChangedFlags(changed or 1), composer)
}
