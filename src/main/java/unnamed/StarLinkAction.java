/*
 * Two-argument function reference: for a folder and a flag, it looks up the host link by the
 * captured id and launches a FolderUpdater coroutine in the captured scope with the starred and
 * saving states. Nothing happens when the id is null or no link matches.
 */
package unnamed;

import com.privinix.mobile.protocol.HostLink;

public final class StarLinkAction extends FunctionReferenceBase implements BinaryFunction {
    public final String linkId;
    public final StateProvider2 scope;
    public final AppGraph graph;
    public final MutableState starredState;
    public final MutableState savingState;

    public StarLinkAction(String linkId, StateProvider2 scope, AppGraph graph, MutableState starredState, MutableState savingState) {
        // Passes arity 2 and the owner, name and signature to the base class as function-reference
        // metadata.
        super(2, CardRenderer.class, "star", "NewAgentScreen$star(Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;Lcom/privinix/mobile/AppGraph;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Z)V", 0);
        this.linkId = linkId;
        this.scope = scope;
        this.graph = graph;
        this.starredState = starredState;
        this.savingState = savingState;
    }

    @Override
    public final Object invoke(Object folderArg, Object viewArg) {
        String folder = (String) folderArg;
        boolean view = (Boolean) viewArg;
        // A null folder throws before any lookup.
        folder.getClass();
        String linkId = this.linkId;
        if (linkId != null) {
            HostLink hostLink = this.graph.hostLinks.findById(linkId);
            if (hostLink != null) {
                FolderUpdater updater = new FolderUpdater(hostLink, folder, view, this.starredState, this.savingState, null);
                // Launch returns at once and the update runs in the scope, so Unit is returned
                // before the update finishes.
                Coroutines.launch(this.scope, null, null, updater, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
