@file:JvmName("ApprovalKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The room the computer card (ConnectionStatusContent) keeps at its start, beside the computer's name: [size] dp square. */
fun gap(size: Int, changed: Int, composer: Composer) = withComposer(composer) { Spacer(Modifier.size(size.dp)) }
