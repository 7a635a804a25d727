package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

/**
 * Function reference that forwards each WindowLayoutInfo to the MulticastConsumer held as its
 * receiver.
 */
public final class WindowLayoutConsumerFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo windowlayoutinfo = (WindowLayoutInfo) obj;
        // Null check only; the value passes on unchanged.
        windowlayoutinfo.getClass();
        ((MulticastConsumer) this.receiver).accept(windowlayoutinfo);
        return Unit.INSTANCE;
    }

    public WindowLayoutConsumerFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
