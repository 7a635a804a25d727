package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The security page's callbacks as SettingsPage's mode 1 hands them to its cards: its way back, the token card's
 * rotation (ComposeLambda3 kind 4) and the rows' (ScreenComposable kind 11, which reads them as FlagsHolder).
 * Written from those callers; the other files that name a SessionConfig (screens of other parts) are out of the build.
 */
public final class SessionConfig extends FlagsHolder {
    public final Function0 onBack;
    public final Function0 onRotate;

    public SessionConfig(Function0 onBack, Function0 onRotate, Function0 onAudit, Function1 onCrashReports, Function1 onAppLock,
                         Function1 onConfirmHighRisk, Function1 onScreenPrivacy) {
        super(onAudit, onCrashReports, onAppLock, onConfirmHighRisk, onScreenPrivacy);
        this.onBack = onBack;
        this.onRotate = onRotate;
    }
}
