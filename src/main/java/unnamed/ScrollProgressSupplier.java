/*
 * Supplies the current value of the source's state as a float, reading it anew on each call. The
 * state must hold a Number for the cast to succeed.
 */
package unnamed;

public final class ScrollProgressSupplier implements FloatSupplier {

    public final ProgressSource source;

    public ScrollProgressSupplier(ProgressSource source) {
        this.source = source;
    }

    @Override
    public final float invoke() {
        return ((Number) this.source.state.getValue()).floatValue();
    }

}
