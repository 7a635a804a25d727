package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's ToggleHandler: one click callback for several call sites, the byte kind picking the
 * write to the captured state. Kind 14 is the agent list's overflow ("More") button and toggles its
 * menu's expanded state; kind 15 is that menu's dismiss request and closes it. The text node's
 * semantics actions that share this name (a copy of foundation internals) are in
 * ToggleHandler.2.java, out of the build.
 */
public final class ToggleHandler implements Function0 {
    public final byte mode;
    public final MutableState state;

    public ToggleHandler(final MutableState state, final byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 14:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kind 0 (the workspace screen's shortcut over its navigation state) has no body in
            // the first commit.
            default:
                throw new IllegalStateException("ToggleHandler kind " + mode);
        }
    }
}
