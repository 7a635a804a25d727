/*
 * Runs a SyncConfig's start or stop as a two-argument suspend lambda, with the kind byte choosing
 * which. invoke builds a fresh copy through create and calls its invokeSuspend straight away with
 * the unit value, so the action runs within the invoke call and invoke returns unit. create
 * carries over action and kind and binds only the new continuation. The first argument is never
 * used beyond being handed to create.
 */
package unnamed;

public final class RouteActionCoroutine extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Target whose start or stop the kind selects; every copy made by create shares it.
     */
    public final SyncConfig action;
    /**
     * Kinds 0, 3 and 6 start the action; kinds 1, 2, 4 and 5, and any other value, stop it.
     */
    public final byte kind;

    public RouteActionCoroutine(SyncConfig synccfg, Continuation continuation, byte b) {
        // Arity 2 matches the two parameters invoke takes.
        super(2, continuation);
        this.kind = b;
        this.action = synccfg;
    }

    /**
     * Each case rebuilds with the same kind. The default maps any value outside 0 to 6 to 7, which
     * invokeSuspend still treats as stop, so behavior is kept: kind 9 or a negative byte becomes
     * 7.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new RouteActionCoroutine(this.action, continuation, (byte) 0);
            case 1:
                return new RouteActionCoroutine(this.action, continuation, (byte) 1);
            case 2:
                return new RouteActionCoroutine(this.action, continuation, (byte) 2);
            case 3:
                return new RouteActionCoroutine(this.action, continuation, (byte) 3);
            case 4:
                return new RouteActionCoroutine(this.action, continuation, (byte) 4);
            case 5:
                return new RouteActionCoroutine(this.action, continuation, (byte) 5);
            case 6:
                return new RouteActionCoroutine(this.action, continuation, (byte) 6);
            default:
                return new RouteActionCoroutine(this.action, continuation, (byte) 7);
        }
    }

    /**
     * All eight branches do the same thing: cast the arguments, create a copy and run it, then
     * discard invokeSuspend's result and return unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                StateProvider stateprovider = (StateProvider) obj;
                Continuation continuation = (Continuation) obj2;
                // The unit value becomes the result argument that invokeSuspend checks before
                // acting.
                UnitValue unit = UnitValue.INSTANCE;
                ((RouteActionCoroutine) create(stateprovider, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                StateProvider stateprovider2 = (StateProvider) obj;
                Continuation continuation2 = (Continuation) obj2;
                UnitValue unit2 = UnitValue.INSTANCE;
                ((RouteActionCoroutine) create(stateprovider2, continuation2)).invokeSuspend(unit2);
                return unit2;
            case 2:
                StateProvider stateprovider3 = (StateProvider) obj;
                Continuation continuation3 = (Continuation) obj2;
                UnitValue unit3 = UnitValue.INSTANCE;
                ((RouteActionCoroutine) create(stateprovider3, continuation3)).invokeSuspend(unit3);
                return unit3;
            case 3:
                StateProvider stateprovider4 = (StateProvider) obj;
                Continuation continuation4 = (Continuation) obj2;
                UnitValue unit4 = UnitValue.INSTANCE;
                ((RouteActionCoroutine) create(stateprovider4, continuation4)).invokeSuspend(unit4);
                return unit4;
            case 4:
                StateProvider stateprovider5 = (StateProvider) obj;
                Continuation continuation5 = (Continuation) obj2;
                UnitValue unit5 = UnitValue.INSTANCE;
                ((RouteActionCoroutine) create(stateprovider5, continuation5)).invokeSuspend(unit5);
                return unit5;
            case 5:
                StateProvider stateprovider6 = (StateProvider) obj;
                Continuation continuation6 = (Continuation) obj2;
                UnitValue unit6 = UnitValue.INSTANCE;
                ((RouteActionCoroutine) create(stateprovider6, continuation6)).invokeSuspend(unit6);
                return unit6;
            case 6:
                StateProvider stateprovider7 = (StateProvider) obj;
                Continuation continuation7 = (Continuation) obj2;
                UnitValue unit7 = UnitValue.INSTANCE;
                ((RouteActionCoroutine) create(stateprovider7, continuation7)).invokeSuspend(unit7);
                return unit7;
            default:
                StateProvider stateprovider8 = (StateProvider) obj;
                Continuation continuation8 = (Continuation) obj2;
                UnitValue unit8 = UnitValue.INSTANCE;
                ((RouteActionCoroutine) create(stateprovider8, continuation8)).invokeSuspend(unit8);
                return unit8;
        }
    }

    /**
     * Each branch first passes the resume result through ResultChecks.throwOnFailure, so the
     * action runs only if that call returns. It then calls start or stop once and returns unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                // Kinds 3 and 6 repeat this start branch.
                this.action.start();
                return UnitValue.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(obj);
                this.action.stop();
                return UnitValue.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(obj);
                this.action.stop();
                return UnitValue.INSTANCE;
            case 3:
                ResultChecks.throwOnFailure(obj);
                this.action.start();
                return UnitValue.INSTANCE;
            case 4:
                ResultChecks.throwOnFailure(obj);
                this.action.stop();
                return UnitValue.INSTANCE;
            case 5:
                ResultChecks.throwOnFailure(obj);
                this.action.stop();
                return UnitValue.INSTANCE;
            case 6:
                ResultChecks.throwOnFailure(obj);
                this.action.start();
                return UnitValue.INSTANCE;
            // Covers kind 7 and any other value, calling stop.
            default:
                ResultChecks.throwOnFailure(obj);
                this.action.stop();
                return UnitValue.INSTANCE;
        }
    }
}
