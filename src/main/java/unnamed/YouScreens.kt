@file:JvmName("YouScreenKt")

package unnamed

import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.foremanRules
import com.privinix.mobile.protocol.foremanRulesChanged
import com.privinix.mobile.protocol.orNewer

/*
 * The You route (NavGraphContent's YouRouteContent kind 1): the user's page (SettingsViews), built
 * from the paired computers' live state and audit and the settings, and the pages it opens: appearance (the
 * first commit's SettingsPage), notifications and security, each written through SettingsStore.
 */

/** The foreman's rules by their titles. */
class RuleSet(@JvmField val rules: List<String>)

/**
 * The security row's two figures as the You page's settings rows (ScreenComposable's default kind) read them: the
 * device token's age in days (null: not known) and the audit log's entries today.
 */
open class Lever(@JvmField val ageDays: Int?, @JvmField val auditToday: Int)

/** The security row's two figures: the device token's age in days and the audit log's entries today. */
class NumberPair(@JvmField val first: Int, @JvmField val second: Int) : Lever(first, second)

/** What the You page's settings rows (ScreenComposable's default kind) read: the notification preset (null: custom), the security figures (null: not known) and the theme. */
open class SettingsOverview(@JvmField val alertPreset: AlertPreset?, @JvmField val tokenInfo: Lever?, @JvmField val theme: ThemeMode)

/**
 * What the You page shows: the paired computers, the foreman's rules (null: no host that runs the
 * foreman had its rules read, and the page leaves its section out), the notification preset
 * (null: custom), the quiet hours (null: off), the token's age and today's audit entries (null:
 * not known), the theme and the app's version.
 */
class SettingsSnapshot(
    @JvmField val computers: List<ComputerSummary>,
    @JvmField val rules: RuleSet?,
    @JvmField val notifications: Requirement?,
    @JvmField val quietHours: String?,
    @JvmField val security: NumberPair?,
    theme: ThemeMode,
    @JvmField val version: String,
) : SettingsOverview(notifications, security, theme)

/** Where the You page's rows lead: the first commit's settings rows' four and its no-computers state's Pair (CardRenderer's), and the rest. */
class YouActions(
    onNotifications: () -> Unit,
    onSecurity: () -> Unit,
    onAudit: () -> Unit,
    onAppearance: () -> Unit,
    @JvmField val onSettings: () -> Unit,
    onPair: () -> Unit,
    @JvmField val onComputer: (String) -> Unit,
    @JvmField val onForeman: () -> Unit,
) : CardRenderer(onNotifications, onSecurity, onAudit, onAppearance, onPair)

/** What a theme mode is called on the You page's Appearance row (themeLabel). */
object ThemeNames {
    @JvmStatic fun label(mode: ThemeMode): String = themeLabel(mode)
}

/** The Appearance row's icon, built once from the first commit's path and kept here. */
object ContrastIconCache {
    @JvmField var contrast: ImageVector? = null
}

/** The Notifications row's icon (material's Notifications). */
object GlassPanel {
    @JvmStatic fun bellIcon(): ImageVector = Icons.Filled.Notifications
}

/** A time of day given in minutes after midnight, as "22:00". */
fun timeOfDay(minutes: Int): String = String.format("%02d:%02d", minutes / 60, minutes % 60)

/**
 * The You page's snapshot of [sessions] (each host's live state), the Foreman [rules] each host holds (by host id), the
 * [security] figures (null: not known) and [settings].
 */
fun youSnapshot(sessions: List<HostSession>, rules: Map<String, ForemanRules>, security: NumberPair?, settings: AppSettings): SettingsSnapshot {
    val computers = sessions.map { session ->
        val agents = session.state.workspaces.flatMap { it.agents }
        // The fullest of the agents' plan windows; the percent is cut, so 79.9 reads as 79.
        val used = agents.flatMap { it.limits?.windows.orEmpty() }.maxOfOrNull { it.usedPercent }
        val name = session.host.hostName
        ComputerSummary(
            session.host.hostId, name, session.connection is ConnectionState.Online, agents.size, used?.toInt(),
            name.contains("book", true) || name.contains("laptop", true),
        )
    }
    // The foreman's section shows only when the rules of a paired host that offers the foreman were read: its rules by their names.
    val foremen = sessions.filter { "foreman" in it.state.snapshot.host.features && it.host.hostId in rules }
    val foreman = if (foremen.isNotEmpty()) RuleSet(foremen.flatMap { rules[it.host.hostId]?.rules.orEmpty() }.map { it.name }) else null
    val quiet = if (settings.quietHours) timeOfDay(settings.quietStart) + " \u2013 " + timeOfDay(settings.quietEnd) else null
    return SettingsSnapshot(computers, foreman, Requirement.matching(settings), quiet, security, settings.theme, "0.7.0")
}

