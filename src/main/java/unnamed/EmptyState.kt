/*
 * Draws the placeholder for a list or pane with nothing in it, in two forms: a padded, centred
 * column of icon, title, body and an optional text button, and a single muted line of text. Both
 * forms read their colours and type from LocalAppColors and LocalAppTypography at the call site
 * rather than taking them as parameters.
 */
@file:JvmName("EmptyStateKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A centred icon, title and body for a list or pane with nothing in it, with an optional action. */
@Composable
fun EmptyState(
    icon: ImageVector,
    title: String,
    body: String,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    val colors = LocalAppColors.current
    val type = LocalAppTypography.current
    Column(
        Modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative, so
        // the title and body carry the meaning.
        Icon(icon, contentDescription = null, modifier = Modifier.size(40.dp), tint = colors.textMuted)
        Text(title, color = colors.textPrimary, style = type.heading, textAlign = TextAlign.Center)
        Text(body, color = colors.textSecondary, style = type.body, textAlign = TextAlign.Center)
        // The button appears only when both the label and the callback are given. A label with a
        // null onAction, or the reverse, draws no button.
        if (actionLabel != null && onAction != null) {
            TextButton(onAction) { Text(actionLabel, color = colors.accent, style = type.label) }
        }
    }
}

/** The one-line form: a centred, muted note for a list with nothing in it. */
@Composable
fun EmptyState(text: String) {
    // Uses the full form's padding and body style in its muted colour, with no icon, heading or
    // action.
    Text(text, Modifier.padding(32.dp), color = LocalAppColors.current.textMuted, style = LocalAppTypography.current.body, textAlign = TextAlign.Center)
}
