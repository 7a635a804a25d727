package unnamed;

/**
 * Marker for the app's function types (BinaryFunction, t32); it is kotlin.Function.
 */
public interface o32 extends kotlin.Function<Object> {
}
