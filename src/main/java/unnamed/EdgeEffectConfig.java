/*
 * Immutable edge-effect settings that also act as their own factory. createNode builds an
 * EdgeEffectImpl from the flag and radius, plus a new EdgeEffectState that holds this config.
 * equals and hashCode cover all three fields.
 */
package unnamed;

public final class EdgeEffectConfig implements EdgeEffectFactory {
    public final boolean enabled;
    public final float radius;
    public final long durationMillis;

    public EdgeEffectConfig(boolean enabled, float radius, long durationMillis) {
        this.enabled = enabled;
        this.radius = radius;
        this.durationMillis = durationMillis;
    }

    @Override
    public final RenderNode2 createNode(ObservedSource source) {
        // Each call builds its own EdgeEffectState, so two nodes made from the same config get
        // separate state objects.
        return new EdgeEffectImpl(source, enabled, radius, new EdgeEffectState(this));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EdgeEffectConfig)) return false;
        EdgeEffectConfig other = (EdgeEffectConfig) o;
        return enabled == other.enabled
                && FloatComparisons.equal(radius, other.radius)
                && ValueEquality.equalLongs(durationMillis, other.durationMillis);
    }

    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(enabled) * 31;
        // 961 is 31 squared; the float's contribution is folded in before the duration hash is
        // added.
        h = HashHelper.combineFloat(radius, h, 961);
        return Long.hashCode(durationMillis) + h;
    }
}
