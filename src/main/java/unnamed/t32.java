package unnamed;

public interface t32 extends o32 {
    Object c(Object p1, Object p2, Object p3);
}
