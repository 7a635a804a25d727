package unnamed;
import androidx.compose.runtime.MutableState;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Composable entry point for the workspace screen, with layout constants and the set of tabs it
 * supports.
 */
public abstract class WorkspaceScreenKt {
    public static final float MaxWidth;
    public static final Set SupportedTabs;
    public static final float Spacing;

    static {
        // Only these three tabs are listed here, and the pager below still pages over every
        // WorkspaceTab entry.
        SupportedTabs = ArraySets.setOf(new WorkspaceTab[]{WorkspaceTab.Agent, WorkspaceTab.Terminal, WorkspaceTab.Preview});
        MaxWidth = 840.0f;
        Spacing = (float) 12.0f;
    }

    /**
     * Unboxes a Boolean state value.
     */
    public static final boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Cycles through the ids, wrapping around at both ends. For example, with [a,b,c] at c,
     * forward goes to a, and at a, backward goes to c.
     */
    public static final void navigateToAdjacentWorkspace(List workspaceIds, WorkspaceRoute route, Action2 onNavigate, int direction) {
        // With fewer than two ids there is nowhere else to go.
        if (workspaceIds.size() < 2) return;

        // If the current id is absent, the index is -1. Forward then lands on the first id, and
        // backward falls through to the last id.
        int currentIndex = workspaceIds.indexOf(route.getWorkspaceId());
        String target;
        if (direction > 0) {
            String next = (String) ListHelpers.getOrNull(workspaceIds, currentIndex + 1);
            if (next != null) target = next;
            else target = (String) ListHelpers.first(workspaceIds);
        } else {
            String prev = (String) ListHelpers.getOrNull(workspaceIds, currentIndex - 1);
            if (prev != null) target = prev;
            else target = (String) ListHelpers.last(workspaceIds);
        }
        // Navigation is skipped when the target is the current workspace.
        if (!StringChecks.equal(target, route.getWorkspaceId())) {
            onNavigate.invoke(target);
        }
    }
}
