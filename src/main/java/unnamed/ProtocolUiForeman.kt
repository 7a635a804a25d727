@file:JvmName("ProtocolUiKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The lock beside the Foreman log's note that high risk always waits for you. */
fun lockIcon(): ImageVector = Icons.Filled.Lock
