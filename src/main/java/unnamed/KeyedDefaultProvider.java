/*
 * Supplies a keyed callback. getDefault returns SurfaceErrorHandler.b0 unless it is overridden.
 */
package unnamed;

public interface KeyedDefaultProvider {
    default Callback getDefault() {
        return SurfaceErrorHandler.b0;
    }

    Callback getKey();
}
