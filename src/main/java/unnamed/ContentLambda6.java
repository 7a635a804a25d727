/*
 * A composable content lambda whose kind byte picks one of three bodies. All three bodies share
 * the same leadingContent and onClick functions. Kind 1 wraps a new kind 0 instance in a
 * composable lambda and hands it to BoxDefaults.show. Kind 0 emits leadingContent inside a replace
 * group, when it is present, and then onClick. Every other kind emits a layout node whose weighted
 * modifier hosts onClick. Each body skips to the group end when the changed flags and the composer
 * allow skipping.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;

public final class ContentLambda6 implements BinaryFunction {
    /**
     * Picks the body in invoke. 0 and 1 are named cases; any other value takes the default body.
     */
    public final byte kind;

    public final BinaryFunction leadingContent;

    public final Function2 onClick;

    public ContentLambda6(BinaryFunction leadingContent, Function2 onClick, byte kind) {
        this.kind = kind;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function2 onClick = this.onClick;
        BinaryFunction leadingContent = this.leadingContent;
        switch(kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                Integer zero = 0;
                // The body runs unless the low two changed bits equal 2 and the composer is
                // skipping. For example, changed 2 with skipping on jumps straight to
                // skipToGroupEnd.
                if(((changed & 3) != 2 || !composer.getSkipping())) {
                    if(leadingContent == null) {
                        // The null and non-null branches use distinct group keys, so the composer
                        // keeps their slots apart when leadingContent appears or vanishes.
                        composer.startReplaceGroup(-1102039173);
                    } else {
                        composer.startReplaceGroup(795734342);
                        leadingContent.invoke(composer, zero);
                    }

                    composer.endReplaceGroup();
                    // onClick is called with the composer and 0 after the group closes, so it is
                    // emitted as composable content and not used as a click handler.
                    onClick.invoke(composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                if(((changed & 3) != 2 || !composer.getSkipping())) {
                    PaddingValues defaults = BoxDefaults.defaultPadding;
                    // Builds a kind 0 sibling over the same two functions. This body therefore
                    // only adds the BoxDefaults.show wrapper around what kind 0 emits.
                    BoxDefaults.show(ColumnKt.composableLambda(-459506658, new ContentLambda6(leadingContent, onClick, (byte)0), composer), composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                if(((changed & 3) != 2 || !composer.getSkipping())) {
                    float weight = 1.0F;
                    if(!(1.0F > 0.0)) {
                        PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero");
                    }

                    // Leave room for the leading content when there is one
                    Modifier modifier = ColumnKt.paddingWithDefaults(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), leadingContent != null ? 12.0F : 0.0F, 0.0F, 0.0F, 0.0F, 10);
                    // The weighted modifier gets 12 of leading padding only when leadingContent
                    // exists, which matches the branch taken in kind 0.
                    MeasurePolicy measurePolicy = ProgressIndicatorKt.measurePolicy(ColorKeys.endCenterKey, false);
                    int keyHash = CountOverflow.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = RowKt.materialize(composer, modifier);
                    Constants2.companion.getClass();
                    // startNode must be followed by createNode on the first insert, or by useNode
                    // when the existing node is reused, before any setter runs.
                    composer.startNode();
                    if(composer.getInserting()) {
                        composer.createNode(ComposeFunctions.nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(ColorKeys.measurePolicySetter, composer, measurePolicy);
                    ComposerSetters.set(ColorKeys.localMapSetter, composer, localMap);
                    Function2 keyHashSetter = ColorKeys.keyHashSetter;
                    // The key hash is pushed only when the node is new or the remembered value
                    // differs. This avoids rewriting it on every recomposition.
                    if(composer.getInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        BuilderHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }

                    ComposerSetters.set(ColorKeys.modifierSetter, composer, materialized);
                    // onClick becomes the content of the node just set up.
                    BuilderHelpers.invokeContent(0, onClick, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
