/*
 * Builds int tables once, at class initialization; each maps an enum constant's ordinal to a
 * 1-based case number, and entries never set stay 0. Every store is wrapped in a NoSuchFieldError
 * catch, so a constant missing at run time only leaves its entry 0 and does not stop class
 * initialization.
 */
package unnamed;

import com.privinix.mobile.protocol.AttentionKind;
import com.privinix.mobile.protocol.ExecutionState;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class StateMaps {
    public static final int[] $SwitchMap$unnamed$StatusKind;
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$AttentionKind;

    static {
        // Status entries are set by position rather than by constant: index i holds i + 1, so the
        // first six StatusKind values map to 1 through 6.
        int[] statusMap = new int[StatusKind.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        // Execution states are numbered 1 through 10 in the order written here, from
        // WaitingForApproval to Stopped, whatever their ordinals are.
        int[] executionMap = new int[ExecutionState.values().length];
        try {
            executionMap[ExecutionState.WaitingForApproval.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            executionMap[ExecutionState.WaitingForInput.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            executionMap[ExecutionState.Working.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            executionMap[ExecutionState.Starting.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            executionMap[ExecutionState.Completed.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            executionMap[ExecutionState.Failed.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            executionMap[ExecutionState.Blocked.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            executionMap[ExecutionState.Disconnected.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            executionMap[ExecutionState.Idle.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            executionMap[ExecutionState.Stopped.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        // This field is given the status table built above.
        $SwitchMap$unnamed$StatusKind = statusMap;
        // Approval, Question, Failure and Completed map to 1 through 4, so a switch reading the
        // entry for Failure branches on 3.
        int[] attentionMap = new int[AttentionKind.values().length];
        try {
            attentionMap[AttentionKind.Approval.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            attentionMap[AttentionKind.Question.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            attentionMap[AttentionKind.Failure.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            attentionMap[AttentionKind.Completed.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$privinix$mobile$protocol$AttentionKind = attentionMap;
    }
}
