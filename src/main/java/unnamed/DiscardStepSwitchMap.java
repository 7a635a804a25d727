/*
 * Builds a table from DiscardStep ordinal to a case number from 1 to 7 once, at class load, and
 * publishes it in $SwitchMap$unnamed$DiscardMode.
 */
package unnamed;

import com.privinix.mobile.protocol.DiscardStep;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class DiscardStepSwitchMap {
    public static final int[] $SwitchMap$unnamed$DiscardMode;

    static {
        int[] modeOrdinals = new int[ShipMode.values().length];
        try {
            modeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized by the run-time enum, so a slot left unset reads 0, which matches no case number.
        int[] stepOrdinals = new int[DiscardStep.values().length];
        // Each store is caught separately, so a constant missing at run time skips only its own
        // entry: a missing Reset leaves the others at 1, 2, 3, 5, 6 and 7.
        try {
            stepOrdinals[DiscardStep.RemoveWorktree.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepOrdinals[DiscardStep.DeleteBranch.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepOrdinals[DiscardStep.CloseWorkspace.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepOrdinals[DiscardStep.Reset.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepOrdinals[DiscardStep.StopAgents.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stepOrdinals[DiscardStep.Backup.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stepOrdinals[DiscardStep.Other.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DiscardMode = stepOrdinals;
    }
}