/** The first commit's rows' ways when the page is drawn without them (the design gallery's sample): none. */
private val NO_ACTIONS = CardRenderer({}, {}, {}, {}, {})

@Composable
private fun YouGroup(title: String, content: @Composable ColumnScope.() -> Unit) {
    SectionLabel.render(title, null, currentComposer, 0, 2)
    SettingsCard(Modifier.fillMaxWidth().padding(horizontal = 14.dp), AppShapes.card, content)
}

/** A computer's row: its name, and whether it is online, with how many agents and how full their plans are; it opens the computer's page. */
@Composable
private fun ComputerRow(computer: ComputerSummary, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    val state = if (!computer.online) "Offline" else buildString {
        append("Online \u00b7 ").append(computer.agents).append(if (computer.agents == 1) " agent" else " agents")
        if (computer.limitPercent != null) append(" \u00b7 ").append(computer.limitPercent).append("% of plan used")
    }
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(computer.name, color = colors.textPrimary, style = type.body)
        Text(state, color = if (computer.online) colors.textSecondary else colors.textMuted, style = type.bodySmall)
    }
}

/** The You page: the computers, the foreman's rules, the settings' rows and the version. */
@Composable
fun YouPage(snapshot: SettingsSnapshot, actions: YouActions?, modifier: Modifier) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    Column(modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState()).padding(bottom = 32.dp)) {
        Text("You", Modifier.padding(start = 20.dp, top = 16.dp), color = colors.textPrimary, style = type.display)
        YouGroup("COMPUTERS") {
            if (snapshot.computers.isEmpty()) {
                // The first commit's empty state (ScreenComposable kind 18): No computers yet, and its Pair a computer.
                Column(Modifier.padding(16.dp)) { ScreenComposable(actions ?: NO_ACTIONS, colors, 18).invoke(this, currentComposer, 0) }
            }
            snapshot.computers.forEachIndexed { index, computer ->
                if (index > 0) HorizontalDivider(color = colors.divider)
                ComputerRow(computer) { actions?.onComputer?.invoke(computer.hostId) }
            }
            if (actions != null && snapshot.computers.isNotEmpty()) {
                HorizontalDivider(color = colors.divider)
                SettingsNavRow("Pair a computer", null, onClick = actions.onPair)
            }
        }
        val foreman = snapshot.rules
        if (foreman != null) {
            YouGroup("FOREMAN") {
                Text(if (foreman.rules.isEmpty()) "No rules yet" else foreman.rules.joinToString("\n"),
                    Modifier.fillMaxWidth().clickable { actions?.onForeman?.invoke() }.padding(16.dp),
                    color = colors.textSecondary, style = type.body)
            }
        }
        YouGroup("SETTINGS") {
            // The first commit's rows (ScreenComposable's default kind): Notifications, Security, Audit log, Appearance.
            ScreenComposable(snapshot, actions ?: NO_ACTIONS, 19).invoke(this, currentComposer, 0)
            HorizontalDivider(color = colors.divider)
            SettingsNavRow("Settings", null) { actions?.onSettings?.invoke() }
        }
        Text("Droidtty " + snapshot.version, Modifier.padding(start = 20.dp, top = 24.dp), color = colors.textMuted, style = type.bodySmall)
    }
}

/**
 * The You page in the compiled calling style (snapshot, actions, modifier, a flag nothing here
 * reads; defaults bit 1: no actions, bit 3: the flag's default), as the design gallery's entries
 * call it with their sample snapshot.
 */
object SettingsViews {
    @JvmStatic fun render(snapshot: SettingsSnapshot, actions: YouActions?, modifier: Modifier?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) { YouPage(snapshot, if (defaults and 2 != 0) null else actions, modifier ?: Modifier) }
}

/**
 * The security page's rows as the first commit's ScreenComposable kind 11 reads them: today's audit
 * entries (null: not known), crash reports, whether the phone has a screen lock, the app lock,
 * high-risk confirmation and screen privacy.
 */
open class PrivacySettings(
    @JvmField val auditCountToday: Int?,
    @JvmField val crashReports: Boolean,
    @JvmField val screenLockAvailable: Boolean,
    @JvmField val appLock: Boolean,
    @JvmField val confirmHighRisk: Boolean,
    @JvmField val screenPrivacy: Boolean,
)

