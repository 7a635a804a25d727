/*
 * Lookup tables that turn enum ordinals into small case numbers starting at 1, for switch
 * statements over StationState, PanelMode, ExecutionState and DiscardStep. Each table is sized to
 * its enum's values() and filled once in the static initializer, and any slot never assigned stays
 * 0. Each assignment has its own try that swallows NoSuchFieldError, so a constant missing at run
 * time leaves only its own slot at 0 while the others still fill.
 */
package unnamed;

import com.privinix.mobile.protocol.DiscardStep;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.StationState;

public abstract class SwitchMaps {
    /**
     * Indexed by StationState.ordinal(); a 0 entry matches no case.
     */
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$StationState;
    public static final int[] $SwitchMap$unnamed$PanelMode;
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$ExecutionState;
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$DiscardStep;

    static {
        int[] stationStates = new int[StationState.values().length];
        try {
            // Done maps to 1, Running to 2, WaitingForYou to 3, Failed to 4, Stopped to 5 and
            // Pending to 6; the numbers follow this listing, not the ordinals.
            stationStates[StationState.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stationStates[StationState.Running.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stationStates[StationState.WaitingForYou.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stationStates[StationState.Failed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stationStates[StationState.Stopped.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stationStates[StationState.Pending.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$privinix$mobile$protocol$StationState = stationStates;
        // Only index 3 of the PanelMode table is set, to 1, and every other PanelMode ordinal
        // reads 0.
        int[] panelModes = new int[PanelMode.values().length];
        try {
            panelModes[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PanelMode = panelModes;
        // Completed maps to 1, Failed to 2, Stopped to 3 and Working to 4.
        int[] executionStates = new int[ExecutionState.values().length];
        try {
            executionStates[ExecutionState.Completed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            executionStates[ExecutionState.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            executionStates[ExecutionState.Stopped.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            executionStates[ExecutionState.Working.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$privinix$mobile$protocol$ExecutionState = executionStates;
        // The seven DiscardStep constants get 1 to 7 in order, from StopAgents through Other.
        int[] discardSteps = new int[DiscardStep.values().length];
        try {
            discardSteps[DiscardStep.StopAgents.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            discardSteps[DiscardStep.Backup.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            discardSteps[DiscardStep.RemoveWorktree.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            discardSteps[DiscardStep.DeleteBranch.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            discardSteps[DiscardStep.CloseWorkspace.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            discardSteps[DiscardStep.Reset.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            discardSteps[DiscardStep.Other.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$privinix$mobile$protocol$DiscardStep = discardSteps;
        // RowKind slots are set by raw index: 0 gets 1, 1 gets 2, 3 gets 3, 2 gets 4, 4 gets 5 and
        // 5 gets 6, so indices 2 and 3 take each other's listing positions.
        int[] rowKinds = new int[RowKind.values().length];
        try {
            rowKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rowKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rowKinds[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            rowKinds[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            rowKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            rowKinds[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
