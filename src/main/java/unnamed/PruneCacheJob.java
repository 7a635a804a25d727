/*
 * Runs as a coroutine body of arity 2 that has no suspension points, so each run completes in one
 * pass. create builds a fresh instance from the same captured fields, and invoke then runs it with
 * Unit. The work runs only when the view model's current value equals its selected value, and
 * either no transition is pending or the selected item is the given agent. In that case it marks
 * every entry in entries as transition complete in the store's navigator state. It then deletes
 * every cache entry whose key is not the selected item's id.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PruneCacheJob extends SuspendLambda implements BinaryFunction {
    public final Callback4 viewModel;
    public final NavHostState project;
    public final ListItem agent;
    public final FloatValueMap cache;
    public final ObservedValue entries;
    public final ComposeBackStackNavigator store;

    public PruneCacheJob(Callback4 viewModel, NavHostState project, ListItem agent, FloatValueMap cache, ObservedValue entries, ComposeBackStackNavigator store, ResumeHandle completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.project = project;
        this.agent = agent;
        this.cache = cache;
        this.entries = entries;
        this.store = store;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new PruneCacheJob(this.viewModel, this.project, this.agent, this.cache, this.entries, this.store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PruneCacheJob) this.create((StateProvider2) scope, (ResumeHandle) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure.
        Results.throwOnFailure(result);

        if (ObjectUtils.areEqual(this.viewModel.current.peek(), this.viewModel.selected.getValue()) && (this.project.transition.peek() == null || ObjectUtils.areEqual(this.viewModel.selected.getValue(), this.agent))) {
            Iterable<ListItem> all = (List) this.entries.getValue();
            ComposeBackStackNavigator store = this.store;

            Iterator<ListItem> entryInStack = all.iterator();
            while (entryInStack.hasNext()) {
                ListItem entry = entryInStack.next();
                store.navigatorState().markTransitionComplete(entry);
            }

            FloatValueMap cache = this.cache;

            // The metadata holds one byte per slot, packed eight to a long, and groups 0 to length
            // minus 2 are scanned.
            long[] metadata = cache.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;

                while (true) {
                    long word = metadata[group];
                    // skip groups whose slots are all empty or deleted
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before lastGroup and 7 for lastGroup
                        // itself. For group 2 with lastGroup 5, ~(-3) is 2, which shifts to 0,
                        // giving 8. For group 5, ~0 is -1, which shifts to 1, giving 7.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                        for (int slotInGroup = 0; slotInGroup < slotsInGroup; ++slotInGroup) {
                            // A slot byte below 128 marks a slot that holds a key.
                            if ((word & 255L) < 128L) {
                                int slot = (group << 3) + slotInGroup;
                                Object key = cache.keys[slot];
                                float value = cache.values[slot];
                                // Only the entry keyed by the selected item's id survives.
                                if (!ObjectUtils.areEqual((String) key, ((ListItem) this.viewModel.selected.getValue()).id)) {
                                    --cache.size;
                                    long[] slotMetadata = cache.metadata;
                                    int capacity = cache.capacity;
                                    int wordIndex = slot >> 3;
                                    // For example, slot 10 is in word 1 with shift 16.
                                    int shift = (slot & 7) << 3;
                                    // marks the slot as deleted, also in the mirrored copy of the first group
                                    slotMetadata[(slot - 7 & capacity) + (capacity & 7) >> 3] = slotMetadata[wordIndex] = slotMetadata[wordIndex] & ~(255L << shift) | 254L << shift;
                                    cache.keys[slot] = null;
                                }
                            }

                            // Moves the next slot's byte into the low position.
                            word >>= 8;
                        }

                        // Only lastGroup has fewer than 8 slots, so this ends the scan.
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
