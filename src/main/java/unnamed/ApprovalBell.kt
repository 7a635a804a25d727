@file:JvmName("ApprovalKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The bell's Off option's icon (a placeholder, AppIcons: its art is missing). */
fun offIcon(): ImageVector = AppIcons.off
