/*
 * Value describing what remains of a tournament (workspace ids, branches and worktrees) that can
 * render one summary sentence. describeLeftovers turns each non-empty list into a phrase, drops
 * the empty ones and joins the rest. equals and hashCode cover all four fields, and tournamentId
 * may be null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LeftOver {
    public final List branches;
    public final String tournamentId;
    public final ArrayList worktrees;
    public final List workspaceIds;

    public LeftOver(String str, List list, List list2, ArrayList arrayList) {
        this.tournamentId = str;
        this.workspaceIds = list;
        this.branches = list2;
        this.worktrees = arrayList;
    }

    public final String describeLeftovers() {
        String str;
        String str2;
        // A count of zero becomes null so that no workspace phrase is produced. 1 gives "1
        // workspace" and 3 gives "3 workspaces". Only the count is shown, never the ids.
        Integer valueOf = Integer.valueOf(this.workspaceIds.size());
        if (valueOf.intValue() <= 0) {
            valueOf = null;
        }
        // str3 first holds the singular workspace phrase and is later reused for the branch label.
        String str3 = "1 workspace";
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            if (intValue == 1) {
                str = str3;
            } else {
                str = StringHash.concatNumber(intValue, " workspaces");
            }
        } else {
            str = null;
        }
        List list = this.branches;
        // Branch names are listed in full. For example, [main, dev] gives "branches main, dev" and
        // [main] gives "branch main".
        List list2 = list.isEmpty() ? null : list;
        if (list2 != null) {
            if (!(list2.size() == 1)) {
                str3 = "branches";
            } else {
                str3 = "branch";
            }
            str2 = StringHash.concat(str3, " ", CollectionFunctions.joinToString(list2, ", ", null, null, null, 62));
        } else {
            str2 = null;
        }
        ArrayList arrayList = this.worktrees;
        // Worktrees are phrased the same way as branches: one entry gives "worktree x", more give
        // "worktrees x, y".
        List list3 = arrayList.isEmpty() ? null : arrayList;
        // The null parts are dropped before joining; ArrayFunctions.filterNotNull is relied on to skip them.
        ArrayList parts = ArrayFunctions.filterNotNull(new String[]{str, str2, list3 != null ? StringHash.concat(list3.size() == 1 ? "worktree" : "worktrees", " ", CollectionFunctions.joinToString(list3, ", ", null, null, null, 62)) : null});
        // When all three lists are empty the method returns null instead of an empty sentence.
        if (parts.isEmpty()) {
            parts = null;
        }
        if (parts != null) {
            // For example, one workspace and the branch main give "Still there: 1 workspace;
            // branch main.".
            return StringHash.concat("Still there: ", CollectionFunctions.joinToString(parts, "; ", null, null, null, 62), ".");
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LeftOver) {
                LeftOver leftOver = (LeftOver) obj;
                if (!Intrinsics.areEqual(this.tournamentId, leftOver.tournamentId) || !this.workspaceIds.equals(leftOver.workspaceIds) || !this.branches.equals(leftOver.branches) || !this.worktrees.equals(leftOver.worktrees)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.tournamentId;
        // tournamentId contributes 0 when it is null. worktrees is dereferenced directly.
        return this.worktrees.hashCode() + ObjectHash.mix(ObjectHash.mix((str == null ? 0 : str.hashCode()) * 31, 31, this.workspaceIds), 31, this.branches);
    }

    @Override
    public final String toString() {
        return "LeftOver(tournamentId=" + this.tournamentId + ", workspaceIds=" + this.workspaceIds + ", branches=" + this.branches + ", worktrees=" + this.worktrees + ")";
    }
}
