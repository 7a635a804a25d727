/*
 * Image layout node holding an image source, color-filter settings, an optional alpha and a
 * modifier as public mutable fields, with a copy method and a readable toString.
 */
package unnamed;

/**
 * Image layout node.
 */
public final class EmittableImage implements Emittable {

    /**
     * Source of the image to draw.
     */
    public ImageSource provider;

    /**
     * Color filter parameters for the image.
     */
    public ColorFilterParams colorFilterParams;

    /**
     * Optional opacity of the image.
     */
    public Float alpha = null;

    /**
     * Starts as ModifierHolders.Empty until setModifier or a direct assignment replaces it.
     */
    public ModifierHolder modifier = ModifierHolders.Empty;

    @Override
    public Emittable copy() {
        // The new node receives this node's same references for all four fields, so the copy
        // shares those objects rather than duplicating them.
        EmittableImage em = new EmittableImage();
        em.modifier = this.modifier;
        em.provider = this.provider;
        em.colorFilterParams = this.colorFilterParams;
        em.alpha = this.alpha;
        return em;
    }

    @Override
    public ModifierHolder getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(ModifierHolder modifier) {
        this.modifier = modifier;
    }

    @Override
    public String toString() {
        // contentScale is printed as fixed text; no field of this class holds it.
        return "EmittableImage(" +
            "modifier=" + this.modifier + ", " +
            "provider=" + this.provider + ", " +
            "colorFilterParams=" + this.colorFilterParams + ", " +
            "alpha=" + this.alpha + ", " +
            "contentScale=ContentScale(value=1))";
    }
}
