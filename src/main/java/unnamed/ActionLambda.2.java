package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;

/**
 * The rest of ActionLambda, out of the build: its restart body (invoke over a composer and its
 * changed flags, as a BinaryFunction), whose three tags call ActionRow.c (which the first commit
 * lacks), AgentUiKt.CardHeader (in AgentUiKt.2, out of the build) and PanelComposables.d (which
 * no file of the first commit defines). It goes back into
 * ActionLambda as those come in.
 */
public final class ActionLambda implements BinaryFunction {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte tag = this.tag;
        Object unit = Unit.INSTANCE;
        int flags = this.flags;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object text = this.text;
        Object first = this.first;
        Object modifier = this.modifier;
        // Casts here must match the constructor that set the tag; a mismatch throws
        // ClassCastException at composition time, not at construction.
        switch (tag) {
            case 0:
                {
                    List list = (List) first;
                    String textValue = (String) text;
                    Function1 callback = (Function1) modifier;
                    Function1 callback1 = (Function1) second;
                    Modifier composeModifier = (Modifier) third;
                    Function2 contentLambda = (Function2) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 is forced on before conversion, so the callee is always told to
                    // recompose with flags as its stored change state.
                    int changedBits = BitUtil.updateChangedFlags(flags | 1);
                    PanelComposables.d(list, textValue, callback, content, callback1, composeModifier, contentLambda, composer, changedBits);
                    return unit;
                }
            case 1:
                {
                    String textValue = (String) text;
                    String firstValue = (String) first;
                    String modifierValue = (String) modifier;
                    String secondValue = (String) second;
                    ValuePair pair = (ValuePair) fourth;
                    Modifier composeModifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedBits = BitUtil.updateChangedFlags(flags | 1);
                    AgentUiKt.CardHeader(textValue, firstValue, modifierValue, secondValue, content, pair, composeModifier, composer, changedBits);
                    return unit;
                }
            // Any tag other than 0 or 1 lands here, which is only reached by the constructor
            // setting tag 2.
            default:
                {
                    Function1 callback = (Function1) modifier;
                    c32 firstFn = (c32) first;
                    c32 textFn = (c32) text;
                    c32 secondFn = (c32) second;
                    c32 thirdFn = (c32) third;
                    c32 fourthFn = (c32) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changedBits = BitUtil.updateChangedFlags(flags | 1);
                    ActionRow.c(callback, content, firstFn, textFn, secondFn, thirdFn, fourthFn, composer, changedBits);
                    return unit;
                }
        }
    }
}
