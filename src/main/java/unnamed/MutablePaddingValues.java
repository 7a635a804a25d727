/*
 * Padding whose four sides all come from one observable state, starting at zero on every side.
 * Each getter reads the current PaddingSpec and delegates to it, so storing a new spec changes all
 * sides at once.
 */
package unnamed;

public final class MutablePaddingValues implements PaddingSpec {
    public final ObservableValue state = StateFactory.stateOf(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float leftPadding(LayoutDir layoutDirection) {
        return ((PaddingSpec) this.state.getValue()).leftPadding(layoutDirection);
    }

    @Override
    public final float rightPadding(LayoutDir layoutDirection) {
        return ((PaddingSpec) this.state.getValue()).rightPadding(layoutDirection);
    }

    @Override
    public final float topPadding() {
        return ((PaddingSpec) this.state.getValue()).topPadding();
    }

    @Override
    public final float bottomPadding() {
        return ((PaddingSpec) this.state.getValue()).bottomPadding();
    }
}
