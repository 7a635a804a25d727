@file:JvmName("ProtocolUiKt")
@file:JvmMultifileClass

package unnamed

/** The notification preset whose kinds are exactly the ones the settings turn on, or null (custom). */
fun findMatchingEntry(settings: AppSettings): EntryMatch? = Requirement.matching(settings)
