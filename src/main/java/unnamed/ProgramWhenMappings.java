/*
 * Maps ProgramState and ProgramKind ordinals to case numbers, filled once when the class loads.
 */
package unnamed;

import com.privinix.mobile.protocol.ProgramKind;
import com.privinix.mobile.protocol.ProgramState;

/** The when-mappings that ProgramNotificationBuilder switches on: Blocked 1, Error 2, Done 3; Permission 1, Question 2, Auth 3. */
public final class ProgramWhenMappings {
    /**
     * Working and Idle are never set here, so they keep 0 and fall through to a switch's default.
     */
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$ProgramState = new int[ProgramState.values().length];
    public static final int[] $SwitchMap$com$privinix$mobile$protocol$ProgramKind = new int[ProgramKind.values().length];

    static {
        $SwitchMap$com$privinix$mobile$protocol$ProgramState[ProgramState.Blocked.ordinal()] = 1;
        $SwitchMap$com$privinix$mobile$protocol$ProgramState[ProgramState.Error.ordinal()] = 2;
        $SwitchMap$com$privinix$mobile$protocol$ProgramState[ProgramState.Done.ordinal()] = 3;
        // Question is 2 and Auth is 3, the reverse of PrivinixUiWhenMappings, so the numbers from
        // the two tables cannot be swapped.
        $SwitchMap$com$privinix$mobile$protocol$ProgramKind[ProgramKind.Permission.ordinal()] = 1;
        $SwitchMap$com$privinix$mobile$protocol$ProgramKind[ProgramKind.Question.ordinal()] = 2;
        $SwitchMap$com$privinix$mobile$protocol$ProgramKind[ProgramKind.Auth.ordinal()] = 3;
    }
}
