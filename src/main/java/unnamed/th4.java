/*
 * A Function2 reference whose invoke runs a(). a() rejects synthetic Java properties when X is
 * set. Otherwise it resolves the reflected target through compute() and forwards to that target's
 * a().
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class th4 extends uh4 implements jv2, Function2 {
    public th4(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public final void a() {
        if (X) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        bv2 reflected = compute();
        // If the resolved target is this same object, p21 is thrown instead of calling a() on
        // itself again.
        if (reflected == this) {
            throw new p21();
        }
        ((th4) ((jv2) reflected)).a();
    }

    @Override
    public bv2 computeReflected() {
        fn4.a.getClass();
        return this;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        a();
        // invoke never returns a value, because it ends in throw null.
        throw null;
    }
}
