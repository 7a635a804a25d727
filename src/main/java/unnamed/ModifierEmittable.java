/*
 * An Emittable node that carries only a modifier, starting from ModifierDefaults.EMPTY.
 */
package unnamed;

public final class ModifierEmittable implements Emittable {
    public ModifierHolder modifier;

    public ModifierEmittable() {
        this.modifier = ModifierDefaults.EMPTY;
    }

    @Override
    public Emittable copy() {
        // The copy shares the same modifier object, but a later setModifier on either node leaves
        // the other unchanged.
        ModifierEmittable ret = new ModifierEmittable();
        ret.setModifier(this.getModifier());
        return ret;
    }

    @Override
    public ModifierHolder getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(ModifierHolder newValue) {
        this.modifier = newValue;
    }
}
