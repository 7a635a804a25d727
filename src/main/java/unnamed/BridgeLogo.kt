@file:JvmName("ApprovalKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The bridge's logo at [size] dp (the bridge page's header): a placeholder, one solid rounded square in the accent colour. */
fun logo(size: Int, changed: Int, composer: Composer) = withComposer(composer) {
    Box(Modifier.size(size.dp).background(LocalAppColors.current.accent, RoundedCornerShape((size / 4).dp)))
}
