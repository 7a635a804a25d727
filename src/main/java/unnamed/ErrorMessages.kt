package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Holder of members that the compiled callers reach as ErrorMessages.*; each family adds its own section.
object ErrorMessages {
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

    // text: the request's string parameter, or null when absent or not a string (RouteLineTransform)
    @JvmStatic
    fun optString(json: kotlinx.serialization.json.JsonObject, key: String): String? = json.string(key)
}
