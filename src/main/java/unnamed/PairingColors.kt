package unnamed

/** The colours of the pairing screens' buttons and marks, each a packed Color. */
class PairingColors(
    @JvmField val iconTint: Long,
    @JvmField val mutedColor: Long,
    @JvmField val linkColor: Long,
)
