/*
 * When invoked, sends the stored string to one of three graph members, picked by the kind byte,
 * and returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class TextAction implements c32 {
    public final byte kind;
    public final AppGraph graph;
    public final String value;

    public TextAction(AppGraph appGraph, String str, byte b) {
        this.kind = b;
        this.graph = appGraph;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        AppGraph graph = this.graph;
        // Kind 0 passes it to sessions.open, 1 to notifications.dismiss, and any other value,
        // negative included, to repository.remove.
        switch (kind) {
            case 0:
                graph.sessions.open(str);
                return unit;
            case 1:
                graph.notifications.dismiss(str);
                return unit;
            default:
                graph.repository.remove(str);
                return unit;
        }
    }
}
