/*
 * Wraps one deferred call as a no-argument Kotlin function reference. The constructor stores a
 * string, a RecentSearches and a MutableState, and invoke hands all three to AgentSearchUi.i. The
 * arity of 0 given to the superclass matches Function0.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public class BringIntoViewRectFunction extends FunctionReferenceImpl implements Function0 {
    // 0 refers to localRect, 1 to saveRecent
    public final byte kind;
    public final Object receiver;
    public final Object argument;
    public final Object callback;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object callback = this.callback;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // The only constructor sets kind to 1, and the switch has just a default branch, so every
        // invoke takes this path and returns Unit.INSTANCE.
        switch (kind) {
            default:
                AgentSearchUi.i((String) receiver, (RecentSearches) argument, (MutableState) callback);
                return Unit.INSTANCE;
        }
    }

    public BringIntoViewRectFunction(String str, RecentSearches recentSearches, MutableState mutableState) {
        super(0, CardRenderer.class, "saveRecent", "SearchScreen$saveRecent(Ljava/lang/String;Lcom/privinix/mobile/ui/search/RecentSearches;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        this.receiver = str;
        this.argument = recentSearches;
        this.callback = mutableState;
    }
}
