/*
 * A single-argument function whose behaviour is fixed by a byte kind. Some kinds only check a
 * Compose semantics scope or apply defaults to it. Others turn a ProgramStatus or a ProjectPlace
 * into display text, or parse a RuleThen from a string. The kinds that only check their argument
 * return Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.RuleThen;

import java.util.List;
import kotlin.Unit;

public final class ReducerLambda implements Function1 {
    public final byte kind;

    public ReducerLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        // The cases that only call getClass() throw NullPointerException on null and
        // ClassCastException on a wrong argument type. Kinds 1, 14, 16 to 18, 20 to 25, anything
        // above 28 and all negative bytes reach the default branch.
        switch (b) {
            case 0:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 2:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 3: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                scope.getClass();
                // Kinds 3, 9, 11 and 15 pass the scope to ComposeHelpers.applyDefaults. The other
                // semantics kinds, 0, 2 and 4, only check it.
                ComposeHelpers.applyDefaults(scope);
                return unit;
            }
            case 4:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 5: {
                ProgramStatus status = (ProgramStatus) obj;
                status.getClass();
                String recordId = status.getRecordId();
                // A null record id becomes the empty string, so this kind always returns a String.
                return recordId == null ? "" : recordId;
            }
            case 6: {
                ProjectPlace place = (ProjectPlace) obj;
                place.getClass();
                // Only the host name is returned; root and projectId are ignored.
                return place.hostName;
            }
            case 7:
                ((SessionState2) obj).getClass();
                return unit;
            case 8:
                ((String) obj).getClass();
                return unit;
            case 9: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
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
                // The host name comes first and the display form of root second, joined by " · ".
                // For example, the parts "build" and "~/app" would give "build · ~/app".
                return CollectionUtils.joinToText(CollectionFactory.nonNullListOf(parts), " · ", null, null, null, 62);
            }
            case 11: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                scope.getClass();
                ComposeHelpers.applyDefaults(scope);
                return unit;
            }
            case 12:
                ((ProjectCard) obj).getClass();
                return unit;
            case 13:
                ((String) obj).getClass();
                return unit;
            case 15: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                scope.getClass();
                ComposeHelpers.applyDefaults(scope);
                return unit;
            }
            case 19:
                ((List) obj).getClass();
                return unit;
            case 26:
                ((kotlin.Unit) obj).getClass();
                // The argument must be a non-null Unit, and the result is always Boolean.TRUE.
                return Boolean.TRUE;
            case 27:
                ((RuleDraft) obj).getClass();
                return unit;
            case 28:
                ((RuleDraft) obj).getClass();
                return unit;
            default:
                // The default branch casts obj to String, so a non-string argument fails the cast
                // before RuleThen parses it.
                return RuleThen.Serializer.fromWire((String) obj);
        }
    }
}
