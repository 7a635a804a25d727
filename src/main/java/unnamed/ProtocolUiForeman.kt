@file:JvmName("ProtocolUiKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The lock beside the Foreman log's note that high risk always waits for you. */
fun lockIcon(): ImageVector = Icons.Filled.Lock

/** A section's muted heading (a project card's "Agents · n", ApprovalComposables kind 14): WidgetHelpers.sectionHeader under this name. */
fun sectionHeader(title: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    WidgetHelpers.sectionHeader(title, composer, changed)
