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

/**
 * Mode 0 draws the new-agent screen and any other mode draws the file viewer, both from the route
 * in the list item.
 */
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
            default:
                AnimatedContentScope knemptyimpl2 = (AnimatedContentScope) obj;
                ListItem listitem2 = new ListItem((NavBackStackEntry) obj2);
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                knemptyimpl2.getClass();
                listitem2.getClass();
                FileRoute fileroute = (FileRoute) TopBarHost.toRoute(listitem2, ClassReflection.kotlinClassOf(FileRoute.class));
                Navigator navigator2 = this.host;
                boolean navigatorChanged2 = composer2.changedInstance(navigator2);
                Object backAction2 = composer2.rememberedValue();
                if (navigatorChanged2 || backAction2 == ComposerEmpty.EMPTY) {
                    backAction2 = new NavigatorCallback(navigator2, (byte) 10);
                    composer2.updateRememberedValue(backAction2);
                }
                Function0 function02 = (Function0) backAction2;
                // The file route itself is a key too, so opening another file rebuilds the open
                // action.
                boolean inputsChanged2 = ((((composer2.changedInstance(navigator2) | composer2.changed(this.hostsFlow)) | composer2.changedInstance(fileroute)) | composer2.changed(this.filesFlow)) | composer2.changed(this.agentsFlow));
                Object openAction = composer2.rememberedValue();
                if (inputsChanged2 || openAction == ComposerEmpty.EMPTY) {
                    FileRouteAction fileAction = new FileRouteAction(this.host, fileroute, this.hostsFlow, this.scopeFlow, this.agentsFlow, this.filesFlow, (byte) 0);
                    composer2.updateRememberedValue(fileAction);
                    openAction = fileAction;
                }
                UiHelpers.FileViewerScreen(fileroute, function02, (Function0) openAction, composer2, FileRoute.$stable);
                return Unit.INSTANCE;
        }
    }
}
