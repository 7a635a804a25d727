/*
 * Content lambda for the "Start an agent" action. When enabled, invoke passes that text and the
 * content to ComposeComponents.f; otherwise it emits an empty group. Only variants 2 and 3 compose
 * anything, and they differ only in group keys.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StartAgentLambda implements BinaryFunction {
    public final byte variant;
    public final c32 content;
    public final boolean enabled;

    /**
     * Ignores its int argument and always sets variant 1, which invoke's switch has no case for,
     * so the lambda composes nothing.
     */
    public StartAgentLambda(int variant, c32 content, boolean enabled) {
        this.variant = 1;
        this.content = content;
        this.enabled = enabled;
    }

    public StartAgentLambda(boolean enabled, c32 content, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
    }

    /** The form SwitchingComposable's kind 1 creates: its onStartAgent is the button's content. */
    public StartAgentLambda(boolean enabled, kotlin.jvm.functions.Function0 content, byte variant) {
        // Wraps the Function0 as a c32 method reference and delegates to the byte-variant
        // constructor.
        this(enabled, (c32) content::invoke, variant);
    }

    public StartAgentLambda(boolean enabled, c32 content, int unusedIndex, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        c32 content = this.content;
        Object unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (variant) {
            // Kinds 0, 1 and 4 (the restart scopes of CheckoutScreen.o, LaunchToggle.d and LaunchPanel.p,
            // composables the first commit lacks) are in StartAgentLambda.2.java, out of the build.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    // The body is skipped only when the low two changed bits equal 2 and the
                    // composer reports skipping; otherwise it recomposes.
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        // Both outcomes open a replace group under a distinct key and close it
                        // afterwards, so toggling enabled swaps the group's contents instead of
                        // misaligning slots.
                        if (enabled) {
                            composer.startReplaceGroup(-929328779);
                            // Only the text and content carry values. The other parameters get
                            // null, false or 0, with the masks 6 and 124.
                            ComposeComponents.f("Start an agent", content, null, null, false, null, 0.0F, composer, 6, 124);
                        } else {
                            composer.startReplaceGroup(1255613521);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        if (enabled) {
                            // Identical to case 2 apart from the two group keys.
                            composer.startReplaceGroup(-1587712426);
                            ComposeComponents.f("Start an agent", content, null, null, false, null, 0.0F, composer, 6, 124);
                        } else {
                            composer.startReplaceGroup(-1974410352);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Reached for every variant other than 2 or 3, composing nothing.
        return unit;
    }
}
