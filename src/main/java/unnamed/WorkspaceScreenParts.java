package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.reflect.KClass;

/*
 * What WorkspaceScreenKt.WorkspaceScreen (the Workspace route's screen) names and the first commit lacks, written from
 * that screen: its remembered states' first values, its pager (the tab holder, its saver and page count), the order of
 * the host's workspaces that the swipe walks, the view model's factory and the small collection steps it calls.
 */

/**
 * The first values of the screen's remembered states (rememberSaveable's init): 21 the terminal's input shown, 22 the
 * side panel's width (360 dp), 23 the host sheet, 24 the drawer and 25 the agent sheet shown; all but the width false.
 */
final class StateInitializer implements Function0<Object> {
    final byte kind;

    StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return States.mutableStateOf(kind == 22 ? (Object) 360.0f : Boolean.FALSE);
    }
}

/** rememberPagerState's defaults as the screen reads them: the first page at no offset. */
final class PagerSettings {
    final float initialPageOffsetFraction;

    PagerSettings(float initialPageOffsetFraction) {
        this.initialPageOffsetFraction = initialPageOffsetFraction;
    }
}

final class PagerConfig {
    static final PagerSettings DEFAULT = new PagerSettings(0.0f);
}

/** A value the screen keeps as a derived state. */
interface DerivedValue {
}

/**
 * The screen's way to the host's next or previous workspace (its keyboard shortcut's): a step by [direction] through
 * the ordered ids, as navigateToAdjacentWorkspace walks them.
 */
final class RouteFilter implements DerivedValue, Callback {
    final List workspaceIds;
    final WorkspaceRoute route;
    final Callback onNavigate;

    RouteFilter(List workspaceIds, WorkspaceRoute route, Callback onNavigate) {
        this.workspaceIds = workspaceIds;
        this.route = route;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke(Object direction) {
        WorkspaceScreenKt.navigateToAdjacentWorkspace(workspaceIds, route, onNavigate::invoke, ((Number) direction).intValue());
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * The order of the host's workspaces: kind 8 their buckets in BucketRef's order (needs you first, idle last), kind 9
 * a bucket's workspaces by their name.
 */
final class HomeItemComparator implements Comparator<Object> {
    final byte kind;

    HomeItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 8) {
            return ((BucketRef) a).compareTo((BucketRef) b);
        }
        return ((HomeItem) a).workspace.getName().compareTo(((HomeItem) b).workspace.getName());
    }
}

/** kotlin's mapCapacity, and a map sorted by its keys. */
final class MapCapacity {
    static int sizeFor(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    static Map sortedMap(Map map, Comparator comparator) {
        TreeMap sorted = new TreeMap(comparator);
        sorted.putAll(map);
        return sorted;
    }
}

/** The items added to a collection, in the order the screen hands them (the items, then where they go). */
final class CollectionAdds {
    static boolean addAll(Iterable items, Collection into) {
        boolean changed = false;
        for (Object item : items) {
            changed |= into.add(item);
        }
        return changed;
    }
}

/**
 * The views a workspace offers, as the screen's tab shortcut (ActionHandler's default kind) checks a tab against: each
 * ref's id is a tab, and the screen's pager pages over every WorkspaceTab.
 */
final class AgentRef {
    final Object id;

    AgentRef(Object id) {
        this.id = id;
    }
}

final class WorkspaceAgents {
    static List agentsOf(Workspace workspace) {
        List refs = new ArrayList();
        for (Object tab : WorkspaceTab.getEntries()) {
            refs.add(new AgentRef(tab));
        }
        return refs;
    }
}

/** kotlinx's launch under the name the screen's tab shortcut calls it by. */
final class Launchers {
    static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return LaunchKt.launch(scope, context, start, block, mask);
    }
}

/** lifecycle's InitializerViewModelFactoryBuilder under the name the screen builds its view model's factory with. */
final class ViewModelFactoryBuilder {
    final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    ViewModelFactoryBuilder(byte kind) {
    }

    void addFactory(KClass modelClass, Function1 factory) {
        builder.addInitializer(modelClass, factory);
    }

    ViewModelProvider.Factory build() {
        return builder.build();
    }
}

/** The owner's default creation extras, as viewModel() reads them. */
final class ViewModelExtras {
    static CreationExtras extrasFor(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}

/**
 * The workspace's view model for the route (the first commit's DispatchLambda kind 17, whose name the build gives the
 * rule screens' lambdas): made once for the owner's key from the app graph and the route.
 */
final class WorkspaceModelFactory implements Action2 {
    final AppGraph graph;
    final WorkspaceRoute route;

    WorkspaceModelFactory(AppGraph graph, WorkspaceRoute route, byte kind) {
        this.graph = graph;
        this.route = route;
    }

    @Override
    public Object invoke(Object extras) {
        return new WorkspaceViewModel(graph, route);
    }
}
