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

/**
 * The project picked for a new agent as ScreenComposable kind 0's row shows it: the project's name ([projectName], or
 * none yet) and the computer it is on ([hostName]).
 */
class DeviceInfo(@JvmField val projectName: String?, @JvmField val hostName: String)

/** ProjectsScreensKt.ProjectIcon (a project's mark) under the name ScreenComposable kind 0 calls. */
object ProjectIcon {
    @JvmStatic fun draw(projectName: String, size: Float, cornerRadius: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ProjectsScreensKt.ProjectIcon(projectName, size, cornerRadius, composer, changed, defaults)
}
