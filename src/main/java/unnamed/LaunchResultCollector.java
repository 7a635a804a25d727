/*
 * Handles one JSON reply to a launch: it decodes the element into a LaunchResult with
 * ModelsKt.getHmpJson(), then passes it to OverviewScreens.onMoldLaunched together with the
 * captured scope, sink and store.
 */
package unnamed;

import com.privinix.mobile.protocol.LaunchResult;
import com.privinix.mobile.protocol.ModelsKt;

public final class LaunchResultCollector extends SuspendLambda implements BinaryFunction {

    public Object input;
    public final EventSink store;
    public final ActionSet sink;
    public final Function0 scope;

    public LaunchResultCollector(Function0 scope, ActionSet sink, EventSink store, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.sink = sink;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance that carries the same captured values and its own input,
        // so separate calls never share input.
        LaunchResultCollector c = new LaunchResultCollector(this.scope, this.sink, this.store, continuation);
        c.input = obj;

        return c;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        LaunchResultCollector c = (LaunchResultCollector) create((JsonElement) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JsonElement jsonelement = (JsonElement) input;
        // A failed resume value is rethrown before any decoding. A decode error also escapes, and
        // in either case onMoldLaunched is not called.
        ResultKt.throwOnFailure(obj);

        LaunchResult launchResult = (LaunchResult) ModelsKt.getHmpJson().decodeFromJsonElement(
                (PayloadSerializer) LaunchResult.Companion.serializer(),
                jsonelement
        );

        OverviewScreens.onMoldLaunched(scope, sink, store, launchResult);

        return Unit.INSTANCE;
    }
}
