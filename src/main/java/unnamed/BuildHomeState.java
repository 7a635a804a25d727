/*
 * Immutable snapshot holding a working count, the runs, contests, molds and withoutFactory lists,
 * floor counts and feature flags. Equality, hashing and the string form each cover all seven
 * fields, so snapshots with equal contents compare equal and hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BuildHomeState {
    public final List contests;
    public final FeatureFlags features;
    public final Counts floor;
    public final List molds;
    public final List runs;
    public final int working;
    public final List withoutFactory;

    public BuildHomeState(int i, List runs, List contests, List list, Counts counts, FeatureFlags featureFlags, List list2) {
        // Only the last list is null-checked here. The other references are stored as given, and
        // equals and hashCode call methods on them.
        list2.getClass();
        this.working = i;
        this.runs = runs;
        this.contests = contests;
        this.molds = list;
        this.floor = counts;
        this.features = featureFlags;
        this.withoutFactory = list2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BuildHomeState) {
                BuildHomeState buildHomeState = (BuildHomeState) obj;
                // withoutFactory is compared through Intrinsics.areEqual, not plain equals, unlike the other
                // lists.
                if (this.working == buildHomeState.working && this.runs.equals(buildHomeState.runs) && this.contests.equals(buildHomeState.contests) && this.molds.equals(buildHomeState.molds) && this.floor.equals(buildHomeState.floor) && this.features.equals(buildHomeState.features) && Intrinsics.areEqual(this.withoutFactory, buildHomeState.withoutFactory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so it agrees with the field
        // set that equals compares. Adding a field to one of the two methods means adding it to
        // the other.
        return this.withoutFactory.hashCode() + ((this.features.hashCode() + ((this.floor.hashCode() + HashHelpers.c(HashHelpers.c(HashHelpers.c(Integer.hashCode(this.working) * 31, 31, this.runs), 31, this.contests), 31, this.molds)) * 31)) * 31);
    }

    public final String toString() {
        // The label reads "BuildHome", not the class name, so log searches should look for that
        // text.
        StringBuilder sb = new StringBuilder("BuildHome(working=");
        sb.append(this.working);
        sb.append(", runs=");
        sb.append(this.runs);
        sb.append(", contests=");
        sb.append(this.contests);
        sb.append(", molds=");
        sb.append(this.molds);
        sb.append(", floor=");
        sb.append(this.floor);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", withoutFactory=");
        return CoreUtils.appendList(sb, this.withoutFactory, ")");
    }
}
