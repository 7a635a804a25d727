/*
 * Acts as a one-argument callback whose behaviour is chosen by the byte id given at construction,
 * with up to five captured values cast to whatever the chosen case needs. For id 9 it fills the
 * list builder passed in. It adds a title row, then an empty-state row when there are no home
 * items. It then splits the items into those whose workspace has agents and those whose workspace
 * has none, and gives each non-empty group a keyed header followed by one row per item. A handled
 * case returns Unit, and an id without a case throws IllegalArgumentException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.List;

public final class CaseDispatcher implements Function1 {
    /**
     * Selects which case invoke runs; an id with no case throws on every call rather than at
     * construction.
     */
    public final byte id;
    /**
     * The five arguments are untyped, so a wrong type surfaces as a ClassCastException only when
     * the matching case casts it inside invoke.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The id comes last in the parameter list although it is the field that decides how the other
     * five are read.
     */
    public CaseDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.id = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 9:
                FlowParams flowParams = (FlowParams) obj;
                Object obj35 = this.arg0;
                List list = (List) obj35;
                Object obj36 = this.arg1;
                HostRef hostRef2 = (HostRef) obj36;
                Object obj37 = this.arg2;
                Function0 function03 = (Function0) obj37;
                Object obj38 = this.arg3;
                BinaryFunction binaryFunction = (BinaryFunction) obj38;
                Object obj39 = this.arg4;
                String str3 = (String) obj39;
                flowParams.getClass();
                ScreenComposable screenComposable = new ScreenComposable(hostRef2, function03, (byte) 15);
                // Added first, so the title always heads the list, even when it is empty.
                FlowParams.item(flowParams, "title", new ComposableLambdaImpl(1441788243, true, screenComposable), 2);
                // With no items both groups stay empty, so only the title and this empty-state row
                // appear.
                if (list.isEmpty()) {
                    FlowParams.item(flowParams, null, TestTagModifiers.emptyContent, 3);
                }
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                // Each item lands in exactly one group and keeps its original relative order.
                for (Object obj40 : list) {
                    if (((HomeItem) obj40).workspace.getAgents().isEmpty()) {
                        arrayList3.add(obj40);
                    } else {
                        arrayList2.add(obj40);
                    }
                }
                // The fixed pair order puts items with agents above items without.
                Pair[] pairArr = {new Pair("With agents", arrayList2), new Pair("No agents", arrayList3)};
                for (Pair pair2 : (List<Pair>) ListUtils.listOf(pairArr)) {
                    String str4 = (String) pair2.getFirst();
                    List list2 = (List) pair2.getSecond();
                    // Skipping empty groups avoids a header with no rows; three items that all
                    // have agents give one "sh_With agents" header and three rows.
                    if (!list2.isEmpty()) {
                        // The prefix keeps each header key distinct from "title", and the two
                        // labels keep the headers distinct from each other.
                        String stringPlus = Strings.concat("sh_", str4);
                        ActionListContent actionListContent = new ActionListContent(str4, list2, (byte) 3);
                        FlowParams.item(flowParams, stringPlus, new ComposableLambdaImpl(536378748, true, actionListContent), 2);
                        // The key, type and content lambdas all index the same list2, so the row
                        // count must match its size; every row also receives binaryFunction and
                        // str3.
                        flowParams.items(list2.size(), new ItemKey(new ItemKeyFactory((byte) 22), list2, (byte) 19), new ItemType(list2, (byte) 11), new ComposableLambdaImpl(802480018, true, new ItemContent(list2, binaryFunction, str3, (byte) 2)));
                    }
                }
                return unit;
            // The other handlers (a text input bridge, the stage and question steps, the terminal's session, an
            // approval's high-risk check) wait in CaseDispatcher.2.java.
            default:
                throw new IllegalArgumentException("CaseDispatcher kind " + this.id);
        }
    }
}
