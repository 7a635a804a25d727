package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import com.privinix.mobile.protocol.DiffFile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Defers a call to one of the owner's three callbacks with a fixed argument and returns Unit.
 * Kind 4 asks for the camera permission through a launcher instead.
 */
public final class CallbackInvoker implements Function0<Object>, BinaryFunction {
    public final byte kind;
    public final ResultHolder owner;
    public final LineAsk argument;
    public final ManagedActivityResultLauncher launcher;
    /** DiffViewKt.FileDiff's loader: the file it parses and the key it caches it under. */
    public DiffFile file;
    public String cacheKey;

    public CallbackInvoker(ResultHolder owner, LineAsk argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.launcher = null;
    }

    /** Kind 4: the scanner's "Allow camera" asks for the camera permission through the launcher. */
    public CallbackInvoker(ManagedActivityResultLauncher launcher, byte kind) {
        this.kind = kind;
        this.owner = null;
        this.argument = null;
        this.launcher = launcher;
    }

    /** DiffViewKt.FileDiff's loader (its produceState's producer): the file parsed, cached and handed to the state. */
    public CallbackInvoker(DiffFile file, String cacheKey, Continuation continuation) {
        this.kind = 5;
        this.owner = null;
        this.argument = null;
        this.launcher = null;
        this.file = file;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((MutableState) scope).setValue(DiffCaches.load(file, cacheKey));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        LineAsk argument2 = argument;
        ResultHolder owner2 = owner;
        // Kind 0 picks firstCallback and 1 picks secondCallback. Any other value, negatives
        // included, falls to thirdCallback, but for 4 (the launcher's kind), which asks for the camera.
        switch (b) {
            case 0:
                ((Function1) owner2.firstCallback).invoke(argument2);
                return unit;
            case 1:
                ((Function1) owner2.secondCallback).invoke(argument2);
                return unit;
            case 4:
                launcher.launch("android.permission.CAMERA");
                return unit;
            default:
                ((Function1) owner2.thirdCallback).invoke(argument2);
                return unit;
        }
    }
}
