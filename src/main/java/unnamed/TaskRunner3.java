/*
 * A Kotlin no-argument function whose invoke picks one small action by the byte kind and applies
 * it to the target given at construction, so each kind expects its own target type.
 */
package unnamed;
import com.privinix.mobile.protocol.ConversationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunner3 implements Function0 {
    public final byte kind;
    public final Object target;

    public TaskRunner3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object obj = this.target;
        // Each case casts the target, so pairing a kind with the wrong target type throws
        // ClassCastException.
        switch (kind) {
            case 5:
                ((ListItem) obj).entry.getSavedStateHandle().set("requested_tab", null);
                return Unit.INSTANCE;
            case 10:
                return StateFactory.wrap(((MoldEdit) obj).hostId);
            case 16:
                return ((Iterable) obj).iterator();
            case 20:
                return StateFactory.wrap(ObjectUtils.matches(((ConversationItem) obj).getStatus(), "error"));
            // Its other kinds (0 to 4, 6 to 9, 11 to 15, 17 to 19, 21 and up: camera quirks, fonts, an HTTP/2 ping, ...) are in TaskRunner3.2.java,
            // out of the build.
            default:
                // An unlisted kind, such as 0, ends here.
                throw new IllegalStateException("TaskRunner3 kind " + kind);
        }
    }
}
