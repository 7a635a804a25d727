/*
 * Wraps a deferred UI action as a no-argument function reference. The generic fields take
 * different meanings depending on the constructor, and each branch of invoke casts them back to
 * the types its constructor stored there.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import android.webkit.WebView;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.protocol.HostLink;

/**
 * The kind byte shares one class between three actions. Kind 0 connects a host, kind 1 removes it
 * (unpairs it, as the bridge page's Remove this computer does), and any other kind sends a screenshot.
 */
public final class DevicesRemoveAction extends FunctionReferenceImpl implements Function0 {
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Object primary;
    public final Object source;
    public final Object model;
    public final Object detail;

    /**
     * Stores the host in primary, the link in source, the graph in model and the name in detail.
     * The kind comes from the caller, while the reference metadata always names remove.
     */
    public DevicesRemoveAction(HostRef host, HostLink link, CoroutineScope scope, MutableState state, AppGraph graph, String name, byte kind) {
        super(0, CardRenderer.class, "remove", "DevicesScreen$remove(Lcom/privinix/mobile/data/HostSnapshot;Lcom/privinix/mobile/protocol/HostLink;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/privinix/mobile/AppGraph;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.primary = host;
        this.source = link;
        this.scope = scope;
        this.state = state;
        this.model = graph;
        this.detail = name;
    }

    /**
     * Fixes kind 2. The busy state goes in primary, the activity in source, the view model in
     * model and the result state in detail.
     */
    public DevicesRemoveAction(CoroutineScope scope, MutableState webViewState, MutableState busyState, MainActivity activity, WorkspaceViewModel viewModel, MutableState resultState) {
        super(0, CardRenderer.class, "sendScreenshot", "PreviewTab$sendScreenshot(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/privinix/mobile/MainActivity;Lcom/privinix/mobile/ui/workspace/WorkspaceViewModel;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.scope = scope;
        this.state = webViewState;
        this.primary = busyState;
        this.source = activity;
        this.model = viewModel;
        this.detail = resultState;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                Object host = this.primary;
                Object graph = this.model;
                Object name = this.detail;
                // Connecting is delegated to connectHost with every stored value cast back.
                HostPanelKt.connectHost(((HostRef)host), ((HostLink)this.source), this.scope, this.state, ((AppGraph)graph), ((String)name));
                return Unit.INSTANCE;
            }
            // The host leaves the host list through the repository, and the sync drops its link and
            // stored rows.
            case 1: {
                // Only the host and the graph are used here; the host's id is removed from the
                // graph's hosts.
                Object host = this.primary;
                Object graph = this.model;
                Object name = this.detail;
                ((AppGraph)graph).hosts.remove(((HostRef)host).host.id);
                return Unit.INSTANCE;
            }
            default: {
                MutableState webViewState = this.state;
                MainActivity activity = (MainActivity)this.source;
                WorkspaceViewModel viewModel = (WorkspaceViewModel)this.model;
                MutableState resultState = (MutableState)this.detail;
                WebView webView = (WebView)webViewState.getValue();
                // While the WebView state holds null, nothing happens: the busy state is not set
                // and no job starts.
                if(webView != null) {
                    ((MutableState)this.primary).setValue(Boolean.TRUE);
                    // The job receives the WebView, the activity, the view model and the same busy
                    // and result states.
                    PreviewCaptureJob job = new PreviewCaptureJob(webView, activity, viewModel, ((MutableState)this.primary), resultState, null);
                    // The last argument is the default-parameter mask for the two null arguments,
                    // so launch uses their defaults.
                    Coroutines.launch(this.scope, null, null, job, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
