/*
 * Describes a named structure with a kind and indexed elements, found by name or position, each
 * with annotations, a nested descriptor and a flag.
 */
package unnamed;

import java.util.List;

public interface t25 {
    default boolean f() {
        return false;
    }

    default List getAnnotations() {
        return EmptyCollection.INSTANCE;
    }

    default boolean h() {
        return false;
    }

    int a(String name);

    String b();

    rq2 c();

    int d();

    String e(int index);

    List i(int index);

    t25 j(int index);

    boolean k(int index);
}
