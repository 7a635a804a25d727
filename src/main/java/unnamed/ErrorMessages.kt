package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Holder of members that the compiled callers reach as ErrorMessages.*; each family adds its own section.
object ErrorMessages {
    // the line run page's (LineCards) labels: strings joined
    @JvmStatic fun join(first: String?, second: String?): String = first + second
    @JvmStatic fun join4(first: String?, second: String?, third: String?, fourth: String?): String = first + second + third + fourth
    // material: the callers' icon button (MaterialForwarders.kt)
    @JvmStatic
    fun iconButton(
        icon: ImageVector, contentDescription: String?, onClick: () -> Unit, modifier: Modifier?, size: Float,
        composer: Composer, changed: Int, mask: Int
    ) = iconButton(icon, contentDescription, onClick, modifier, size, composer, mask)

    @JvmStatic
    fun IconButton(
        icon: ImageVector, contentDescription: String?, onClick: () -> Unit, modifier: Modifier?, size: Float,
        composer: Composer, changed: Int, mask: Int
    ) = iconButton(icon, contentDescription, onClick, modifier, size, composer, mask)

    // material: the glass Decide pane's Close (DecisionComposablesKt.drawStepIndicator)
    @JvmStatic
    fun IconWithLabel(
        icon: ImageVector, contentDescription: String?, onClick: () -> Unit, modifier: Modifier?, size: Float,
        composer: Composer, changed: Int, mask: Int
    ) = iconButton(icon, contentDescription, onClick, modifier, size, composer, mask)

    // material: the Foreman log's Back (modifier, description, onClick, the icon's tint, size); the app's back icon
    @JvmStatic
    fun BackIconButton(
        modifier: Modifier, contentDescription: String?, onClick: () -> Unit, tint: Any?, size: Float, composer: Composer, changed: Int, mask: Int
    ) = iconButton(AppIcons.backIcon(), contentDescription, onClick, modifier, size, composer, 0)

    // layout: LineCards' Spacer steps (its cards stack in Columns: height spacers)
    @JvmStatic fun groupWithSpacer(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) =
        LayoutBase.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)
    @JvmStatic fun endWithSpacer(composer: Composer, node: Boolean, modifier: Modifier, size: Float, spacerComposer: Composer) =
        LayoutBase.endThenHeightSpacer(composer, node, modifier, size, spacerComposer)

    // text: the request's string parameter, or null when absent or not a string (RouteLineTransform)
    @JvmStatic
    fun optString(json: kotlinx.serialization.json.JsonObject, key: String): String? = json.string(key)

    // the workspace model's reports: the error's own message, else the fallback
    @JvmStatic fun describe(fallback: String, error: Throwable): String = errorMessage(fallback, error)
    // the diff's load failure (DiffUploadCoroutine): the error's own message, else its kind
    @JvmStatic fun messageFor(error: Throwable): String = errorMessage(error.javaClass.simpleName, error)
    // text: a failure shown under what failed, "Couldn't open file: No such file" (FileContentLoader, the file viewer)
    @JvmStatic
    fun format(prefix: String, error: Throwable): String = withCause(prefix, error)
    // the Foreman's rules change that failed for an unexpected reason (RulesFetchJob)
    @JvmStatic fun wrap(prefix: String, error: Throwable): String = withCause(prefix, error)

    // the agents widget's card (StatusSummaryUi.launchMainActivity): glance's Box
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun Box(
        modifier: androidx.glance.GlanceModifier = androidx.glance.GlanceModifier,
        contentAlignment: androidx.glance.layout.Alignment? = null,
        content: kotlin.jvm.functions.Function2<*, *, *>,
    ) = androidx.glance.layout.Box(modifier, contentAlignment ?: androidx.glance.layout.Alignment.TopStart) {
        @Suppress("UNCHECKED_CAST")
        if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(androidx.compose.runtime.currentComposer, 0)
        else (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
    }
}

/** What failed, then why: the error's message, or its kind when it has none. */
fun withCause(prefix: String, error: Throwable): String =
    prefix + ": " + errorMessage(error.javaClass.simpleName, error)
