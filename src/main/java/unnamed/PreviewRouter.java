/*
 * Routes a string command: one reserved word runs the stored function, and any other string is
 * forwarded to the delegate's handler. Mode 0 reserves "preview" and mode 1 reserves "changes".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewRouter implements Callback {
    public final byte mode;
    public final Function0 onPreview;
    public final RouterDelegate delegate;

    public PreviewRouter(Function0 function0, RouterDelegate routerDelegate, byte b) {
        this.mode = b;
        this.onPreview = function0;
        this.delegate = routerDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RouterDelegate routerDelegate = this.delegate;
        Function0 function0 = this.onPreview;
        String str = (String) obj;
        switch (this.mode) {
            case 0:
                str.getClass();
                if (str.equals("preview")) {
                    // In mode 0 the function may be null, and then "preview" does nothing.
                    if (function0 != null) {
                        function0.invoke();
                    }
                } else {
                    ((Callback) routerDelegate.handler).invoke(str);
                }
                return unit;
            default:
                str.getClass();
                if (str.equals("changes")) {
                    // Mode 1 calls the function without a null check, so it must be non-null here.
                    function0.invoke();
                } else {
                    ((Callback) routerDelegate.handler).invoke(str);
                }
                return unit;
        }
    }
}
