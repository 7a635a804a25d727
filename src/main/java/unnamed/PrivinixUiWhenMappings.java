/*
 * Holds two lookup tables that turn a ProgramState or a ProgramKind into the case number a switch
 * takes. Both tables are filled once, when the class loads.
 */
package unnamed;

import com.privinix.mobile.protocol.ProgramKind;
import com.privinix.mobile.protocol.ProgramState;

/**
 * PrivinixUiHelpers' when-mappings (the order its whens name the cases in): Blocked 1, Error 2,
 * Done 3, Working 4, Idle 5; Permission 1, Auth 2, Question 3.
 */
public final class PrivinixUiWhenMappings {
    /**
     * Indexed by ordinal and sized to the enum's values. Any ordinal not set below stays 0, which
     * matches no numbered case.
     */
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$ProgramState = new int[ProgramState.values().length];
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$ProgramKind = new int[ProgramKind.values().length];

    static {
        // Example: Done's ordinal indexes a slot holding 3, so a switch on that slot takes its
        // third case.
        $SwitchMap$com$privinix$mobile$protocol$ProgramState[ProgramState.Blocked.ordinal()] = 1;
        $SwitchMap$com$privinix$mobile$protocol$ProgramState[ProgramState.Error.ordinal()] = 2;
        $SwitchMap$com$privinix$mobile$protocol$ProgramState[ProgramState.Done.ordinal()] = 3;
        $SwitchMap$com$privinix$mobile$protocol$ProgramState[ProgramState.Working.ordinal()] = 4;
        $SwitchMap$com$privinix$mobile$protocol$ProgramState[ProgramState.Idle.ordinal()] = 5;
        // Here Auth is 2 and Question is 3.
        $SwitchMap$com$privinix$mobile$protocol$ProgramKind[ProgramKind.Permission.ordinal()] = 1;
        $SwitchMap$com$privinix$mobile$protocol$ProgramKind[ProgramKind.Auth.ordinal()] = 2;
        $SwitchMap$com$privinix$mobile$protocol$ProgramKind[ProgramKind.Question.ordinal()] = 3;
    }
}
