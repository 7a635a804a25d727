package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * One class stands in for three composable calls; tag picks which, and each constructor fixes the
 * tag and the runtime types that invoke later casts the shared fields to.
 */
public final class ActionLambda implements BinaryFunction {
    public final byte tag;
    public final Object modifier;
    public final c32 content;
    public final Object first;
    public final Object text;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * Tag 2: every slot holds a c32 besides the Callback modifier, forwarded in this order to
     * ActionRow.c.
     */
    public ActionLambda(Function1 modifier, c32 content, c32 first, c32 text, c32 second, c32 third, c32 fourth, int flags) {
        this.tag = 2;
        this.modifier = modifier;
        this.content = content;
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Tag 1: four strings plus content, an x24 and a ComposeModifier, forwarded to
     * AgentUiKt.CardHeader.
     */
    public ActionLambda(String text, String first, String modifier, String second, c32 content, x24 fourth, Modifier third, int flags) {
        this.tag = 1;
        this.text = text;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.content = content;
        this.fourth = fourth;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Tag 0: a list, a string and two callbacks, forwarded to PanelComposables.d.
     */
    public ActionLambda(List first, String text, Function1 modifier, c32 content, Function1 second, Modifier third, Function2 fourth, int flags) {
        this.tag = 0;
        this.first = first;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte tag = this.tag;
        Object unit = c76.a;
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
                    int changedBits = BitUtil.F(flags | 1);
                    PanelComposables.d(list, textValue, callback, content, callback1, composeModifier, contentLambda, composer, changedBits);
                    return unit;
                }
            case 1:
                {
                    String textValue = (String) text;
                    String firstValue = (String) first;
                    String modifierValue = (String) modifier;
                    String secondValue = (String) second;
                    x24 pair = (x24) fourth;
                    Modifier composeModifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedBits = BitUtil.F(flags | 1);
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
                    int changedBits = BitUtil.F(flags | 1);
                    ActionRow.c(callback, content, firstFn, textFn, secondFn, thirdFn, fourthFn, composer, changedBits);
                    return unit;
                }
        }
    }
}
