// The rest of ActionListContent, moved aside so that its default kind (a section's header with its count, the Spaces
// list's With agents and No agents) and kind 2 (the same header over an item's scope) are in the build: kinds 0 and 1 need names the first commit lacks (see build/out-of-build.txt).
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Renders one of several list-related bodies, picked by kind; both constructors only differ in
 * argument order so call sites can pick either.
 */
public final class ActionListContent implements Function3 {
    public final byte kind;
    public final List items;
    public final String label;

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
        // Kind 0 wraps the list in a full-width panel, kind 1 renders the rows, kinds 2 and above
        // show the label with the item count.
        switch (this.kind) {
            case 0:
                AnimationHolder animationHolder = (AnimationHolder) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                animationHolder.getClass();
                // Bit 0 of changed is passed through; the body is skipped only when bits 0 and 4
                // together equal 16, otherwise the composer is told to skip.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Surface2.Panel(ModifierSizing.fillWidth(bg3.v0(ModifierCompanion.INSTANCE, 14.0f, 0.0f, 2), 1.0f), PanelStyles.DEFAULT,
                            new PaddingInsets(0.0f, 0.0f, 0.0f, 0.0f), null,
                            bg3.z0(1118204457, new ActionListContent(this.items, this.label, (byte) 1), composer), composer, 24966, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                objInvoke = Unit.INSTANCE;
                break;
            case 1:
                ColumnScope composeScope = (ColumnScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                composeScope.getClass();
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    Iterator it = this.items.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // The index only goes negative after more than Integer.MAX_VALUE items,
                        // which is reported as an overflow.
                        if (i < 0) {
                            CountOverflow.failIndexOverflow();
                            throw null;
                        }
                        ActivityItem activityItem = (ActivityItem) next;
                        // Every item after the first is preceded by a divider
                        if (i > 0) {
                            // Distinct group keys keep the divider and no-divider branches apart
                            // so each row keeps its composition state.
                            composer2.startReplaceGroup(-187630577);
                            Separators.Divider(0, composer2);
                        } else {
                            composer2.startReplaceGroup(-1521568096);
                        }
                        // Closes the group opened by whichever c0 call ran above.
                        composer2.endReplaceGroup();
                        ChatComposables.MessageRow(activityItem, this.label, composer2, 0);
                        i = nextIndex;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                objInvoke = Unit.INSTANCE;
                break;
            // Its default kind (a section header with its count) is in ActionListContent.java.
        }
        return objInvoke;
    }
}
