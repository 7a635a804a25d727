/*
 * Supplies the animated content for one navigation destination, chosen by the mode byte. Mode 0
 * decodes a NewAgentRoute from the back-stack entry and shows NewAgentScreen; any other value
 * decodes a FileRoute and shows FileViewerScreen. Both branches keep two callbacks in the
 * composer's remembered slots. The first is a NavRouteAction (code 18 or 10), rebuilt only when
 * the navigator instance changes. The second is an action built from the navigator and the shared
 * MutableState holders, rebuilt when its keys change. The four state holders are read or forwarded
 * here but not written.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

import com.privinix.mobile.ui.nav.FileRoute;
import com.privinix.mobile.ui.nav.NewAgentRoute;

import java.util.List;

public final class HostRouteEffect implements ScopedAction {
    public final Navigator host;
    public final byte mode;
    public final MutableState agentsFlow;
    public final MutableState filesFlow;
    public final MutableState hostsFlow;
    public final MutableState scopeFlow;

    public HostRouteEffect(Navigator navigator, MutableState mutablestate, MutableState mutablestate2, MutableState mutablestate3, MutableState mutablestate4, byte b) {
        this.mode = b;
        this.host = navigator;
        this.hostsFlow = mutablestate;
        this.filesFlow = mutablestate2;
        this.agentsFlow = mutablestate3;
        this.scopeFlow = mutablestate4;
    }

    @Override
    public final Object Content(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                AnimatedContentScope knemptyimpl = (AnimatedContentScope) obj;
                ListItem listitem = new ListItem((NavBackStackEntry) obj2);
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // Together with the Integer cast, these getClass calls act as null checks: a null
                // scope or entry throws NullPointerException.
                knemptyimpl.getClass();
                listitem.getClass();
                NewAgentRoute newagentroute = (NewAgentRoute) TopBarHost.toRoute(listitem, ClassReflection.kotlinClassOf(NewAgentRoute.class));
                String hostId = newagentroute.getHostId();
                // The list in agentsFlow is searched for a HostEntry whose id equals the route's
                // hostId.
                Iterable iterable = (List) this.agentsFlow.getValue();
                String hostId2 = newagentroute.getHostId();
                // launchtarget stays null unless the route carries both a hostId and a cwd.
                LaunchTarget launchtarget = null;
                if (hostId2 != null) {
                    String cwd = newagentroute.getCwd();
                    if (cwd != null) {
                        String str = hostId2;
                        HostEntry hostEntry = null;
                        for (Object obj6 : iterable) {
                            if (ObjectUtils.areEqual(((HostEntry) obj6).id, str)) {
                                hostEntry = (HostEntry) obj6;
                                break;
                            }
                        }
                        HostEntry hostEntry2 = hostEntry;
                        // The display name falls back to the id: hostId h1 with a matching entry
                        // named Lab gives Lab, and with no matching entry gives h1.
                        String str2 = hostEntry2 != null ? hostEntry2.name : null;
                        if (str2 != null) {
                            str = str2;
                        }
                        String name = newagentroute.getName();
                        if (name == null) {
                            // Without a route name, the name is derived from cwd by
                            // substringAfterLast, with '/' as the delimiter and cwd itself as the
                            // fallback.
                            name = TextUtils.substringAfterLast('/', cwd, cwd);
                        }
                        launchtarget = new LaunchTarget(hostId2, str, cwd, name, newagentroute.isProject());
                    }
                }
                Navigator navigator = this.host;
                boolean navigatorChanged = composer.changedInstance(navigator);
                // rememberedValue reads composer slots in call order, so the two remember blocks
                // must keep this order on every pass.
                Object backAction = composer.rememberedValue();
                // EMPTY marks a slot that has never been filled, so the first composition always
                // builds the action.
                if (navigatorChanged || backAction == ComposerEmpty.EMPTY) {
                    backAction = new NavRouteAction(navigator, (byte) 18);
                    composer.updateRememberedValue(backAction);
                }
                Function0 function0 = (Function0) backAction;
                // The non-short-circuit | makes every changed call run on each pass; with ||, a
                // true result would skip the later comparisons and leave their stored keys out of
                // step.
                boolean inputsChanged = (composer.changed(this.hostsFlow) | composer.changedInstance(navigator)) | composer.changed(this.filesFlow);
                Object launchAction = composer.rememberedValue();
                if (inputsChanged || launchAction == ComposerEmpty.EMPTY) {
                    launchAction = new WorkspaceRouteAction(navigator, this.hostsFlow, this.filesFlow, this.scopeFlow, (byte) 1);
                    composer.updateRememberedValue(launchAction);
                }
                // hostId is passed even when launchtarget is null, for example for a route that
                // has no cwd.
                ActionUtils.NewAgentScreen(hostId, function0, (BinaryFunction) launchAction, launchtarget, composer, 0);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope knemptyimpl2 = (AnimatedContentScope) obj;
                ListItem listitem2 = new ListItem((NavBackStackEntry) obj2);
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                knemptyimpl2.getClass();
                listitem2.getClass();
                // The file branch repeats the same slot pattern, using code 10 for its
                // NavRouteAction and also keying the second action on the decoded route instance.
                FileRoute fileroute = (FileRoute) TopBarHost.toRoute(listitem2, ClassReflection.kotlinClassOf(FileRoute.class));
                Navigator navigator2 = this.host;
                boolean navigatorChanged2 = composer2.changedInstance(navigator2);
                Object backAction2 = composer2.rememberedValue();
                if (navigatorChanged2 || backAction2 == ComposerEmpty.EMPTY) {
                    backAction2 = new NavRouteAction(navigator2, (byte) 10);
                    composer2.updateRememberedValue(backAction2);
                }
                Function0 function02 = (Function0) backAction2;
                // Five keys decide whether the remembered DiffTabNavigation is rebuilt; they are
                // again combined with | so each comparison is recorded.
                boolean inputsChanged2 = ((((composer2.changedInstance(navigator2) | composer2.changed(this.hostsFlow)) | composer2.changedInstance(fileroute)) | composer2.changed(this.filesFlow)) | composer2.changed(this.agentsFlow));
                Object openAction = composer2.rememberedValue();
                if (inputsChanged2 || openAction == ComposerEmpty.EMPTY) {
                    DiffTabNavigation fileAction = new DiffTabNavigation(this.host, fileroute, this.hostsFlow, this.scopeFlow, this.agentsFlow, this.filesFlow, (byte) 0);
                    composer2.updateRememberedValue(fileAction);
                    openAction = fileAction;
                }
                UiHelpers.FileViewerScreen(fileroute, function02, (Function0) openAction, composer2, FileRoute.$stable);
                return Unit.INSTANCE;
        }
    }
}
