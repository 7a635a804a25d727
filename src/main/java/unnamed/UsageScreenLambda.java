/*
 * On invoke with a Composer, kind 16 casts the captured values to a click callback, a label and
 * composable content and passes them to AgentUiKt.AgentAction. Every other kind returns Unit
 * without making any call.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.ui.nav.FileRoute;

import java.util.Iterator;
import java.util.List;

// Shared composable lambda; kind selects which call is made with the captured values.
public final class UsageScreenLambda implements Function2 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Passed on with bit 0 set through BitUtil.updateChangedFlags; the changed argument given to
     * invoke is not read.
     */
    public final int flags;
    public final Object tertiary;

    public UsageScreenLambda(Object first, Object second, Object third, int flags, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 16: {
                Composer composer = (Composer)composerArg;
                Function0 onClick = (Function0)this.primary;
                String label = (String)this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.tertiary;
                int changedFlags = this.flags;
                // AgentAction takes the flags first, then the content, the callback, the composer
                // and the label, so its order differs from the captured fields.
                AgentUiKt.AgentAction(BitUtil.updateChangedFlags(changedFlags | 1), content, onClick, composer, label);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
