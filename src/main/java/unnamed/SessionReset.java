/*
 * Collector that restores the composer draft for one agent when that agent's id is emitted. The
 * draft comes from the shared PreferenceStore. Its picked items replace the current items and its
 * text goes into the channel. If the agent's key was marked as changed, the collector waits on the
 * input scroll before finishing.
 */
package unnamed;

public final class SessionReset implements FlowCollector2 {
    public final String $agentId;
    public final InputScroll $inputScroll$delegate;
    public final ErrorHandler items;
    public final Render channel;
    public final PreferenceStore prefs;

    public SessionReset(String str, PreferenceStore preferenceStore, ErrorHandler items, Render render, InputScroll inputScroll) {
        this.$agentId = str;
        this.prefs = preferenceStore;
        this.items = items;
        this.channel = render;
        this.$inputScroll$delegate = inputScroll;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = this.$agentId;
        // Any other id, or a missing draft, leaves everything unchanged.
        if (ObjectUtils.areEqual((String) obj, str)) {
            PreferenceStore preferenceStore = this.prefs;
            ComposerDraft draft = (ComposerDraft) preferenceStore.entries.get(str);
            if (draft != null) {
                ErrorHandler errorHandler = this.items;
                // Clearing before addAll replaces the items instead of appending, e.g. old [a]
                // with draft [b, c] becomes [b, c].
                errorHandler.clear();
                errorHandler.addAll(draft.pickedItems);
                TopBarHost.setText(this.channel, draft.text);
                // remove both tests and consumes the changed mark, so the wait runs once per
                // change and not on every later emit.
                if (preferenceStore.changedKeys.remove(str)) {
                    Object pollUntilTrue = ChatComposer.pollUntilTrue(this.$inputScroll$delegate, continuation);
                    // A suspended wait returns the COROUTINE_SUSPENDED marker straight to the
                    // caller, and the coroutine resumes later.
                    if (pollUntilTrue == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return pollUntilTrue;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
