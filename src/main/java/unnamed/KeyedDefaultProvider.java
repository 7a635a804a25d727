package unnamed;
import kotlin.jvm.functions.Function1;

public interface KeyedDefaultProvider {
    /**
     * Implementers that don't override this share the single b0 callback.
     */
    default Function1 getDefault() {
        return SurfaceErrorHandler.b0;
    }

    Function1 getKey();
}
