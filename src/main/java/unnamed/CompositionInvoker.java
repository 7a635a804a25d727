/*
 * Captures a navigator, a state object, a ComposeModifier, a LongReducer, an argument map and
 * seven handlers when constructed. Each time it is invoked as a two-argument function, it passes
 * all of them to RegexFinder.render. The composer for that call comes from the first invocation
 * argument. The flags come from BitUtil.updateFlags(385). Because every field is final, each
 * invocation renders with the same captured values.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class CompositionInvoker implements BinaryFunction {
    public final ip3 navigator;
    public final Object state;
    public final ComposeModifier config;
    public final LongReducer handler;
    public final Map arguments;
    public final Callback onEnter;
    public final Callback onExit;
    public final Callback onBack;
    public final Callback onTap;
    public final BinaryFunction onLoad;
    public final BinaryFunction onError;
    public final Callback onDone;
    public CompositionInvoker(ip3 navigator, Object obj, ComposeModifier composemodifier, LongReducer longreducer, Map map, Callback callback, Callback callback1, Callback callback2, Callback callback3, BinaryFunction binaryfunction, BinaryFunction binaryfunction1, Callback callback4, int i) {
        this.navigator = navigator;
        this.state = obj;
        this.config = composemodifier;
        this.handler = longreducer;
        this.arguments = map;
        this.onEnter = callback;
        this.onExit = callback1;
        this.onBack = callback2;
        this.onTap = callback3;
        this.onLoad = binaryfunction;
        this.onError = binaryfunction1;
        this.onDone = callback4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an a52, or the cast throws ClassCastException.
        a52 composer = (a52) obj;
        ((Integer) obj2).getClass();
        int flags = BitUtil.updateFlags(385);
        RegexFinder.render(this.navigator, this.state, this.config, this.handler, this.arguments, this.onEnter, this.onExit, this.onBack, this.onTap, this.onLoad, this.onError, this.onDone, composer, flags);
        // The render call is made for its side effects, so the function returns Unit.
        return Unit.INSTANCE;
    }
}
