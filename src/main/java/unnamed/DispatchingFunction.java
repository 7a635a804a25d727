/*
 * Wraps several one-argument callbacks in one Kotlin function-reference object and picks the
 * callback by the kind byte. Kind 4 asks a HostStore whether a host id is a demo host. Kind 5
 * queues a "rename" action on a ShipViewModel. Kind 6 queues a "discard" action on a
 * ShipViewModel. Every other kind removes a host from a HostStore. The bound receiver and the
 * argument are cast to the types that kind expects, so the constructor must pair the kind with a
 * matching target.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.util.Log;
import android.view.KeyEvent;

import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.QueuedPrompt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class DispatchingFunction extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        boolean handled = false;
        Unit unit = Unit.INSTANCE;
        // Cases 5 and 6 and the default return Unit, because only their side effect matters; case
        // 4 returns the Boolean result.
        switch (kind) {
            case 4:
                {
                    String hostId = (String) o;
                    return ((HostStore) this.receiver).isDemo(hostId);
                }
            case 5:
                {
                    String name = (String) o;
                    ShipViewModel receiver = (ShipViewModel) this.receiver;
                    // The rename is not done directly but handed to runAction under the "rename"
                    // label, with the new name carried in the block.
                    receiver.runAction("rename", new TextActionBlock(receiver, name, null, (byte) 4));
                    return unit;
                }
            case 6:
                {
                    boolean value = (Boolean) o;
                    ShipViewModel receiver = (ShipViewModel) this.receiver;
                    receiver.runAction("discard", new DiscardBlock(receiver, value, null));
                    return unit;
                }
            default:
                {
                    String hostId = (String) o;
                    ((HostStore) this.receiver).removeHost(hostId);
                    return unit;
                }
        }
    }

    /**
     * Always builds kind 4 bound to HostStore.isDemo with arity 1.
     */
    public DispatchingFunction(HostStore hostStore) {
        super(1, hostStore, HostStore.class, "isDemo", "isDemo(Ljava/lang/String;)Z", 0);
        kind = 4;
    }

    /**
     * The caller must give a kind whose casts in invoke match the target's type, or invoke throws
     * ClassCastException.
     */
    public DispatchingFunction(int arity, Object target, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, target, owner, name, signature, flags);
        this.kind = kind;
    }
}
