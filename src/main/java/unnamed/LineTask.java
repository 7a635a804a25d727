/*
 * Runs a deferred station action. The kind 3 instance checks whether the station's handoff is
 * "plan"; if it is, the position goes to the plan handler, otherwise the default handler is
 * called.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.privinix.mobile.protocol.LineEvent;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.StationState;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.Unit;

public final class LineTask implements c32 {
    public final byte kind;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * This constructor accepts any kind, but invoke handles only kind 3 and throws
     * IllegalArgumentException for every other kind.
     */
    public LineTask(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.target = obj;
        this.index = i;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        int i = 0;
        switch (b) {
            case 3: {
                StationRun station = (StationRun) this.target;
                RunActions actions = (RunActions) this.payload;
                int position = this.index;
                // areEqual accepts a null handoff, and a null handoff goes to the default handler.
                if (Intrinsics.areEqual(station.getHandoff(), "plan")) {
                    actions.planHandler.invoke(position);
                } else {
                    actions.defaultHandler.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        throw new IllegalArgumentException("LineTask's kind " + b + " is not in the build");
    }

    /**
     * Fixes the kind at 3, the only kind that invoke accepts.
     */
    public LineTask(StationRun station, RunActions actions, int position) {
        this.kind = (byte) 3;
        this.target = station;
        this.payload = actions;
        this.index = position;
    }
}
