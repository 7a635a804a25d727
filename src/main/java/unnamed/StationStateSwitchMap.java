/*
 * Builds a table, indexed by StationState ordinal, that maps the five listed constants to case
 * numbers 1 through 5 for switch statements over the enum.
 */
package unnamed;

import com.privinix.mobile.protocol.StationState;

public abstract class StationStateSwitchMap {
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$StationState;

    static {
        // Sized from the enum as present at runtime; any constant not listed keeps the value 0.
        int[] is = new int[StationState.values().length];
        try {
            is[StationState.Running.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StationState.WaitingForYou.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StationState.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[StationState.Stopped.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[StationState.Done.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$privinix$mobile$protocol$StationState = is;
    }
}
