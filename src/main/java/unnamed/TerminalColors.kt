package unnamed

/**
 * The terminal view's colours (ARGB): text, background and cursor. As the Kotlin default-argument
 * calls pass it, bit i of [defaults] leaves the i-th colour at its default.
 */
class TerminalColors(foreground: Int, background: Int, cursor: Int, defaults: Int) {
    @JvmField val foreground = if (defaults and 1 != 0) -0x191919 else foreground
    @JvmField val background = if (defaults and 2 != 0) -0xefeff0 else background
    @JvmField val cursor = if (defaults and 4 != 0) this.foreground else cursor
}
