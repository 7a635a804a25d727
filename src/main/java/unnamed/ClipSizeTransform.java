/*
 * Size transform that keeps the animation function for size changes; its text form always reports
 * clip as true.
 */
package unnamed;

public final class ClipSizeTransform
implements SizeTransform {
    public final BinaryFunction sizeAnimation;

    public ClipSizeTransform(BinaryFunction sizeAnimation) {
        this.sizeAnimation = sizeAnimation;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
