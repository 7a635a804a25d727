/*
 * Three-argument function type; HomeTabs calls c with a scope, the composer and a mask.
 */
package unnamed;

public interface t32 extends kotlin.Function<Object> {
    Object c(Object p1, Object p2, Object p3);
}