/** What the security page's rows (ScreenComposable kind 11) do: the audit log opens, each switch hands on its new value. */
open class FlagsHolder(
    @JvmField val onAudit: () -> Unit,
    @JvmField val onCrashReports: (Boolean) -> Unit,
    @JvmField val onAppLock: (Boolean) -> Unit,
    @JvmField val onConfirmHighRisk: (Boolean) -> Unit,
    @JvmField val onScreenPrivacy: (Boolean) -> Unit,
)

/** The settings' rows in the compiled calling style that ScreenComposable kind 11 uses. */
object SwitchRow {
    /** A switch row; defaults bit 6: enabled (its default, true). */
    @JvmStatic fun switchRow(icon: ImageVector?, title: String, summary: String?, checked: Boolean, onChange: Function1<Boolean, Unit>,
                             modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) { SettingsSwitchRow(icon, title, summary, checked, if (defaults and 64 != 0) true else enabled) { onChange(it) } }

    /** A row that opens something, with what it is now ([value]). */
    @JvmStatic fun navRow(changed: Int, onClick: Function0<Unit>, composer: Composer, icon: ImageVector?, extra: Any?, title: String, value: String?) =
        withComposer(composer) { SettingsNavRow(title, value, icon) { onClick() } }
}

/** The line between a settings card's rows. */
object NotificationSpacer {
    @JvmStatic fun divider(changed: Int, composer: Composer) = SettingsComponents.separator(false, composer, changed)
}

/** The security rows' icons, whose art is missing (placeholders, AppIcons). */
object Glyphs {
    @JvmStatic fun auditIcon(): ImageVector = AppIcons.audit
    @JvmStatic fun lockIcon(): ImageVector = AppIcons.lock
}

/** The high-risk row's icon (a placeholder, AppIcons). */
object IconGlyphs {
    @JvmStatic fun shieldIcon(): ImageVector = AppIcons.shield
}

/** Icons that a row builds once from the first commit's path and keeps here. */
object ImageHolder {
    @JvmField var visibilityOff: ImageVector? = null
}

/** The default fill type of an icon's path (non-zero). */
object ResourceIds {
    @JvmField val DEFAULT_FILL: Int = 0
}

/**
 * The security page: the first commit's (SettingsPage's mode 1) PAIRED DEVICES (ThreadItemKt.ThreadItem rows, each
 * removed from every computer it is paired with), the token card (Rotate token rotates it on each online computer)
 * and the rows (the app lock behind the system's own unlock, high-risk confirmation, screen privacy, crash reports,
 * the audit log), over the hosts' devices and audit ([hosts]). A device's Remove asks first, as the first commit's
 * sheet (ThreadItemKt.ActionSheet, out of the build) does.
 */
@Composable
private fun SecurityPage(settings: AppSettings, auditToday: Int?, hosts: List<HostSecurity>, online: List<String>, onChange: (Any?) -> Unit,
                         onAudit: () -> Unit, onReload: () -> Unit, onBack: () -> Unit) {
    val activity = LocalMainActivity.current
    val container = LocalAppContainer.current
    val scope = rememberCoroutineScope()
    val lockAvailable = remember { activity.canAuthenticate() }
    val rotated = remember { mutableStateOf<String?>(null) }
    val rotateCount = remember { mutableIntStateOf(0) }
    var rotating by remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf<Any?>(null) }
    val privacy = PrivacySettings(auditToday, settings.crashReports, lockAvailable, settings.biometricLock, settings.biometricForHighRisk, settings.screenPrivacy)
    // The devices: none while no computer is online, not read yet (null) until one answers.
    val devices = if (online.isEmpty()) emptyList() else if (hosts.isEmpty()) null else deviceGroups(hosts)
    val state = TokenState(privacy, AuditFeeds.daysSincePairing(hosts), online.isNotEmpty(), rotating, rotated.value, devices)
    val config = SessionConfig(
        onBack,
        {
            scope.launch {
                rotating = true
                try { rotateTokens(online, container, rotated, mutableStateOf(false), rotateCount) } finally { rotating = false }
                onReload()
            }
        },
        onAudit,
        { on: Boolean -> onChange({ s: AppSettings -> s.copy(crashReports = on) }) },
        // Turning the lock on or off asks for the unlock first; only a passed unlock changes it.
        { on: Boolean ->
            activity.requestBiometricAuth(if (on) "Turn on the app lock" else "Turn off the app lock", null) { unlocked ->
                if (unlocked == true) onChange({ s: AppSettings -> s.copy(biometricLock = on) })
            }
        },
        { on: Boolean -> onChange({ s: AppSettings -> s.copy(biometricForHighRisk = on) }) },
        { on: Boolean -> onChange({ s: AppSettings -> s.copy(screenPrivacy = on) }) },
    )
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Content(SettingsPage(0f, config, state, colors, pending))
    }
    (pending.value as? DeviceGroup)?.let { group ->
        ConfirmDialog(if (group.current) "Remove this phone?" else "Remove ${group.name}?",
            "It can't reach " + group.entries.joinToString(", ") { it.pairingName } + " until it is paired again.", "Remove", { pending.value = null }) {
            pending.value = null
            scope.launch {
                val pairing = DevicePairing(container)
                rotated.value = AuditFeeds.removeFromDevices(group, { computer -> pairing.revoke(PairingRequest(computer.pairingId, computer.deviceId)) }) { onReload() }
            }
        }
    }
}

