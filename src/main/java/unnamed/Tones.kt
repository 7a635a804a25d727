package unnamed

/**
 * How strongly a button stands out. ComposeComponents picks its colours by ordinal: a filled
 * primary, an outlined secondary, a danger tint and plain accent text.
 */
enum class Emphasis { Primary, Secondary, Danger, Text }

/**
 * The tone of an agent card's status line. AgentStatusKt colours it by ordinal: the warning colour,
 * the secondary text colour and the muted colour.
 */
enum class Tone { Needs, Normal, Faint }
