package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.Map;

public final class CompositionInvoker implements BinaryFunction {
    public final ip3 navigator;
    public final Object state;
    public final Modifier config;
    public final LongReducer handler;
    public final Map arguments;
    public final Function1 onEnter;
    public final Function1 onExit;
    public final Function1 onBack;
    public final Function1 onTap;
    public final BinaryFunction onLoad;
    public final BinaryFunction onError;
    public final Function1 onDone;
    public CompositionInvoker(ip3 navigator, Object obj, Modifier composemodifier, LongReducer longreducer, Map map, Function1 callback, Function1 callback1, Function1 callback2, Function1 callback3, BinaryFunction binaryfunction, BinaryFunction binaryfunction1, Function1 callback4, int i) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags for the render call come from the constant 385, not from the caller's integer.
        int flags = BitUtil.updateFlags(385);
        // All twelve stored values are forwarded in constructor order, followed by the composer
        // and the flags.
        RegexFinder.render(this.navigator, this.state, this.config, this.handler, this.arguments, this.onEnter, this.onExit, this.onBack, this.onTap, this.onLoad, this.onError, this.onDone, composer, flags);
        return c76.a;
    }
}
