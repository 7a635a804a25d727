package unnamed;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import com.privinix.mobile.protocol.ForemanDecision;
import com.privinix.mobile.protocol.RuleThen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class RuleScreens {

    public static final void SectionTitle(final String str, Composer composer, int i) {
        composer.startRestartGroup(1466007688);
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so "i" never
            // becomes a dotted capital.
            String upperCase = str.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            CompositionLocal appThemeLocal = UiLocals.appTheme;
            TextStyle textStyle = ((AppTheme) composer.consume(appThemeLocal)).typography.labelStyle;
            long letterSpacing = DpKt.spFromDouble(1.2);
            TextStyle textStyleCopy = TextStyleSpec.copy(textStyle, 0L, 0L, FontWeights.Bold, null, null, letterSpacing, 0L, null, null, 16777083);
            long inkSecondary = ((AppTheme) composer.consume(appThemeLocal)).colors.inkSecondary;
            TextKt.text(upperCase, ColumnKt.paddingEachDefault(ArrangementKeys.Default, 22.0f, 12.0f, 0.0f, 10.0f, 4), inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, textStyleCopy, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new StringActionLambda(str, i, (byte) 7));
        }
    }
}
