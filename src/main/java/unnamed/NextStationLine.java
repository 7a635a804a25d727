/*
 * Composable body for one station's settings, built from PipelineScreens.settingRow rows with a
 * divider between them. A hand-to row appears only for stations that are not the merge step. An
 * own-worktree row and a wait-for-me row follow, and the wait-for-me wording depends on the merge
 * flag. Each row's action object is rebuilt only when the composer checks on its inputs report
 * true or the stored slot equals ComposerEmpty.EMPTY. Otherwise the earlier object is reused.
 */
package unnamed;

import com.privinix.mobile.protocol.Station;

import java.util.List;

public final class NextStationLine implements TriFunction {
    public final GlassColors actions;
    public final int index;
    public final boolean merge;
    public final boolean ownWorktree;
    public final String handTo;
    public final StationActions scope;
    public final Station station;
    public final List stations;

    @Override // unnamed.TriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When composer.S returns false, the whole body is skipped and only composer.V runs. For
        // flags 16, the second argument is false because 16 & 17 = 16. For flags 0 or 17, it is
        // true.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            boolean merge = this.merge;
            StationActions stationActions = this.scope;
            Station station = this.station;
            ColorScheme empty = ComposerEmpty.EMPTY;
            // Merge stations get no hand-to row. The else branch still makes its own paired c0 and
            // q(false) calls, using a different key.
            if (!merge) {
                composer.c0(249964927);
                String str = "Hand to ".concat(this.handTo);
                boolean changed = composer.g(stationActions) | composer.g(station);
                Object remembered = composer.P();
                // An ActionDispatcher with kind 1 is created only when a check on stationActions
                // or station reports true, or when the slot is EMPTY.
                if (changed || remembered == empty) {
                    remembered = new ActionDispatcher(stationActions, station, (byte) 1);
                    composer.m0(remembered);
                }
                PipelineScreens.settingRow(str, "What the next station gets", (Function0) remembered, ColumnKt.composableLambda(-751020246, new StationLambda(station, this.actions, (byte) 15), composer), composer, 3120);
                ComposeHelper.rowDivider(0, composer);
                composer.q(false);
            } else {
                composer.c0(250676067);
                composer.q(false);
            }
            // The own-worktree row is shown whether or not the station merges. Its action and its
            // trailing content both capture the current ownWorktree flag.
            boolean ownWorktree = this.ownWorktree;
            boolean changed2 = composer.g(stationActions) | composer.h(ownWorktree);
            Object remembered2 = composer.P();
            if (changed2 || remembered2 == empty) {
                remembered2 = new OwnLambda((byte) 1, stationActions, ownWorktree);
                composer.m0(remembered2);
            }
            PipelineScreens.settingRow("Own worktree", "The line works on a copy of your branch", (Function0) remembered2, ColumnKt.composableLambda(-259963675, new OwnWorktreeLambda(ownWorktree), composer), composer, 3126);
            ComposeHelper.rowDivider(0, composer);
            String str2 = "Wait for me before ".concat(merge ? "Merge" : "next station");
            String subtitle;
            if (merge) {
                subtitle = "Merge always waits for you";
            } else {
                // A non-merge station reads the kind of the station after it, at index + 1, so the
                // list must hold a following entry. With index 0, the label comes from
                // stations.get(1), giving "You look at it before <label> starts".
                String kind = ((Station) this.stations.get(this.index + 1)).getKind();
                subtitle = BuilderHelpers.concat3("You look at it before ", StationKindLookup.forKind(kind).label, " starts");
            }
            // The action depends on merge as well as on the scope and station, so a change in any
            // of the three rebuilds it.
            boolean changed3 = composer.h(merge) | composer.g(stationActions) | composer.g(station);
            Object remembered3 = composer.P();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ActionTask(merge, stationActions, station, (byte) 1);
                composer.m0(remembered3);
            }
            PipelineScreens.settingRow(str2, subtitle, (Function0) remembered3, ColumnKt.composableLambda(1715922894, new SubtitleLambda((byte) 2, station, merge), composer), composer, 3072);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    public NextStationLine(boolean z, String str, StationActions stationActions, Station station, boolean z2, List list, int i, GlassColors glassColors) {
        this.merge = z;
        this.handTo = str;
        this.scope = stationActions;
        this.station = station;
        this.ownWorktree = z2;
        this.stations = list;
        this.index = i;
        this.actions = glassColors;
    }
}
