// The rest of ReducerLambda, moved aside so that the class (its kind 3, the program group panel's title semantics,
// which ProgramStatusContent remembers) is in the build: these kinds need a25 and yh1 (obfuscated), EventInfo, ItemInfo,
// HostStatus, SessionState2.key, HashHelpers.concat, CollectionUtils.joinToText and ReducerKt's question and approval
// keys and texts, which the build lacks; they go back into ReducerLambda as those come in.
package unnamed;
import kotlin.jvm.functions.Function1;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.RuleThen;

import java.util.List;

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
        Object unit = c76.a;
        switch (b) {
            case 0:
                ((a25) obj).getClass();
                return unit;
            case 1:
                ((yh1) obj).getClass();
                return unit;
            case 2:
                ((a25) obj).getClass();
                return unit;
            case 4:
                ((a25) obj).getClass();
                return unit;
            case 9: {
                a25 scope = (a25) obj;
                scope.getClass();
                ComposeHelpers.applyDefaults(scope);
                return unit;
            }
            case 10: {
                String[] parts = new String[2];
                ProjectPlace place = (ProjectPlace) obj;
                place.getClass();
                parts[0] = place.hostName;
                parts[1] = AppUiHelpers.displayPath(place.root);
                // Joins host name and display path with " · ", for example "laptop · ~/app"; the
                // list helper drops a null entry, so nothing dangling is printed.
                return CollectionUtils.joinToText(CollectionFactory.nonNullListOf(parts), " · ", null, null, null, 62);
            }
            case 11: {
                a25 scope = (a25) obj;
                scope.getClass();
                ComposeHelpers.applyDefaults(scope);
                return unit;
            }
            case 14: {
                SessionState2 session = (SessionState2) obj;
                session.getClass();
                return session.key;
            }
            case 15: {
                a25 scope = (a25) obj;
                scope.getClass();
                ComposeHelpers.applyDefaults(scope);
                return unit;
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
