/*
 * Supplies a three-argument composable body in which the kind byte picks the branch. Kind 2 and
 * every other kind render the label with the size of the item list through
 * ComposeComponents.showCount; the branches differ only in the scope type they cast to. The scope
 * is cast and null-checked but otherwise unused, and the call is skipped when the flags and
 * composer allow it.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ActionListContent implements Function3 {
    public final byte kind;
    public final List items;
    public final String label;

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    public ActionListContent(String str, List list, byte kind) {
        this.kind = kind;
        this.label = str;
        this.items = list;
    }

    public ActionListContent(List list, String str, byte kind) {
        this.kind = kind;
        this.items = list;
        this.label = str;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Object objInvoke;
        switch (this.kind) {
            // Kinds 0 and 1 (an activity panel and its rows) wait in ActionListContent.2.java.
            case 2:
                AnimationHolder animationHolder2 = (AnimationHolder) scope;
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                // getClass() throws NullPointerException on a null scope before anything is drawn.
                animationHolder2.getClass();
                // Draws unless bit 16 is set, bit 1 is clear and the composer is skipping: changed
                // 16 may skip, while changed 17 always draws.
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    ComposeComponents.showCount(this.label, Integer.valueOf(this.items.size()), null, null, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                objInvoke = Unit.INSTANCE;
                break;
            default:
                LazyItemScope animationHolder3 = (LazyItemScope) scope;
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                animationHolder3.getClass();
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    ComposeComponents.showCount(this.label, Integer.valueOf(this.items.size()), null, null, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                objInvoke = Unit.INSTANCE;
                break;
        }
        return objInvoke;
    }
}
