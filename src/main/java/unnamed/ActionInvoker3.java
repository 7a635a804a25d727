/*
 * Adapts one of four composable calls to a two-argument function. The stored text and callback are
 * forwarded, with the first argument cast to the composer, to a target chosen by the kind byte.
 * Bytes 0, 1 and 2 pick their own targets, and every other byte value falls to the default branch.
 */
package unnamed;
import kotlin.Unit;

public final class ActionInvoker3 implements BinaryFunction {
    public final byte kind;
    public final Callback callback;
    public final String text;

    public ActionInvoker3(String str, Callback callback, int i, byte b) {
        this.kind = b;
        this.text = str;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        String str = this.text;
        Callback callback = this.callback;
        switch (this.kind) {
            case 0:
                a52 composer = (a52) obj;
                ((Integer) obj2).getClass();
                kq6.h(str, callback, composer, BitUtil.updateChangedFlags(1));
                return obj3;
            case 1:
                a52 composer2 = (a52) obj;
                ((Integer) obj2).getClass();
                hi2.l(str, callback, composer2, BitUtil.updateChangedFlags(1));
                return obj3;
            case 2:
                a52 composer3 = (a52) obj;
                ((Integer) obj2).getClass();
                hi2.o(str, callback, composer3, BitUtil.updateChangedFlags(1));
                return obj3;
            default:
                a52 composer4 = (a52) obj;
                ((Integer) obj2).getClass();
                kq6.p(str, callback, composer4, BitUtil.updateChangedFlags(1));
                return obj3;
        }
    }
}
