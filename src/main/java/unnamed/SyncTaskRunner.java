/*
 * Callback whose kind byte, fixed by the constructor used, selects one of three jobs. Kind 0
 * starts a project run for a producer scope. Kind 1 adds a just-picked URI to the chat composer.
 * Kind 2 fetches rules for a host. The seven value fields hold different things per kind, so each
 * constructor's parameter mapping defines their meaning.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.privinix.mobile.protocol.HostLink;

import java.util.List;
import java.util.Map;

public final class SyncTaskRunner implements Callback {
    public final byte kind;
    public final Object client;
    public final Object context;
    public final Object errorState;
    public final MutableState flow;
    public final MutableState resultFlow;
    public final Object scope;
    public final Object session;

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 wraps the incoming ProducerScope in a StateHolder and passes it, with
                // every stored value, to startProjectRun.
                OverviewScreens.startProjectRun((Workspace2) this.client, (List) this.scope, (LoadController) this.context, this.flow, (StartCache) this.session, this.resultFlow, (BinaryFunction) this.errorState, new StateHolder((ProducerScope) obj));
                break;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Uri uri = (Uri) this.flow.getValue();
                Uri uri2 = null;
                // Kind 1 takes a Boolean argument. The URI stored in flow is added only when it is
                // non-null and the flag is true. With true and a stored URI u, addPickedUris
                // receives the list [u]. With false, nothing is added.
                if (uri != null) {
                    if (booleanValue) {
                        uri2 = uri;
                    }
                    if (uri2 != null) {
                        List uris = Arrangements.listOf(uri2);
                        ChatComposer.addPickedUris((ErrorHandler) this.client, (CoroutineScope2) this.scope, this.resultFlow, (Context) this.context, (Channel) this.session, (MutableState) this.errorState, uris);
                    }
                }
                break;
            default:
                RegionDetectCompanion regionDetectCompanion = (RegionDetectCompanion) obj;
                AgentPickLambda agentPickLambda = new AgentPickLambda(regionDetectCompanion, (byte) 0);
                SidebarListLambda sidebarListLambda = new SidebarListLambda((byte) 15);
                // flow is set to TRUE before the host lookup, so it already holds true when the
                // missing-host path runs.
                this.flow.setValue(Boolean.TRUE);
                ForwardingLambda forwardingLambda = new ForwardingLambda(agentPickLambda, (byte) 4);
                ToggleLambda toggleLambda = new ToggleLambda(this.flow, this.resultFlow, (MutableState) this.scope, (byte) 0);
                ErrorMessageLambda errorMessageLambda = new ErrorMessageLambda(this.flow, this.resultFlow, (byte) 3);
                // client holds the host key for kind 2. When the map has no entry for it, the
                // fixed message goes to the error lambda and no job is launched.
                HostLink hostLink = (HostLink) ((Map) this.context).get((String) this.client);
                if (hostLink == null) {
                    errorMessageLambda.invoke("Can't reach the computer");
                    break;
                } else {
                    // The rules fetch runs as a RulesFetchJob launched on session, which holds a
                    // CoroutineScope2 for this kind.
                    LaunchKt.launch((CoroutineScope2) this.session, null, null, new RulesFetchJob(hostLink, forwardingLambda, (String) this.client, toggleLambda, (Callback2) this.errorState, errorMessageLambda, sidebarListLambda, null), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 mapping: client is the workspace, scope the list, context the LoadController, session
     * the StartCache, and errorState the BinaryFunction.
     */
    public SyncTaskRunner(Workspace2 workspace2, List list, LoadController loadController, MutableState mutableState, StartCache startCache, MutableState mutableState2, BinaryFunction binaryFunction) {
        this.kind = (byte) 0;
        this.client = workspace2;
        this.scope = list;
        this.context = loadController;
        this.flow = mutableState;
        this.session = startCache;
        this.resultFlow = mutableState2;
        this.errorState = binaryFunction;
    }

    public SyncTaskRunner(MutableState mutableState, ErrorHandler errorHandler, CoroutineScope2 coroutineScope2, MutableState mutableState2, Context context, Channel channel, MutableState mutableState3) {
        this.kind = (byte) 1;
        this.flow = mutableState;
        this.client = errorHandler;
        this.scope = coroutineScope2;
        this.resultFlow = mutableState2;
        this.context = context;
        this.session = channel;
        this.errorState = mutableState3;
    }

    public SyncTaskRunner(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Map map, CoroutineScope2 coroutineScope2, Callback2 callback2) {
        this.kind = (byte) 2;
        this.client = str;
        this.flow = mutableState;
        this.resultFlow = mutableState2;
        this.scope = mutableState3;
        this.context = map;
        this.session = coroutineScope2;
        this.errorState = callback2;
    }
}
