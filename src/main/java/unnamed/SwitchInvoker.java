/*
 * A no-argument callback whose action is picked by the kind byte given at construction. Each case
 * casts receiver and argument to the types it expects. It then either copies a file route's path
 * to the clipboard or passes the argument to a stored function. Every path returns Unit. If kind
 * does not match the stored objects' types, a ClassCastException appears only when invoke runs.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.RuleThen;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.ui.nav.FileRoute;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SwitchInvoker implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public SwitchInvoker(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        switch (b) {
            case 13:
                // The receiver must be a Context and the argument a FileRoute, whose path is
                // copied under the label "path" with the message "Path copied".
                ComposeComponents.copyToClipboard((Context) this.receiver, "path", ((FileRoute) this.argument).getPath(), "Path copied", 8);
                return Unit.INSTANCE;
            case 14:
                ((Function1) this.receiver).invoke((Status) this.argument);
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.receiver).invoke((LineSummary) this.argument);
                return Unit.INSTANCE;
            case 22:
                ((Function2) this.receiver).invoke(((Pair) this.argument).getFirst(), null);
                return Unit.INSTANCE;
            case 23:
                ((Function1) this.receiver).invoke((RuleThen) this.argument);
                return Unit.INSTANCE;
        }
        // Any kind other than the five handled falls through to here and has no effect.
        return Unit.INSTANCE;
    }
}
