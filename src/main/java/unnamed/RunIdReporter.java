/*
 * Coroutine bodies that decode a JSON payload from a host into a run result or a tournament
 * result. Each then reports the host id and the decoded id to a callback. apply builds a fresh
 * instance that holds the payload and runs it at once. classId 0 handles line-run results, and any
 * other value handles tournament results.
 */
package unnamed;

import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.LineRunResult;
import com.privinix.mobile.protocol.ModelsKt;
import com.privinix.mobile.protocol.TournamentResult;

public final class RunIdReporter extends SuspendLambda implements TriFunction {
    /**
     * 0 decodes a LineRunResult and reports its run id; any other value decodes a TournamentResult
     * and reports its tournament id.
     */
    public final byte classId;
    /**
     * Set by apply after construction; invokeSuspend reads it, so it must be set before the body
     * runs.
     */
    public JsonElement payload;
    public final BinaryFunction onResult;
    /**
     * Source of the hostId passed as the callback's first argument.
     */
    public final Unconfirmed context;

    public RunIdReporter(Unconfirmed context, BinaryFunction onResult, Continuation continuation, byte b) {
        super(3, continuation);
        this.classId = b;
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                HostLink hostLink = (HostLink) obj;
                JsonElement jsonElement = (JsonElement) obj2;
                Continuation continuation = (Continuation) obj3;
                Unconfirmed context = this.context;
                BinaryFunction onResult = this.onResult;
                // The new instance copies the context and callback and keeps classId 0, so the
                // same branch runs.
                RunIdReporter reporter = new RunIdReporter(context, onResult, continuation, (byte) 0);
                reporter.payload = jsonElement;
                Unit unit = Unit.INSTANCE;
                reporter.invokeSuspend(unit);
                // Always returns Unit, and the body's own result is discarded.
                return unit;
            default:
                HostLink hostLink2 = (HostLink) obj;
                JsonElement jsonElement2 = (JsonElement) obj2;
                Continuation continuation2 = (Continuation) obj3;
                Unconfirmed context2 = this.context;
                BinaryFunction onResult2 = this.onResult;
                RunIdReporter reporter2 = new RunIdReporter(context2, onResult2, continuation2, (byte) 1);
                reporter2.payload = jsonElement2;
                Unit unit2 = Unit.INSTANCE;
                reporter2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JsonElement jsonElement;
        switch (this.classId) {
            case 0:
                ExceptionsH.throwOnFailure(obj);
                Unconfirmed unconfirmed = this.context;
                String str = unconfirmed.hostId;
                jsonElement = this.payload;
                // Decodes with the shared HMP Json configuration, and the callback receives the
                // host id and the run id; a payload that does not fit LineRunResult makes decoding
                // throw before the callback runs.
                this.onResult.invoke(str, ((LineRunResult) ModelsKt.getHmpJson().decodeFromJsonElement((KSerializer) LineRunResult.Companion.serializer(), jsonElement)).getRun().getId());
                return Unit.INSTANCE;
            default:
                ExceptionsH.throwOnFailure(obj);
                Unconfirmed unconfirmed2 = this.context;
                String str2 = unconfirmed2.hostId;
                jsonElement = this.payload;
                // Same flow for tournaments: the callback receives the host id and the tournament
                // id.
                this.onResult.invoke(str2, ((TournamentResult) ModelsKt.getHmpJson().decodeFromJsonElement((KSerializer) TournamentResult.Companion.serializer(), jsonElement)).getTournament().getId());
                return Unit.INSTANCE;
        }
    }
}
