/*
 * When invoked, passes the stored run's agent id to actions.onTerminal and returns Unit.
 */
package unnamed;

import com.privinix.mobile.protocol.StationRun;
import kotlin.Unit;

public final class StopAgentAction implements c32 {
    public final byte kind;
    public final RunActions actions;
    public final StationRun run;

    public StopAgentAction(RunActions runActions, StationRun stationRun, byte b) {
        this.kind = b;
        this.actions = runActions;
        this.run = stationRun;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        StationRun run = this.run;
        RunActions actions = this.actions;
        // Both branches make the same call, so the kind byte does not change what happens;
        // getAgentId is read at invoke time, not at construction.
        switch (kind) {
            case 0:
                {
                    actions.onTerminal.invoke(run.getAgentId());
                    return unit;
                }
            default:
                {
                    actions.onTerminal.invoke(run.getAgentId());
                    return unit;
                }
        }
    }
}
