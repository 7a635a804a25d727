package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * The rest of DispatchLambda4, out of the build: its constructors of variants 2, 3 and the ContentFunction
 * one, and its variants 0 and 2 to 4 and the default (the restarts of CompositionUi.Composition,
 * Crash.CrashDebugUI, ChoicePicker, AgentUiKt.SessionSubtitle and SourceInfo.renderPngPreview), which need
 * ChoicePicker, CompositionUi, ContentCallback, ContentFunction, Crash, CrashInfo, PanelState, SessionCallbacks,
 * SessionInfo, SourceInfo (which the first commit lacks) and a SessionSubtitle over a SessionInfo and SessionCallbacks
 * (AgentUiKt.2's, out of the build, takes a click action and two strings). They go back into
 * DispatchLambda4 as those come in; variant 1 (AgentStatusKt.OptionalContent's restart) is in DispatchLambda4.
 */
public final class DispatchLambda4 implements BinaryFunction {
    /**
     * Always variant 2; the trailing int is ignored.
     */
    public DispatchLambda4(CrashInfo first, boolean enabled, int flags, Function0 second, int i) {
        this.variant = 2;
        this.first = first;
        this.enabled = enabled;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Variant 3 turns a nonzero int into enabled, which is passed back to ChoicePicker as 1 or 0.
     */
    public DispatchLambda4(Modifier first, Function2 second, int flags, int enabledFlag) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.enabled = enabledFlag != 0;
    }

    public DispatchLambda4(Object first, boolean enabled, ContentFunction second, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.variant;
        int flags = this.flags;
        int enabledFlag = this.enabled ? 1 : 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                PanelState state = (PanelState) first;
                Function0 action = (Function0) second;
                Composer composer = (Composer) composerArg;
                // flags | 1 forces bit 0 before updating the changed flags.
                CompositionUi.Composition(state, enabledFlag != 0, action, composer, BitUtil.updateChangedFlags(flags | 1));
                return unit;
            }
            case 2: {
                CrashInfo crash = (CrashInfo) first;
                Function0 action = (Function0) second;
                Composer composer = (Composer) composerArg;
                // Variant 2 passes its stored flags as a plain argument and uses 1 as the changed
                // value instead.
                int changed = BitUtil.updateChangedFlags(1);
                Crash.CrashDebugUI(crash, this.enabled, this.flags, action, composer, changed);
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerArg;
                ChoicePicker.ChoicePicker(modifier, content, composer, BitUtil.updateChangedFlags(flags | 1), enabledFlag);
                return unit;
            }
            case 4: {
                SessionInfo session = (SessionInfo) first;
                SessionCallbacks callbacks = (SessionCallbacks) second;
                Composer composer = (Composer) composerArg;
                AgentUiKt.SessionSubtitle(enabledFlag != 0, session, callbacks, composer, BitUtil.updateChangedFlags(flags | 1));
                return unit;
            }
            // Any variant above 4 lands here and expects a ComposeModifier and ContentCallback.
            default: {
                Modifier modifier = (Modifier) first;
                ContentCallback content = (ContentCallback) second;
                Composer composer = (Composer) composerArg;
                SourceInfo.renderPngPreview(BitUtil.updateChangedFlags(flags | 1), content, composer, modifier, enabledFlag != 0);
                return unit;
            }
        }
    }
}
