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


    /**
     * The modifier parameter is ignored when drawing; Default is always used. The 384 bit marks it
     * as static. On skip, the caller's modifier is passed back to the restart lambda.
     */
    public static final void RuleScreenBackground(RuleScreenModel model, ApprovalRowState approvalState, Modifier modifier, Composer composer, int i) {
        model.getClass();
        composer.startRestartGroup(912138508);
        int i4 = (composer.changed(model) ? 4 : 2) | i | (composer.changed(approvalState) ? 32 : 16) | 384;
        Modifier usedModifier;
        if ((i4 & 147) != 146 || !composer.getSkipping()) {
            GlassColors palette = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            ComposableLambda content = ColumnKt.composableLambda(166297318, new ForemanScreenContent(model, approvalState, palette), composer);
            Modifier modifierDefault = ArrangementKeys.Default;
            Backgrounds.GradientBox(modifierDefault, RuleScreens.gradientStops, content, composer, 438, 0);
            usedModifier = modifierDefault;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposeContentLambda2(model, approvalState, usedModifier, i, (byte) 16));
        }
    }

    // Past-tense verb for a file tool name.
    public static final String actionVerb(String str) {
        // A null str makes this switch throw NullPointerException, because switching on a String
        // calls hashCode first. Only the three exact lowercase names map to a verb; anything else,
        // including "" or a different case, falls to "touched".
        switch (str) {
            case "file_write":
                return "created";
            case "file_edit":
                return "edited";
            case "file_delete":
                return "deleted";
            default:
                return "touched";
        }
    }

}
