/*
 * Holds five captured values and a kind byte, and acts as a two-argument composable callback
 * taking a Composer and a change-flags Integer. Each call switches on kind. Kind 2 draws through
 * DiffViewKt.UnifiedLine and kind 3 through RuleScreens.RuleListSection, each fed the stored
 * fields cast back to concrete types. Any other kind draws nothing. The two constructors store
 * their arguments into the fields in different orders, so a caller must pick the constructor that
 * matches the kind it passes.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.time.Instant;
import java.util.ArrayList;

public final class ActionRunner implements BinaryFunction {

    public final Object third;
    public final Object first;
    public final Object second;
    public final Object target;
    public final byte kind;
    public final Object fourth;

    public ActionRunner(Object watcher, Object summary, Object ui, Object listener, Modifier modifier, int logTab, byte b) {
        this.kind = b;
        this.target = watcher;
        this.first = summary;
        this.second = ui;
        this.third = listener;
        this.fourth = modifier;
    }

    /**
     * Stores progress in third and the two functions in first and second, which is the order case
     * 3 reads back to rebuild the RuleListSection argument list.
     */
    public ActionRunner(Object mobileAgent, Function0 progress, BinaryFunction helpBody, BinaryFunction view, Object trustBody, int featureManager, byte b) {
        this.kind = b;
        this.target = mobileAgent;
        this.third = progress;
        this.first = helpBody;
        this.second = view;
        this.fourth = trustBody;
    }

    private final Object invoke1(Composer composer, Integer num) {
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        Object target = this.target;
        switch (this.kind) {
            case 2:
                // Unboxing throws a NullPointerException if the flags argument is null.
                num.intValue();
                DiffViewKt.UnifiedLine((DiffLine) target, (AnnotatedString) first, (DiffMetrics) second, (ScrollState) third, (Modifier) fourth, composer, BitUtil.updateChangedFlags(1));
                break;
            case 3:
                num.intValue();
                RuleScreens.RuleListSection((ArrayList) target, (Function0) third, (BinaryFunction) first, (BinaryFunction) second, (String) fourth, composer, BitUtil.updateChangedFlags(433));
                break;
        }
        return unit;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return invoke1((Composer) obj, (Integer) obj2);
    }
}
