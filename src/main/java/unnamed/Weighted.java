/*
 * Element type carrying an opacity; every implementation reports the same shared weighted key.
 */
package unnamed;

public interface Weighted extends LifecycleScope {
    @Override
    default ElementKey getKey() {
        return ColorKeys.weightedKey;
    }

    float getOpacity();
}
