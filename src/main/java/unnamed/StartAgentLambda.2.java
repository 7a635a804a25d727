package unnamed;
import androidx.compose.runtime.Composer;

/**
 * The rest of StartAgentLambda, out of the build: its kinds 0, 1 and 4 (the default), the restart
 * scopes of CheckoutScreen.o, LaunchToggle.d and LaunchPanel.p, composables the first commit lacks.
 * They go back into StartAgentLambda.invoke's switch as those composables land.
 */
final class StartAgentLambdaRest {
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CheckoutScreen.o(BitUtil.updateChangedFlags(1), content, composer, enabled);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    LaunchToggle.d(BitUtil.updateChangedFlags(1), content, composer, enabled);
                    return unit;
                }
            // Variant 4 and any other value not listed run LaunchPanel.p.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    LaunchPanel.p(BitUtil.updateChangedFlags(1), content, composer, enabled);
                    return unit;
                }
        }
    }
}
