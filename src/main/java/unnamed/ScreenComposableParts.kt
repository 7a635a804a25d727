package unnamed

/*
 * What ScreenComposable's kinds call and the first commit lacks, written from them.
 */

/**
 * A message as ScreenComposable kind 9 draws it: its [quote], whom it went to ([recipient]; [fromYou] when the
 * user sent it) and how long ago ([age], or null).
 */
class GlassHolder(
    @JvmField val quote: String,
    @JvmField val fromYou: Boolean,
    @JvmField val recipient: String,
    @JvmField val age: String?,
)

/** A project as ScreenComposable kind 14's header shows it: its [title] and a subtitle line. */
class ProjectInfo(val title: String, private val subtitleText: String) {
    fun subtitle(): String = subtitleText
}
