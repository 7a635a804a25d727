package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AgentSearchUi {

    public static final void HintText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-2000983647);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // With one parameter, mask 3 against 2 means the text is unchanged.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = ThemeLocals.theme;
            TextStyle style = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.title, 0L, TextUnits.sp(17),
                    null, null, null, 0L, TextUnits.sp(22), null, null, 16646141);
            TextViews.text(text, null, ((AppTheme) composer.consume(themeKey)).colors.accent, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, style, composer, dirty & 0xe, 24960, 110586);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionLambda(text, changed, (byte) 13));
        }
    }
}
