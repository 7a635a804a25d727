/*
 * Holds seven home-screen callbacks, and equals, hashCode and toString all use every field, like a
 * data class. The no-argument constructor fills each slot with an EmptyTap or EmptyTapWithValue
 * instance, each with its own kind byte.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BuildHomeActions {
    public final c32 onNewMold;
    public final c32 onNewTournament;
    public final Function1 onRunMold;
    public final Function1 onOpenContest;
    public final Function1 onOpenRun;
    public final c32 onFloor;
    public final c32 onNewLine;

    public BuildHomeActions() {
        // Arguments follow the seven-parameter constructor's order, not field order: the first
        // becomes onOpenRun and the last becomes onFloor.
        this(new EmptyTapWithValue((byte) 18), new EmptyTap((byte) 16), new EmptyTapWithValue((byte) 19), new EmptyTap((byte) 17), new EmptyTapWithValue((byte) 20), new EmptyTap((byte) 18), new EmptyTap((byte) 19));
    }

    public BuildHomeActions(Function1 function0, c32 function02, Function1 function03, c32 function04, Function1 function05, c32 function06, c32 function07) {
        // Each getClass call acts as a null check, so any null argument throws
        // NullPointerException before a field is assigned.
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        function05.getClass();
        function06.getClass();
        function07.getClass();
        // Parameters are not in field order; the pairing here is the order that equals, hashCode
        // and toString use.
        this.onOpenRun = function0;
        this.onNewLine = function02;
        this.onOpenContest = function03;
        this.onNewTournament = function04;
        this.onRunMold = function05;
        this.onNewMold = function06;
        this.onFloor = function07;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildHomeActions)) {
            return false;
        }
        BuildHomeActions buildHomeActions = (BuildHomeActions) obj;
        // Two instances are equal only when all seven callbacks are pairwise equal, checked in the
        // same order as hashCode.
        if (!Intrinsics.areEqual(this.onOpenRun, buildHomeActions.onOpenRun) || !Intrinsics.areEqual(this.onNewLine, buildHomeActions.onNewLine) || !Intrinsics.areEqual(this.onOpenContest, buildHomeActions.onOpenContest) || !Intrinsics.areEqual(this.onNewTournament, buildHomeActions.onNewTournament) || !Intrinsics.areEqual(this.onRunMold, buildHomeActions.onRunMold) || !Intrinsics.areEqual(this.onNewMold, buildHomeActions.onNewMold) || !Intrinsics.areEqual(this.onFloor, buildHomeActions.onFloor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are chained in the same order as equals, with multiplier 31 at each step, so
        // equal instances hash equally; onFloor is added last with no further multiply.
        int hash = HashUtils.b(this.onOpenRun.hashCode() * 31, 31, this.onNewLine);
        int hash1 = HashUtils.b(HashUtils.c(this.onOpenContest, hash, 31), 31, this.onNewTournament);
        int hash2 = HashUtils.b(HashUtils.c(this.onRunMold, hash1, 31), 31, this.onNewMold);
        return this.onFloor.hashCode() + hash2;
    }

    public final String toString() {
        return "BuildHomeActions(onOpenRun=" + this.onOpenRun + ", onNewLine=" + this.onNewLine + ", onOpenContest=" + this.onOpenContest + ", onNewTournament=" + this.onNewTournament + ", onRunMold=" + this.onRunMold + ", onNewMold=" + this.onNewMold + ", onFloor=" + this.onFloor + ")";
    }
}