/**
 * The You route: the You page over the paired computers and the settings, and the pages its rows
 * open; [onOpenSettings] opens the Settings route, [onPair] pairing.
 */
@Composable
fun YouScreen(onOpenSettings: () -> Unit, onPair: () -> Unit, onComputer: (String) -> Unit, onForeman: () -> Unit) {
    val container = LocalAppContainer.current
    val store = container.settings
    val settings = currentSettings(store)
    val sessions by container.sessionHub.sessions.collectAsState()
    val onChange = store.change()
    var page by rememberSaveable { mutableStateOf("") }
    // The Foreman's rules of each online host that runs it, read once and followed as they change.
    val rules = remember { mutableStateMapOf<String, ForemanRules>() }
    for (session in sessions) {
        val link = container.hosts.linkFor(session.host.hostId)
        if (link == null || "foreman" !in session.state.snapshot.host.features || session.connection !is ConnectionState.Online) continue
        key(session.host.hostId) {
            LaunchedEffect(link) {
                runCatching { link.foremanRules() }.onSuccess { rules[session.host.hostId] = rules[session.host.hostId].orNewer(it) }
                link.events.collect { incoming ->
                    incoming.event.foremanRulesChanged()?.let { rules[session.host.hostId] = rules[session.host.hostId].orNewer(it) }
                }
            }
        }
    }
    // Each online host's devices and audit (device.list, audit.list, HostStateLoader), read once: the first commit's
    // AuditFeeds makes the security figures of them (the token's age, today's audit entries).
    val security = remember { mutableStateMapOf<String, HostSecurity>() }
    var reload by remember { mutableIntStateOf(0) }
    for (session in sessions) {
        val link = container.hosts.linkFor(session.host.hostId)
        if (link == null || session.connection !is ConnectionState.Online) continue
        key(session.host.hostId) {
            LaunchedEffect(link, reload) { security[session.host.hostId] = HostStateLoader(container, session).invoke(this) }
        }
    }
    val hostsSecurity = security.values.toList()
    val auditToday = if (hostsSecurity.isEmpty()) null else AuditFeeds.countToday(AuditFeeds.buildItems(hostsSecurity))
    val figures = AuditFeeds.daysSincePairing(hostsSecurity)?.let { NumberPair(it.days, auditToday ?: 0) }
    val back = { page = "" }
    // The audit log is on each computer's page: the first paired computer's opens.
    val openAudit = { sessions.firstOrNull()?.let { onComputer(it.host.hostId) }; Unit }
    BackHandler(page.isNotEmpty(), back)
    when (page) {
        "appearance" -> Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
            Content(SettingsPage(0f, back, settings, onChange, null))
        }
        "notifications" -> {
            val context = LocalContext.current
            val enabled = remember(settings) { container.notifications.canPostNotifications() }
            // Turned off in Android: its page of this app's notifications.
            val openSystemSettings = {
                context.startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.packageName))
            }
            val colors = LocalAppColors.current
            Column(Modifier.fillMaxSize().background(colors.background)) {
                Content(NotificationSettingsContent(0f, back, enabled, settings, colors, openSystemSettings, onChange, context))
            }
        }
        "security" -> SecurityPage(settings, auditToday, hostsSecurity,
            sessions.filter { it.connection is ConnectionState.Online }.map { it.host.hostId }, onChange, openAudit, { reload++ }, back)
        else -> {
            val snapshot = remember(sessions, rules.toMap(), figures, settings) { youSnapshot(sessions, rules, figures, settings) }
            YouPage(snapshot, YouActions({ page = "notifications" }, { page = "security" }, openAudit, { page = "appearance" }, onOpenSettings, onPair, onComputer, onForeman), Modifier)
        }
    }
}
