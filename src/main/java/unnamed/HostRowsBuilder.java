/*
 * Builds per-host display rows during composition and returns them with a callback. A
 * SnapshotStateMap and a MutableSharedFlow are remembered once and shared by every host. The first
 * loop opens a group keyed by host id, remembers a HostDataEffect holding the map and flow, and
 * hands it to dl4.t with the host's id, online state and feature flags. The second loop reads each
 * host's FactoryData from the map and turns it into a HostRow, blanking lists for features the
 * host lacks. The callback wraps the same flow, so everything returned draws on the shared state.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Pair;
import androidx.compose.runtime.Composer;

import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.HostInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

public abstract class HostRowsBuilder {
    public static final List prefixes = Arrangements.listOf(new String[]{"line.", "tournament.", "mold.", "project."});

    public static final Pair buildHostRows(AppGraph graph, List hosts, Composer composer, int i) {
        hosts.getClass();

        // The slot holds the Composer's empty sentinel only on the first pass; the map is created
        // then and reused on later recompositions.
        Object mapValue = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (mapValue == empty) {
            mapValue = new SnapshotStateMap();
            composer.updateRememberedValue(mapValue);
        }
        SnapshotStateMap callback2 = (SnapshotStateMap) mapValue;

        Object flowValue = composer.rememberedValue();
        if (flowValue == empty) {
            // Remembered the same way, so the effects and the returned callback all share one flow
            // instance across recompositions.
            flowValue = SharedFlows.mutableSharedFlow(16, 5, null);
            composer.updateRememberedValue(flowValue);
        }
        MutableSharedFlow flow = (MutableSharedFlow) flowValue;
        composer.startReplaceGroup(804669506);

        Iterator it = hosts.iterator();

        while (it.hasNext()) {
            HostRef hostRef = (HostRef) it.next();

            String id = hostRef.entry.id;
            HostInfo host = hostRef.state.getSnapshot().getHost();
            FeatureFlags flags = new FeatureFlags(host.getSupportsLines(), host.getSupportsTournaments(),
                    host.getSupportsMolds(), host.getSupportsProjects());

            // Keyed by host id, so a host's remembered effect follows that host when the list is
            // reordered instead of staying at a position.
            composer.startMovableGroup(442426108, id);
            boolean online = hostRef.connection instanceof ConnectionState.Online;
            // changed-flag bits of the graph argument already mark it as changed
            boolean bitsSet = (i & 6) == 4;
            // Non-short-circuit | makes each composer.changed call run on every pass, keeping the
            // order of slot reads stable. The graph test: (i & 14) ^ 6 > 4 holds when i & 14 is 0
            // (0 ^ 6 = 6), so graph is compared; for i & 14 equal to 2 (2 ^ 6 = 4) it is skipped.
            boolean changed = composer.changedInstance(hostRef)
                    | composer.changed(flags)
                    | ((i & 14 ^ 6) > 4 && composer.changedInstance(graph) || bitsSet)
                    | composer.changed(id)
                    | composer.changedInstance(flow);

            // the effect block is only recreated when one of its inputs changed
            Object effectValue = composer.rememberedValue();
            if (changed || effectValue == empty) {
                // The map and flow are passed in, so a new effect still points at the same shared
                // state.
                HostDataEffect effect = new HostDataEffect(hostRef, flags, graph, id, flow, callback2, null);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }

            Function2 function = (Function2) effectValue;
            dl4.t(id, Boolean.valueOf(online), flags, function, composer);
            composer.endReplaceGroup();
        }

        composer.endReplaceGroup();

        // Presized to the host count, since exactly one row is added per host.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hosts, 10));

        Iterator it2 = hosts.iterator();
        while (it2.hasNext()) {
            HostRef hostRef = (HostRef) it2.next();

            // The map is keyed by the same entry id used for the groups above; a host with no
            // entry yet gets an empty FactoryData.
            FactoryData factoryData = (FactoryData) callback2.get(hostRef.entry.id);

            if (factoryData == null) factoryData = new FactoryData();

            HostEntry hostEntry = hostRef.entry;
            String hostId = hostEntry.id;
            String hostName = hostEntry.name;
            boolean online = hostRef.connection instanceof ConnectionState.Online;
            HostInfo host = hostRef.state.getSnapshot().getHost();
            boolean supportsLines = host.getSupportsLines();
            boolean supportsTournaments = host.getSupportsTournaments();
            boolean supportsMolds = host.getSupportsMolds();
            boolean supportsProjects = host.getSupportsProjects();
            FeatureFlags featureFlags = new FeatureFlags(supportsLines, supportsTournaments, supportsMolds,
                    supportsProjects);
            List sessions = factoryData.lines;
            List runs = factoryData.runs;
            List tournaments = factoryData.tournaments;
            List molds = factoryData.molds;
            List projects = factoryData.projects;

            // Each getClass call throws NullPointerException if the value is null, stopping before
            // a row is built.
            hostId.getClass();
            hostName.getClass();
            sessions.getClass();
            runs.getClass();
            tournaments.getClass();
            molds.getClass();
            projects.getClass();

            List result1 = RunSummaryKt.discardSteps;

            // lists of unsupported features are replaced by the empty list
            if (!supportsLines) {
                // Runs are also gated by supportsLines below; a host with supportsLines false and
                // supportsMolds true gets empty lines and runs but keeps its molds.
                sessions = null;
            }

            List lines2 = sessions == null ? EmptyCollection.INSTANCE : sessions;

            if (!supportsLines) {
                runs = null;
            }

            if (runs == null) {
                runs = EmptyCollection.INSTANCE;
            }

            if (!supportsTournaments) {
                tournaments = null;
            }

            if (tournaments == null) {
                tournaments = EmptyCollection.INSTANCE;
            }

            if (!supportsMolds) {
                molds = null;
            }

            if (molds == null) {
                molds = EmptyCollection.INSTANCE;
            }

            if (!supportsProjects) {
                projects = null;
            }

            if (projects == null) {
                projects = EmptyCollection.INSTANCE;
            }

            // Every list in the row is non-null: real data when the feature is supported,
            // EmptyCollection.INSTANCE otherwise.
            arrayList.add(new HostRow(hostId, hostName, online, featureFlags, lines2, runs, tournaments, molds, projects));
        }

        // The callback is rebuilt only on the first pass or when the flow instance changes.
        boolean changed = composer.changedInstance(flow);
        Object callbackValue = composer.rememberedValue();
        if (changed || callbackValue == empty) {
            callbackValue = new LambdaDispatch(flow, (byte) 24);
            composer.updateRememberedValue(callbackValue);
        }

        Function1 function1 = (Function1) callbackValue;
        // First is the row list in host order; second is the callback bound to the shared flow.
        return new Pair(arrayList, function1);
    }
}
