/*
 * Decodes a JSON element into a line run result when the variant is 0, or into a tournament result
 * for any other variant. It then calls a two-argument callback with host.value and the decoded run
 * or tournament id. invoke builds a fresh copy through create that holds the element, runs that
 * copy's invokeSuspend at once with Unit, and returns Unit. Each call therefore decodes its own
 * input, while host and callback are shared by all copies.
 */
package unnamed;

import com.privinix.mobile.protocol.LineRunResult;
import com.privinix.mobile.protocol.ModelsKt;
import com.privinix.mobile.protocol.TournamentResult;

public final class RunIdFetcher extends SuspendLambda implements BinaryFunction {
    /**
     * Selects the payload type: 0 decodes a LineRunResult, and any other value decodes a
     * TournamentResult.
     */
    public final byte variant;
    public final Workspace2 host;
    /**
     * The JSON element to decode. create sets it on the copy; the constructor does not.
     */
    public Object input;
    public final BinaryFunction callback;

    public RunIdFetcher(Workspace2 host, BinaryFunction callback, Continuation completion, byte v) {
        super(2, completion);
        this.variant = v;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any variant other than 0 becomes 1 in the copy. That copy decodes the same way, because
        // invokeSuspend tests only for 0.
        switch (variant) {
            case 0: {
                BinaryFunction callback = this.callback;
                RunIdFetcher it = new RunIdFetcher(this.host, callback, completion, (byte) 0);
                it.input = value;
                return it;
            }
            default: {
                BinaryFunction callback = this.callback;
                RunIdFetcher it = new RunIdFetcher(this.host, callback, completion, (byte) 1);
                it.input = value;
                return it;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        byte v = variant;
        Object unit;
        JsonElement value2 = (JsonElement) value;
        Continuation it = (Continuation) value1;
        unit = Unit.INSTANCE;
        
        switch (v) {
            case 0: {
                // The element and continuation go to create, so the receiver's own input is never
                // overwritten.
                Object object = this.create(value2, it);
                RunIdFetcher fetcher = (RunIdFetcher) object;
                // The value returned by invokeSuspend is dropped, and Unit is returned.
                fetcher.invokeSuspend(unit);
                return unit;
            }
            default: {
                Object object = this.create(value2, it);
                RunIdFetcher fetcher = (RunIdFetcher) object;
                fetcher.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte v = variant;
        Object unit = Unit.INSTANCE;
        Workspace2 host = this.host;
        BinaryFunction callback = this.callback;
        JsonElement input = (JsonElement) this.input;
        switch (v) {
            case 0:
                // The resume value goes through throwOnFailure before the input is touched.
                ResultUtils.throwOnFailure(result);
                var hmpJson2 = ModelsKt.getHmpJson();
                PayloadSerializer object = (PayloadSerializer) LineRunResult.Companion.serializer();
                LineRunResult decoded = (LineRunResult) hmpJson2.decodeFromJsonElement(object, input);
                // The callback is reached only after decoding returns, and it gets host.value
                // first and the run id second.
                callback.invoke(host.value, decoded.getRun().getId());
                return unit;
            default:
                ResultUtils.throwOnFailure(result);
                var hmpJson = ModelsKt.getHmpJson();
                PayloadSerializer deserializationStrategy = (PayloadSerializer) TournamentResult.Companion.serializer();
                TournamentResult decoded2 = (TournamentResult) hmpJson.decodeFromJsonElement(deserializationStrategy, input);
                // The same flow as variant 0, except that the id comes from the decoded
                // tournament.
                callback.invoke(host.value, decoded2.getTournament().getId());
                return unit;
        }
    }
}
