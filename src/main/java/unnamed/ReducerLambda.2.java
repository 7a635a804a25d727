// The rest of ReducerLambda, moved aside so that the class (its kinds 0, 2 to 4, 9 to 11 and 15, semantics and a
// project place's text) is in the build: these kinds need yh1 (obfuscated), EventInfo, ItemInfo and HostStatus (which
// the first commit lacks), a SessionState2 with a key (the built SessionState2 is the ship's state), a ProjectCard with
// an id (the built one has a key) and ReducerKt's question and approval keys and texts, which the build lacks.
package unnamed;
import kotlin.jvm.functions.Function1;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.RuleThen;

import java.util.List;
import kotlin.Unit;

/**
 * Single callback class shared by many call sites; kind picks the case and every cast assumes the
 * caller passes the matching type.
 */
public final class ReducerLambda implements Function1 {
    public final byte kind;

    public ReducerLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        switch (b) {
            case 1:
                ((yh1) obj).getClass();
                return unit;
            case 14: {
                SessionState2 session = (SessionState2) obj;
                session.getClass();
                return session.key;
            }
            case 16: {
                HostStatus host = (HostStatus) obj;
                host.getClass();
                // Yields text such as "desk connected" or "desk offline".
                return BuilderHelpers.concat(host.name, " ", host.connected ? "connected" : "offline");
            }
            case 17: {
                SessionState2 session = (SessionState2) obj;
                session.getClass();
                return session.key;
            }
            case 18: {
                ProjectCard card = (ProjectCard) obj;
                card.getClass();
                // Prefixes the card id with "p/", so the key stays distinct from plain session
                // keys.
                return HashHelpers.concat("p/", card.id);
            }
            case 20: {
                EventInfo event = (EventInfo) obj;
                // Always false, whatever the event.
                return false;
            }
            case 21: {
                ItemInfo item = (ItemInfo) obj;
                // Always true, whatever the item.
                return Boolean.TRUE;
            }
            case 22:
                return ReducerKt.questionKey((Question) obj);
            case 23:
                return ReducerKt.questionText((Question) obj);
            case 24:
                return ReducerKt.approvalKey((Approval) obj);
            case 25:
                return ReducerKt.approvalText((Approval) obj);
            // Every kind above 28 parses the argument as a wire string.
            default:
                return RuleThen.Serializer.fromWire((String) obj);
        }
    }
}
