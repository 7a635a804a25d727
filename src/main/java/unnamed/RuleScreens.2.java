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
     * "Add" pill. The onPlaced callback is remembered per tealSoft value and is rebuilt only when
     * the theme color changes.
     */
    public static final void AddRuleButton(final Function0 on, Composer composer, int i) {
        composer.startRestartGroup(-1191220169);
        if ((i & 3) != 2 || !composer.getSkipping()) {
            CompositionLocal appThemeLocal = UiLocals.appTheme;
            GlassColors palette = ((AppTheme) composer.consume(appThemeLocal)).colors;
            long tealSoft = palette.tealSoft;
            Modifier modifierDefault = ArrangementKeys.Default;
            Modifier comModifierClipped = GitPanelUtils.clipToShape(LayoutModifiers.height(modifierDefault, 36.0f), ShapeDefaults.roundedShape(16.0f));
            boolean changed = composer.changed(tealSoft);
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == ComposerEmpty.INSTANCE) {
                objRememberedValue = new AgentLambda(tealSoft, (byte) 7);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier comModifierPadding = ColumnKt.paddingSymmetricDefault(ImageKt.clickableModifier(CountOverflow.onPlaced(comModifierClipped, (Function1) objRememberedValue), false, null, new ClickableState(0), on, 11), 12.0f, 0.0f, 2);
            Alignment centerAlignment = ColorKeys.centerAlignment;
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(new LogicalExtent(4.0f, true, new Logger2((byte) 28)), centerAlignment, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier comModifierMaterialize = RowKt.materialize(composer, comModifierPadding);
            Constants2.defaultDispatcher.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, measurePolicyBoxMeasurePolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, compositionLocalScope);
            Integer numValueOf = currentCompositeKeyHash;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, numValueOf);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, comModifierMaterialize);
            ImageVector addIcon = PrivinixUiHelpers.getAddIcon();
            long jTeal = palette.teal;
            IconKt.icon(addIcon, null, LayoutModifiers.size(modifierDefault, 16.0f), jTeal, composer, 432, 0);
            TextStyle textStyle2 = ((AppTheme) composer.consume(appThemeLocal)).typography.bodyStyle;
            TextKt.text("Add", null, palette.teal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DismissLambda(on, i, (byte) 4));
        }
    }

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
