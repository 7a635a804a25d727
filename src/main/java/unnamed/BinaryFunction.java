package unnamed;

/**
 * Two-argument function type; callers cast arguments by position.
 */
public interface BinaryFunction extends o32 {
    Object invoke(Object obj, Object obj2);
}
