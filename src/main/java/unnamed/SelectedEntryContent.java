/*
 * Renders the content for one navigation entry inside a four-argument composition callback. When
 * the holder is not the root and its entry is not the state's current entry, the given entry is
 * replaced by the last matching element of the back stack, or by null if none matches. A null
 * result only emits c0 with its own key followed by q(false). Otherwise the entry, the style and a
 * remembered lambda go to BitUtil.provideLocalOwners.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class SelectedEntryContent implements ScopedAction {
    public final StateFlowHolder state;
    public final ListItem entry;
    public final boolean isRoot;
    public final Style content;
    public final ValueHolder backStack;

    public SelectedEntryContent(StateFlowHolder stateFlowHolder, ListItem listItem, boolean isRoot, DefaultStyle style, ValueHolder backStack) {
        this.state = stateFlowHolder;
        this.entry = listItem;
        this.isRoot = isRoot;
        this.content = style;
        this.backStack = backStack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        KnEmptyImpl knEmptyImpl = (KnEmptyImpl) obj;
        ListItem listItem = (ListItem) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        // Compares through Equality.areEqual, not by identity, against this holder's own entry.
        boolean isCurrent = Equality.areEqual(this.state.currentEntry.getValue(), this.entry);
        if (!this.isRoot && !isCurrent) {
            List list = (List) this.backStack.getValue();
            // Starts the iterator past the end, so previous() walks from the newest element back.
            ListIterator listIterator = list.listIterator(list.size());
            // Looks for the last back stack entry equal to the given one.
            while (true) {
                Object candidate;
                if (listIterator.hasPrevious()) {
                    candidate = listIterator.previous();
                    // For a back stack [A, B, A2] where A2 equals A, the walk stops at A2 and uses
                    // that list element.
                    if (!Equality.areEqual(listItem, (ListItem) candidate)) {
                        continue;
                    }
                } else {
                    // No match leaves candidate null, so the empty branch below runs.
                    candidate = null;
                }
                listItem = (ListItem) candidate;
                break;
            }
        }
        if (listItem == null) {
            composer.c0(872360807);
            composer.q(false);
        } else {
            composer.c0(-1218785318);
            ContentLambda lambda = ComposableLambdas.remember(-1138044367, new ComposeLambdaDispatcher(listItem, knEmptyImpl, (byte) 12), composer);
            BitUtil.provideLocalOwners(listItem, this.content, lambda, composer, 384);
            composer.q(false);
        }
        return Unit.a;
    }
}
