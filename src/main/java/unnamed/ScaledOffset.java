/*
 * Offset from BaseOffset that also carries a scale factor and an integer count.
 */
package unnamed;

public final class ScaledOffset extends BaseOffset {
    public final int count;
    public final float scale;

    public ScaledOffset(float x, float y, float scale, int count) {
        super(x, y);
        this.scale = scale;
        this.count = count;
    }
}
