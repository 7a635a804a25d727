/*
 * One composable lambda class whose kind picks among four content blocks built from a shared
 * SessionConfig. The default branch shows the "Your crew" section and nests a kind 1 lambda. Kind
 * 0 nests a kind 2 lambda inside a panel, and kind 1 draws a Search entry using config.d. Kind 2
 * lists the "All agents" and "History" rows, wired to config.e and config.f.
 */
package unnamed;

public final class TabContentLambda implements TriFunction {

    public final byte kind;
    public final SessionConfig config;

    public TabContentLambda(SessionConfig sessionConfig, byte kind) {
        this.kind = kind;
        this.config = sessionConfig;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        byte kind = this.kind;
        Unit unit = Unit.a;
        SessionConfig tabs = this.config;
        switch (kind) {
            case 0:
                // (changed & 17) != 16 is false only when the 16 bit is set and the 1 bit is
                // clear, for example when changed is 16 or 48. In that case composer.V runs
                // instead of the content.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    PanelKt.e(LayoutModifiers.c(ComposeUtils.u0(ArrangementKeys.X, 20.0f, 6.0f), 1.0f), null, ComposeUtils.z0(1854997948, new TabContentLambda(tabs, (byte) 2), composer), composer, 384, 2);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    ErrorMessages.c(RangeUtils.B(), "Search", (Function0) tabs.d, null, 40.0f, composer, 24624, 8);
                } else {
                    composer.V();
                }
                return unit;
            case 2:
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    PanelKt.f("All agents", null, "Every agent on every computer", null, null, false, (Function0) tabs.e, null, composer, 390, 186);
                    PanelKt.h(0, composer);
                    PanelKt.f("History", null, "Approvals and questions you already answered", null, null, false, (Function0) tabs.f, null, composer, 390, 186);
                } else {
                    composer.V();
                }
                return unit;
            default:
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    ErrorMessages.e("Your crew", null, ComposeUtils.z0(-976844773, new TabContentLambda(tabs, (byte) 1), composer), composer, 390);
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
