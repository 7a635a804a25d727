/*
 * A one-argument function whose selector byte picks a variant. Every variant runs first. Selectors
 * 0 and 1 cast the argument to Throwable, and 3 to 5 cast it to Offset; these ignore the value and
 * then run then. Selector 2 and every other value take a ClosableHandle and use then as an
 * optional Boolean predicate that decides whether to close it. The result is always Unit.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseHandlerFunction implements Function1 {
    public final byte selector;
    public final Function0 first;
    public final Function0 then;

    public CloseHandlerFunction(Function0 function0, Function0 function02, byte b) {
        this.selector = b;
        this.first = function0;
        this.then = function02;
    }

    @Override
    public final Object invoke(Object p1) {
        int selector = this.selector;
        boolean closeByDefault = true;
        Unit unit = Unit.INSTANCE;
        Function0 then = this.then;
        Function0 first = this.first;

        switch (selector) {
            case 0:
                // The cast throws ClassCastException for a non-Throwable but lets null through.
                // Here then must be non-null, because it is invoked directly.
                p1 = (Throwable) p1;
                first.invoke();
                then.invoke();
                return unit;
            case 1:
                p1 = (Throwable) p1;
                first.invoke();
                then.invoke();
                return unit;
            case 2: {
                ClosableHandle handle = (ClosableHandle) p1;
                // first always runs before the predicate is consulted.
                first.invoke();
                // Without a predicate the handle is always closed.
                if (then != null ? ((Boolean) then.invoke()).booleanValue() : closeByDefault) {
                    handle.close();
                }
                return unit;
            }
            case 3:
                // Only the type is checked. The Offset value is not used.
                p1 = (Offset) p1;
                first.invoke();
                then.invoke();
                return unit;
            case 4:
                p1 = (Offset) p1;
                first.invoke();
                then.invoke();
                return unit;
            case 5:
                p1 = (Offset) p1;
                first.invoke();
                then.invoke();
                return unit;
            default: {
                // Any selector above 5 lands here and behaves exactly like selector 2.
                ClosableHandle handle = (ClosableHandle) p1;
                first.invoke();
                if (then != null ? ((Boolean) then.invoke()).booleanValue() : closeByDefault) {
                    handle.close();
                }
                return unit;
            }
        }
    }
}
