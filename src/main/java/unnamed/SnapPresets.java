/*
 * Builds two modifier constants once at class load. Each chains dl4.h0 and semantics with its own
 * kind bytes. bg3.v0 then gets 10, 0 and 2 for startAligned and 0, 10 and 1 for endAligned.
 */
package unnamed;

public abstract class SnapPresets {

    public static final ComposeModifier startAligned;
    public static final ComposeModifier endAligned;

    static {
        startAligned = bg3.v0(SemanticsBlocks.semantics(dl4.h0(ArrangementKeys.X, new PreviewSamples((byte) 1)), true, new Confirmation((byte) 0)), 10.0f, 0.0f, 2);
        endAligned = bg3.v0(SemanticsBlocks.semantics(dl4.h0(ArrangementKeys.X, new PreviewSamples((byte) 2)), true, new Confirmation((byte) 1)), 0.0f, 10.0f, 1);
    }

    public static final ComposeModifier getEndAligned() {
        return endAligned;
    }
}
