/*
 * Untyped two-argument function contract, bridged to Kotlin's Function2.
 */
package unnamed;

public interface BinaryFunction extends kotlin.Function<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
