/*
 * A one-argument callback that picks which of three supplied functions computes a value for the
 * current item of a ScopeReceiver. Kind 0 reads the current item and returns a Spacing; any other
 * kind reads the item through currentItemOrNull and returns an Entry. In both modes the indexed
 * callback wins when useIndexed is set, then the pop callback when the navigator reports a pending
 * pop, and otherwise the default callback runs.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

public final class ModeDispatcher implements Function1 {
    public final byte kind;
    public final boolean useIndexed;
    public final Function2 indexedCallback;
    public final int index;
    public final ComposeBackStackNavigator navigator;
    public final Function1 popCallback;
    public final Function1 defaultCallback;

    /**
     * Fields are fixed at construction; the navigator is consulted only when useIndexed is false.
     */
    public ModeDispatcher(boolean useIndexed, Function2 indexedCallback, int index, ComposeBackStackNavigator navigator, Function1 popCallback, Function1 defaultCallback, byte kind) {
        this.kind = kind;
        this.useIndexed = useIndexed;
        this.indexedCallback = indexedCallback;
        this.index = index;
        this.navigator = navigator;
        this.popCallback = popCallback;
        this.defaultCallback = defaultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
        switch (kind) {
            case 0:
                {
                    // The item's owner is cast to NavNode, so an owner of another type throws
                    // ClassCastException before any callback runs.
                    Callbacks owner = ((ListItem) scopeReceiver.currentItem()).owner;
                    NavNode navNode = (NavNode) owner;
                    Spacing spacing;
                    if (useIndexed) {
                        int rootId = Callbacks.ROOT_ID;
                        // walks the hierarchy without using its nodes
                        for (Iterator iterator = ComposerSetters.childrenOf(navNode).iterator(); iterator.hasNext();) {
                            Callbacks child = (Callbacks) iterator.next();
                        }
                        // The indexed callback receives the receiver and the stored index boxed as
                        // Integer; for example, index 3 invokes indexedCallback(scope, 3).
                        spacing = (Spacing) indexedCallback.invoke(scopeReceiver, Integer.valueOf(index));
                    } else if ((Boolean) navigator.pendingPop.getValue()) {
                        int rootId = Callbacks.ROOT_ID;
                        for (Iterator iterator = ComposerSetters.childrenOf(navNode).iterator(); iterator.hasNext();) {
                            Callbacks child = (Callbacks) iterator.next();
                        }
                        // Reached only when pendingPop holds true; the value is unboxed, so it
                        // must be a non-null Boolean whenever useIndexed is false.
                        spacing = (Spacing) popCallback.invoke(scopeReceiver);
                    } else {
                        int rootId = Callbacks.ROOT_ID;
                        for (Iterator iterator = ComposerSetters.childrenOf(navNode).iterator(); iterator.hasNext();) {
                            Callbacks child = (Callbacks) iterator.next();
                        }
                        // Default path: no index requested and no pop pending.
                        spacing = (Spacing) defaultCallback.invoke(scopeReceiver);
                    }
                    return spacing;
                }
            default:
                {
                    // Same selection as kind 0, but each callback result is cast to Entry instead
                    // of Spacing.
                    Callbacks owner = ((ListItem) scopeReceiver.currentItemOrNull()).owner;
                    NavNode navNode = (NavNode) owner;
                    Entry entry;
                    if (useIndexed) {
                        int rootId = Callbacks.ROOT_ID;
                        // walks the hierarchy without using its nodes
                        for (Iterator iterator = ComposerSetters.childrenOf(navNode).iterator(); iterator.hasNext();) {
                            Callbacks child = (Callbacks) iterator.next();
                        }
                        entry = (Entry) indexedCallback.invoke(scopeReceiver, Integer.valueOf(index));
                    } else if ((Boolean) navigator.pendingPop.getValue()) {
                        int rootId = Callbacks.ROOT_ID;
                        for (Iterator iterator = ComposerSetters.childrenOf(navNode).iterator(); iterator.hasNext();) {
                            Callbacks child = (Callbacks) iterator.next();
                        }
                        entry = (Entry) popCallback.invoke(scopeReceiver);
                    } else {
                        int rootId = Callbacks.ROOT_ID;
                        for (Iterator iterator = ComposerSetters.childrenOf(navNode).iterator(); iterator.hasNext();) {
                            Callbacks child = (Callbacks) iterator.next();
                        }
                        entry = (Entry) defaultCallback.invoke(scopeReceiver);
                    }
                    // The chosen callback's result is returned as cast; a result of another type
                    // fails with ClassCastException at the assignment.
                    return entry;
                }
        }
    }
}
