package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

// Holder of members that the compiled callers reach as ImageKt.*; each family adds its own section.
class ImageKt : ClickableModifiers() {
    companion object {
        /** material3's Icon, as AgentScreensKt.AgentsScreen names it (its check mark). */
        @JvmStatic
        fun a(icon: androidx.compose.ui.graphics.vector.ImageVector, description: String?, modifier: Modifier?, tint: Long,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = IconViews.Icon(icon, description, modifier, tint, composer, changed, defaults)

        // interaction: Modifier.clickable (inherited) under the callers' other names (InteractionForwarders.kt)
        @JvmStatic
        fun clickableModifier(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
            clickableMasked(modifier, enabled, onClickLabel, role, onClick, mask)

        @JvmStatic
        fun clickableImage(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
            clickableMasked(modifier, enabled, onClickLabel, role, onClick, mask)

        @JvmStatic
        fun clickableWith(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
            clickableMasked(modifier, enabled, onClickLabel, role, onClick, mask)

        @JvmStatic
        fun button(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
            clickableMasked(modifier, enabled, onClickLabel, role, onClick, mask)

        @JvmStatic
        fun toggleButton(
            modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
            labelOrRole: Any?, onClick: () -> Unit, mask: Int
        ): Modifier = clickableWithSource(modifier, interactionSource, indication, enabled, labelOrRole, onClick, mask)

        // animation: spring(dampingRatio, stiffness, visibilityThreshold) (AnimationForwarders.kt)
        @JvmStatic
        fun <T> springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
            springMasked(dampingRatio, stiffness, visibilityThreshold, mask)

        @JvmStatic
        fun <T> floatSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
            springMasked(dampingRatio, stiffness, visibilityThreshold, mask)

        // text: joinToString with kotlin's default mask, as the token and audit rows (BridgeSettingsContent) call it
        @JvmStatic
        fun joinToString(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, truncated: String?, mask: Int): String =
            TextJoiner.joinToString(items, separator, prefix, postfix, truncated, mask)
        // icons: the floor header bar's close-search icon
        @JvmStatic fun closeIcon() = AppIcons.closeIcon()
    }
}
