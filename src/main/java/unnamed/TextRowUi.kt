package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of text: the composable that StringActionLambda kind 14 runs again, which the first commit
 * lacks (it names it TextRowUi.c and nothing else shows what it holds).
 */
object TextRowUi {
    @JvmStatic
    @Composable
    fun c(text: String) {
        Text(text, Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body)
    }
}
