package unnamed

/** How a choice chip is filled: plain, or glass with an outline. */
enum class ChipStyle { Plain, Glass, Muted }

/** A count shown on a workspace tab. */
class TabBadge(@JvmField val tab: com.privinix.mobile.protocol.WorkspaceTab, @JvmField val count: Int)

/** The ring drawn round an agent's status icon; its colours follow these ordinals. */
enum class StatusBadge { Needs, Working, Idle, None }
