/*
 * Two-argument callback that captures everything StepContent.render needs and runs that render
 * when it is invoked with a composer. invoke casts its first argument to a52 and ignores its
 * second. It sets bit 1 of the captured changed value and passes the result through
 * ChangedFlags.update as the render flags. The variant byte picks a switch branch.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class StepInvoker implements BinaryFunction {
    public final byte variant;
    public final ApiClient client;
    public final List items;
    public final BackoffPolicy backoffPolicy;
    public final EventSink eventSink;
    public final StartCache startCache;
    public final ActionSet actionSet;
    public final c32 primaryCallback;
    public final c32 secondaryCallback;
    public final int changed;

    /**
     * Stores each argument unchanged; variant comes last in the parameters but is the value invoke
     * switches on.
     */
    public StepInvoker(ApiClient apiClient, List list, BackoffPolicy backoffPolicy, EventSink eventSink, StartCache startCache, ActionSet actionSet, c32 primaryCallback, c32 secondaryCallback, int changed, byte variant) {
        this.variant = variant;
        this.client = apiClient;
        this.items = list;
        this.backoffPolicy = backoffPolicy;
        this.eventSink = eventSink;
        this.startCache = startCache;
        this.actionSet = actionSet;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        // Every variant renders the same content.
        switch (variant) {
            case 0:
                {
                    // obj2 is never read in any branch.
                    a52 composer = (a52) obj;
                    // Setting bit 1 turns changed 4 into 5 before ChangedFlags.update; a changed
                    // value that is already odd is unchanged.
                    int flags = ChangedFlags.update(changed | 1);
                    StepContent.render(client, items, backoffPolicy, eventSink, startCache, actionSet, primaryCallback, secondaryCallback, composer, flags);
                    // The return value is always the shared Unit.INSTANCE unit, whatever the variant.
                    return unit;
                }
            default:
                {
                    a52 composer = (a52) obj;
                    int flags = ChangedFlags.update(changed | 1);
                    StepContent.render(client, items, backoffPolicy, eventSink, startCache, actionSet, primaryCallback, secondaryCallback, composer, flags);
                    return unit;
                }
        }
    }
}
