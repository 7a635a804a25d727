/*
 * Base type that keeps the animation function a transform uses.
 */
package unnamed;

public abstract class TransformSpec {
    public final BinaryFunction animationSpec;

    public TransformSpec(BinaryFunction animationSpec) {
        this.animationSpec = animationSpec;
    }
}
