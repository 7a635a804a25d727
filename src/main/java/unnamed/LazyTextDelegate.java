/*
 * Implements t25 by forwarding each of its members, a through k, to a delegate. The delegate is
 * obtained through lazyDelegate.getValue(), a LazyArray built from the supplier given to the
 * constructor. No member adds behaviour of its own except a, which null-checks the name before
 * forwarding.
 */
package unnamed;

import java.util.List;

public final class LazyTextDelegate implements t25 {
    public final LazyArray lazyDelegate;

    public LazyTextDelegate(Action objectSupplier) {
        this.lazyDelegate = new LazyArray(objectSupplier);
    }

    @Override
    public final int a(String name) {
        // A null name fails here, before the delegate is resolved.
        name.getClass();
        return getDelegate().a(name);
    }

    @Override
    public final String b() {
        return getDelegate().b();
    }

    @Override
    public final BitUtil c() {
        return getDelegate().c();
    }

    @Override
    public final int d() {
        return getDelegate().d();
    }

    @Override
    public final String e(int index) {
        return getDelegate().e(index);
    }

    public final t25 getDelegate() {
        // The cast assumes the supplier's value implements t25; any other value fails with a
        // ClassCastException on the first forwarded call.
        return (t25) this.lazyDelegate.getValue();
    }

    @Override
    public final List i(int index) {
        return getDelegate().i(index);
    }

    @Override
    public final t25 j(int index) {
        return getDelegate().j(index);
    }

    @Override
    public final boolean k(int index) {
        return getDelegate().k(index);
    }
}
