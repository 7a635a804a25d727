/*
 * Wraps one of nine small actions in a single Function1, chosen by the kind byte and fed the
 * stored int argument. Depending on kind, the object passed to invoke is a scroll host, a
 * semantics scope or an app settings object, and the result is the host's return value, a settings
 * copy or Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollAction implements Function1 {
    /**
     * 0, 1, 3 and 4 all scroll by the argument; 5 scrolls to it; 2, 6 and any other value write
     * accessibility text; 7 copies settings.
     */
    public final byte kind;
    public final int argument;

    public ScrollAction(byte b, int i) {
        this.kind = b;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.argument;
        // kind selects which action this instance performs with its argument
        switch (this.kind) {
            case 0:
                // Relative scroll by the argument; 5 below uses scrollTo instead.
                return ((ScrollHost) obj).scrollBy(i);
            case 1:
                return ((ScrollHost) obj).scrollBy(i);
            case 2:
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                // Sets state text such as "40 percent" for an argument of 40.
                ComposeHelpers.setStateText(semantics, i + " percent");
                return unit;
            case 3:
                return ((ScrollHost) obj).scrollBy(i);
            case 4:
                return ((ScrollHost) obj).scrollBy(i);
            case 5:
                return ((ScrollHost) obj).scrollTo(i);
            case 6:
                SemanticsScope semantics2 = (SemanticsScope) obj;
                semantics2.getClass();
                ComposeHelpers.setDescription(semantics2, i + " percent");
                return unit;
            case 7:
                AppSettings appSettings = (AppSettings) obj;
                appSettings.getClass();
                // Passes the argument as one field of the copy and returns the new settings
                // object.
                return AppSettings.copy$default(appSettings, null, 0.0f, false, null, false, false, false, false, false, false, false, false, false, false, false, false, false, 0, 0, 0.0f, null, i, null, null, false, false, false, false, false, null, false, false, 0.0f, 0.0f, null, false, false, -2097153, 31);
            default:
                SemanticsScope semantics3 = (SemanticsScope) obj;
                semantics3.getClass();
                String str = "Jump to latest";
                // Zero or negative counts keep the plain label; 3 gives "Jump to latest, 3 new".
                if (i > 0) {
                    str = BuilderHelpers.concat("Jump to latest, ", i, " new");
                }
                ComposeHelpers.setDescription(semantics3, str);
                return unit;
        }
    }
}
