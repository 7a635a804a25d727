/*
 * Navigator registered under the name "composable" that creates compose destinations and keeps the
 * pendingPop flag in step with back-stack transitions. popBackStack starts a transition-aware pop
 * through the state holder and raises the flag. navigate walks the given entries, removes each one
 * and the current top entry from the in-progress transition set, marks it complete, and then
 * clears the flag. popEntry takes one entry out of the in-progress set and caps its lifecycle at
 * STARTED, but only while the entry is still in the host queue.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposeBackStackNavigator extends BaseNavigator {
    /**
     * Set to true by popBackStack and reset to false at the end of every navigate call, even when
     * navigate skipped all of its entries.
     */
    public final MutableState pendingPop = StateFactory.mutableStateOf(Boolean.FALSE);

    @Override
    public final Destination createDestination() {
        return new ComposeDestination(this, ComposeNavigatorContent.DEFAULT);
    }

    @Override
    public final void navigate(List list, NavigateOptions navigateOptions) {
        Iterator it = list.iterator();
        outer:
        while (it.hasNext()) {
            ListItem currentEntry = (ListItem) it.next();
            BackStackHolder state = getState();
            ReadableStateFlow entriesFlow = state.backStack.delegate;
            // Throws NullPointerException for a null entry before any state is changed.
            currentEntry.getClass();
            MutableStateFlow backStackEntries = state.transitionsInProgress;
            Iterable<ListItem> iterable = (Iterable) backStackEntries.getValue();
            // An iterable that is not a Collection is scanned anyway, because its emptiness cannot
            // be checked up front.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                boolean inTransition = false;
                Iterator<ListItem> it2 = iterable.iterator();
                while (it2.hasNext()) {
                    if (it2.next() == currentEntry) {
                        inTransition = true;
                        break;
                    }
                }
                // Entries still transitioning and already on the back stack are skipped
                if (inTransition) {
                    Iterable iterable2 = (Iterable) ((MutableStateFlow) entriesFlow).getValue();
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator it3 = iterable2.iterator();
                        while (it3.hasNext()) {
                            if (((ListItem) it3.next()) == currentEntry) {
                                continue outer;
                            }
                        }
                    }
                }
            }
            // The current top of the back stack also leaves the in-progress set, so neither the
            // outgoing nor the incoming entry still counts as transitioning; an empty back stack
            // skips this step.
            ListItem lastEntry = (ListItem) CollectionUtils.lastOrNull((List) ((MutableStateFlow) entriesFlow).getValue());
            if (lastEntry != null) {
                backStackEntries.updateState(null, SetUtils.minus((Set) backStackEntries.getValue(), lastEntry));
            }
            backStackEntries.updateState(null, SetUtils.minus((Set) backStackEntries.getValue(), currentEntry));
            state.markTransitionComplete(currentEntry);
        }
        this.pendingPop.setValue(Boolean.FALSE);
    }

    @Override
    public final void popBackStack(ListItem listItem, boolean z) {
        getState().popWithTransition(listItem, z);
        this.pendingPop.setValue(Boolean.TRUE);
    }

    public final void popEntry(ListItem listItem) {
        BackStackHolder state = getState();
        // Null-checks the entry before it is removed from the in-progress set.
        listItem.getClass();
        MutableStateFlow mutableStateFlow = state.transitionsInProgress;
        mutableStateFlow.updateState(null, SetUtils.minus((Set) mutableStateFlow.getValue(), listItem));
        BackStackQueue queue = state.host.queue;
        // Only an entry still in the host queue gets its lifecycle capped; any other entry reaches
        // illegalState with the message below.
        if (queue.entries.contains(listItem)) {
            // The STARTED cap takes effect at once through updateState.
            listItem.maxLifecycle = LifecycleState.STARTED;
            listItem.updateState();
            return;
        }
        Errors.illegalState("Cannot transition entry that is not in the back stack");
    }
}
