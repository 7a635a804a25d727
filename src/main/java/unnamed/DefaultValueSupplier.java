/*
 * Zero-argument supplier whose kind byte selects a fixed default. The result is null, a state
 * created on each call holding false or null, a serializer from a protocol class, or Unit. Kinds 2
 * and 28 both give a false state, and kind 15 a state holding null. Most kinds, including every
 * kind with no case, return Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.ProjectGroup;
import com.privinix.mobile.protocol.ProjectGrouping;
import com.privinix.mobile.protocol.ProjectsResult;
import com.privinix.mobile.protocol.QuestionAnswer;
import com.privinix.mobile.protocol.QuickRepliesResult;
import com.privinix.mobile.protocol.QuickReplyGroup;
import com.privinix.mobile.ui.nav.ProgramDebugRoute;
import com.privinix.mobile.ui.nav.ProjectsRoute;

public final class DefaultValueSupplier
implements c32 {
    public final byte kind;

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds with no case (0, 3, 7 to 9, 13, 14, 18 and anything above 28) fall to the default
        // and return Unit.
        switch (this.kind) {
            case 1: {
                // Kinds 1 and 19 return null, so their callers must accept a null default.
                return null;
            }
            case 2: {
                return StateFactory.create(Boolean.FALSE);
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 10: {
                // Kinds 10, 16 and 17 return serializer objects obtained from protocol classes
                // rather than plain values.
                return ProjectGrouping.workspaceRefListSerializer();
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            case 15: {
                // Unlike kinds 2 and 28, this state starts out holding null.
                return StateFactory.create(null);
            }
            case 16: {
                return QuestionAnswer.optionIndexesSerializer();
            }
            case 17: {
                return QuickRepliesResult.groupsSerializer();
            }
            case 19: {
                return null;
            }
            case 20: {
                return Unit.INSTANCE;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 24: {
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                return StateFactory.create(Boolean.FALSE);
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
