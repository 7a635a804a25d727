package unnamed;

/**
 * Two-argument function type; callers cast arguments by position.
 */
public interface BinaryFunction extends o32, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
