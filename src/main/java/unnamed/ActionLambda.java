package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * One class stands in for three composable calls; tag picks which, and each constructor fixes the
 * tag and the runtime types that invoke later casts the shared fields to.
 */
public final class ActionLambda implements Function3 {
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
     * Tag 1: four strings plus content, an ValuePair and a ComposeModifier, forwarded to
     * AgentUiKt.CardHeader.
     */
    public ActionLambda(String text, String first, String modifier, String second, c32 content, ValuePair fourth, Modifier third, int flags) {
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

    /**
     * Kind 2 of the notifications page: the card that asks for notifications while Android keeps
     * them off; its row opens Android's page of this app's notifications (onEnable).
     */
    public ActionLambda(Function0 onEnable, byte kind) {
        this.tag = kind;
        this.modifier = onEnable;
        this.content = null;
        this.first = null;
        this.text = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flags = 0;
    }

    /** The card's content (kind 2, the only kind drawn as a column's content). */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        NotifyRows.enableRow((Function0) this.modifier, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
