package unnamed;

public interface SizeAnimator {
    /**
     * The boolean chooses whether the content is wrapped while the animation runs.
     */
    Modifier2 animate(Modifier2 modifier, float value, boolean shouldWrap);

    /**
     * Convenience form that always passes true for wrapping.
     */
    static Modifier2 applyDefault(SizeAnimator sizeAnimator, Modifier2 modifier, float value) {
        return sizeAnimator.animate(modifier, value, true);
    }
}
