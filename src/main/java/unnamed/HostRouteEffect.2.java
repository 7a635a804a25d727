package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.privinix.mobile.ui.nav.FileRoute;
import com.privinix.mobile.ui.nav.NewAgentRoute;

import java.util.List;

/**
 * The rest of HostRouteEffect, out of the build: its mode 0, the NewAgent route's content, which needs
 * ActionUtils.NewAgentScreen (the projects part writes it), WorkspaceRouteAction (its SnapshotValue states,
 * AppNavigation.openWorkspace, NavigationLambda), LaunchTarget and KnEmptyImpl. It goes back into
 * HostRouteEffect as those come in.
 */
public final class HostRouteEffect implements ScopedAction {
    @Override
    public final Object execute(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                KnEmptyImpl knemptyimpl = (KnEmptyImpl) obj;
                ListItem listitem = (ListItem) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                knemptyimpl.getClass();
                listitem.getClass();
                NewAgentRoute newagentroute = (NewAgentRoute) TopBarHost.toRoute(listitem, ClassReflection.kotlinClassOf(NewAgentRoute.class));
                String hostId = newagentroute.getHostId();
                Iterable iterable = (List) this.agentsFlow.getValue();
                String hostId2 = newagentroute.getHostId();
                LaunchTarget launchtarget = null;
                // A LaunchTarget is built only when the route has both a host id and a cwd;
                // otherwise the screen gets null.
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
                        String str2 = hostEntry2 != null ? hostEntry2.name : null;
                        // Shows the host name when the agents list has a matching id, and falls
                        // back to the raw host id.
                        if (str2 != null) {
                            str = str2;
                        }
                        String name = newagentroute.getName();
                        // With no name given, the last path segment is used, e.g. "/home/u/proj"
                        // gives "proj"; a cwd with no '/' is used whole.
                        if (name == null) {
                            name = TextUtils.substringAfterLast('/', cwd, cwd);
                        }
                        launchtarget = new LaunchTarget(hostId2, str, cwd, name, newagentroute.isProject());
                    }
                }
                Navigator navigator = this.host;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object backAction = composer.rememberedValue();
                // The back callback is remembered and rebuilt only when the navigator instance
                // changes or nothing is stored yet.
                if (navigatorChanged || backAction == ComposerEmpty.EMPTY) {
                    backAction = new NavigatorCallback(navigator, (byte) 18);
                    composer.updateRememberedValue(backAction);
                }
                Function0 function0 = (Function0) backAction;
                // Non-short-circuit ORs so that every changed() call runs and the composer's slot
                // reads stay in order.
                boolean inputsChanged = (composer.changed(this.hostsFlow) | composer.changedInstance(navigator)) | composer.changed(this.filesFlow);
                Object launchAction = composer.rememberedValue();
                if (inputsChanged || launchAction == ComposerEmpty.EMPTY) {
                    launchAction = new WorkspaceRouteAction(navigator, this.hostsFlow, this.filesFlow, this.scopeFlow, (byte) 1);
                    composer.updateRememberedValue(launchAction);
                }
                ActionUtils.NewAgentScreen(hostId, function0, (BinaryFunction) launchAction, launchtarget, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
