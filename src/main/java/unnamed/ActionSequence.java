package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

/**
 * Each call to iterator returns a fresh iterator over this sequence, so it can be walked more than
 * once.
 */
public final class ActionSequence implements ActionIterable {
    public final Function0 actions;
    public final Callback handler;

    @Override
    public final Iterator iterator() {
        return new MatchIterator2(this);
    }

    public ActionSequence(Function0 input, Callback getNext) {
        this.actions = input;
        this.handler = getNext;
    }
}
