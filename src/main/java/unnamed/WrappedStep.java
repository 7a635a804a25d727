/*
 * a21 wrapper whose four methods, F, L, R and y, each forward their arguments unchanged to the
 * delegate and return its result. The stored error is never read by any of them.
 */
package unnamed;

public final class WrappedStep implements a21 {
    public final a21 delegate;
    public final Throwable error;

    public WrappedStep(a21 context, Throwable th) {
        this.delegate = context;
        this.error = th;
    }

    @Override
    public y11 F(z11 key) {
        return this.delegate.F(key);
    }

    @Override
    public Object L(BinaryFunction operation, Object left) {
        return this.delegate.L(operation, left);
    }

    @Override
    public a21 R(z11 key) {
        return this.delegate.R(key);
    }

    @Override
    public a21 y(a21 context) {
        return this.delegate.y(context);
    }
}
