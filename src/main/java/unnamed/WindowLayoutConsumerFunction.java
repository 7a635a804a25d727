/*
 * Function reference that forwards each WindowLayoutInfo to the MulticastConsumer stored as its
 * receiver and returns unit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

public final class WindowLayoutConsumerFunction extends FunctionReferenceBase implements Callback {
    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo windowlayoutinfo = (WindowLayoutInfo) obj;
        // getClass throws NullPointerException on a null layout before it reaches the consumer.
        windowlayoutinfo.getClass();
        ((MulticastConsumer) this.receiver).accept(windowlayoutinfo);
        return UnitValue.INSTANCE;
    }

    /**
     * Arity, receiver and reference metadata all go unchanged to the base class.
     */
    public WindowLayoutConsumerFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
