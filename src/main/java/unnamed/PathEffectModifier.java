/*
 * Draw node that wraps each incoming draw target in an EffectDrawTarget carrying the current
 * pathEffect.
 */
package unnamed;

public final class PathEffectModifier extends BaseNode {
    public PathEffectSpec pathEffect;

    @Override
    public final DrawTarget wrapDrawScope(DrawTarget drawTarget) {
        PathEffectSpec pathEffect = this.pathEffect;
        return new EffectDrawTarget(drawTarget, pathEffect);
    }
}
