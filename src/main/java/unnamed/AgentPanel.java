/*
 * Holds an agent, its index, an expanded flag and seven callbacks so that a later call with a
 * Composer can render the agent's toolbar through ChatComposer.renderToolbar. The captured values
 * are passed on in the same order on every call. Only the composer comes from the call, and the
 * changed flags are fixed.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import com.privinix.mobile.protocol.Agent;

public final class AgentPanel implements BinaryFunction {
    public final Agent agent;
    public final int agentIndex;
    public final boolean expanded;
    public final Function0 headerSlot;
    public final Function0 bodySlot;
    public final Function0 footerSlot;
    public final Function0 actionSlot;
    public final Function0 overlaySlot;
    public final Function0 dialogSlot;
    public final Function0 emptySlot;

    public AgentPanel(Agent agent, int agentIndex, boolean expanded, Function0 headerSlot, Function0 bodySlot, Function0 footerSlot, Function0 actionSlot, Function0 overlaySlot, Function0 dialogSlot, Function0 emptySlot, int changed) {
        this.agent = agent;
        this.agentIndex = agentIndex;
        this.expanded = expanded;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.actionSlot = actionSlot;
        this.overlaySlot = overlaySlot;
        this.dialogSlot = dialogSlot;
        this.emptySlot = emptySlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws, and the Integer second
        // argument must be non-null because getClass() is called on it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant rather than from the second argument, so every
        // invocation passes renderToolbar the same value.
        int flags = BitUtil.updateChangedFlags(100663297);
        Agent agent = this.agent;
        Function0 footerSlot = this.footerSlot;
        Function0 actionSlot = this.actionSlot;
        Function0 overlaySlot = this.overlaySlot;
        Function0 dialogSlot = this.dialogSlot;
        Function0 emptySlot = this.emptySlot;
        // The arguments must follow renderToolbar's parameter order; reading some slots through
        // locals and others straight from fields passes the same values either way.
        ChatComposer.renderToolbar(agent, this.agentIndex, this.expanded, this.headerSlot, this.bodySlot, footerSlot, actionSlot, overlaySlot, dialogSlot, emptySlot, composer, flags);
        return Unit.INSTANCE;
    }
}
