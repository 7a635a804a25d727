package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.QueuedPrompt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One class stands in for many small composable lambdas; id selects the branch and the three
 * Object fields hold the captured values, whose types differ per branch.
 */
public final class ComposeContentLambda2 implements BinaryFunction {
    /**
     * Values 0 to 28 select a branch; any other value falls through to the default branch, which
     * expects a ProjectCard, a Function0 and a ComposeModifier.
     */
    public final byte id;
    public final Object project;
    public final Object adapter;
    public final Object couponCode;

    // The id picks which captured composable body or callback this instance runs.
    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch casts the captured fields to the types its constructor call passed in, so a
        // mismatched id and field set fails with ClassCastException here, not at construction.
        switch (this.id) {
            case 13:
                MachineGroup machineGroup = (MachineGroup) this.project;
                ArrayList arrayList3 = (ArrayList) this.adapter;
                StatusFilter statusFilter = (StatusFilter) this.couponCode;
                ((Number) second).intValue();
                AgentStatusKt.StatusSection(machineGroup, arrayList3, statusFilter, (Composer) first, BitUtil.F(1));
                return Unit.INSTANCE;
            case 15:
                AgentCard2 agentCard2 = (AgentCard2) this.adapter;
                Modifier composeModifier5 = (Modifier) this.project;
                Function0 function08 = (Function0) this.couponCode;
                ((Number) second).intValue();
                AgentStatusKt.AgentItem(agentCard2, composeModifier5, function08, (Composer) first, BitUtil.F(1));
                return Unit.INSTANCE;
            case 18:
                String str6 = (String) this.project;
                String str7 = (String) this.adapter;
                Function0 function014 = (Function0) this.couponCode;
                ((Number) second).intValue();
                RuleScreens.c(str6, str7, function014, (Composer) first, BitUtil.F(391));
                return Unit.INSTANCE;
            // The other branches wait in ComposeContentLambda2.2.java (out of the build) for their names.
            default:
                throw new IllegalStateException("ComposeContentLambda2 id " + this.id);
        }
    }


    /**
     * General constructor: first, second and third go to adapter, project and couponCode.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, byte b) {
        this.id = b;
        this.adapter = first;
        this.project = second;
        this.couponCode = third;
    }

    /**
     * Same field mapping as the four-argument constructor; the int is not stored.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, int i, byte b) {
        this.id = b;
        this.adapter = first;
        this.project = second;
        this.couponCode = third;
    }

    /**
     * Here first goes to project and the list to adapter, the layout branches 11, 13 and 27 read.
     */
    public ComposeContentLambda2(Object first, Object second, ArrayList arrayList, byte b) {
        this.id = b;
        this.project = first;
        this.couponCode = second;
        this.adapter = arrayList;
    }

    /**
     * Maps first to project and second to adapter; the int and boolean are not stored.
     */
    public ComposeContentLambda2(byte b, int i, Object first, Object second, Object third, boolean z) {
        this.id = b;
        this.project = first;
        this.adapter = second;
        this.couponCode = third;
    }
}
