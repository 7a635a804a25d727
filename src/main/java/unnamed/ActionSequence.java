/*
 * Holds a supplier function and a follow-on function as an iterable. Each iterator() call returns
 * a new MatchIterator2 that is given this whole object.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class ActionSequence implements ActionIterable {
    public final Function0 actions;
    public final Function1 handler;

    @Override
    public final Iterator iterator() {
        return new MatchIterator2(this);
    }

    public ActionSequence(Function0 input, Function1 getNext) {
        this.actions = input;
        this.handler = getNext;
    }
}
