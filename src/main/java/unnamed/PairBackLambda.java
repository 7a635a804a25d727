/*
 * Function reference that, when invoked, calls PairingHelper.resolvePendingStep with the captured
 * step, back and done callbacks, flag and pending-connection state. The second constructor adapts
 * plain Function0 callbacks to c32 through method references.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PairBackLambda extends FunctionReferenceImpl implements Function0, ActionBinding {
    public final byte kind;
    public final c32 $onBack;
    public final c32 $onDone;
    public final boolean $onPairingSucceeded;
    public final MutableState $pendingConnection$delegate;
    public final PairingStep $state;

    public PairBackLambda(PairingStep d44Var, c32 function0, boolean z, c32 function02, MutableState mutableState, byte b) {
        // Arity 0, owner PairingHelper, the name "back" and the signature string describe the
        // referenced function for Kotlin's reference equality and string form. They must be kept
        // matching if the target changes.
        super(0, PairingHelper.class, "back", "PairScreen$back(Lcom/privinix/mobile/ui/pair/PairStep;Lkotlin/jvm/functions/Function0;ZLkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = b;
        this.$state = d44Var;
        this.$onBack = function0;
        this.$onPairingSucceeded = z;
        this.$onDone = function02;
        this.$pendingConnection$delegate = mutableState;
    }

    /** The pairing screen hands its callbacks over as plain functions. */
    public PairBackLambda(PairingStep step, Function0 onBack, boolean canGoBack, Function0 onDone, MutableState steps, byte kind) {
        // Each Function0 is wrapped in a method reference cast to c32, so invoking the c32 invokes
        // the original.
        this(step, (c32) onBack::invoke, canGoBack, (c32) onDone::invoke, steps, kind);
    }

    @Override
    public final Object invoke() {
        byte obj = this.kind;
        Object obj2 = Unit.INSTANCE;
        // Kinds 1 to 4 break out of the switch and every other kind returns from default. Both
        // paths make the same call, so the kind byte does not change the result.
        switch (obj) {
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                PairingHelper.resolvePendingStep(this.$state, this.$onBack, this.$onPairingSucceeded, this.$onDone, this.$pendingConnection$delegate);
                return Unit.INSTANCE;
        }
        PairingHelper.resolvePendingStep(this.$state, this.$onBack, this.$onPairingSucceeded, this.$onDone, this.$pendingConnection$delegate);
        return obj2;
    }
}
