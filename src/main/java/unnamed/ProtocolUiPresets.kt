@file:JvmName("ProtocolUiKt")
@file:JvmMultifileClass

package unnamed

/** The notification preset whose kinds are exactly the ones the settings turn on, or null (custom). */
fun findMatchingEntry(settings: AppSettings): EntryMatch? = Requirement.matching(settings)

/** The You page's Security row's icon (a placeholder, AppIcons: its art is missing). */
fun securityIcon(): androidx.compose.ui.graphics.vector.ImageVector = AppIcons.shield
