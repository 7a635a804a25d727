/*
 * When invoked, passes the stored text to one of two TextHandlers callbacks, chosen by kind, and
 * returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class StringActionRunnable implements c32 {
    public final byte kind;
    public final TextHandlers handlers;
    public final String text;

    public StringActionRunnable(TextHandlers textHandlers, String str, byte b) {
        this.kind = b;
        this.handlers = textHandlers;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        String str = this.text;
        TextHandlers textHandlers = this.handlers;
        switch (b) {
            // Only kind 0 reaches secondaryAction; every other kind value, not just 1, runs
            // primaryAction.
            case 0:
                textHandlers.secondaryAction.invoke(str);
                return unit;
            default:
                textHandlers.primaryAction.invoke(str);
                return unit;
        }
    }
}
