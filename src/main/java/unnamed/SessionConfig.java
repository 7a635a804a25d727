package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The security page's callbacks as SettingsPage's mode 1 reads them: its way back. Written from that caller only;
 * the other files that name a SessionConfig (the token card, ComposeLambda3's kind 4, and screens of other parts)
 * are out of the build.
 */
public final class SessionConfig {
    public final Function0 onBack;

    public SessionConfig(Function0 onBack) {
        this.onBack = onBack;
    }
}
