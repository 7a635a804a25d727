package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Composable content for a tab screen; kind selects which of four pieces is emitted, each reading
 * callbacks from config.
 */
public final class TabContentLambda implements Function3 {

    public final byte kind;
    public final SessionConfig config;

    public TabContentLambda(SessionConfig sessionConfig, byte kind) {
        this.kind = kind;
        this.config = sessionConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SessionConfig tabs = this.config;
        switch (kind) {
            case 0:
                // Bits of changed tell whether this call can be skipped; when skipped, V() keeps
                // the composition in sync instead of emitting.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Kind 0 pads a panel and fills it with kind 2 content; the key passed to z0
                    // must stay stable across recompositions.
                    PanelKt.e(LayoutModifiers.c(ComposeUtils.u0(ArrangementKeys.X, 20.0f, 6.0f), 1.0f), null, ComposeUtils.z0(1854997948, new TabContentLambda(tabs, (byte) 2), composer), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Kind 1 shows a 40-unit search action that invokes config.d.
                    ErrorMessages.c(RangeUtils.B(), "Search", (Function0) tabs.d, null, 40.0f, composer, 24624, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Kind 2 lists two navigation rows separated by a divider; config.e and
                    // config.f must be Function0.
                    PanelKt.f("All agents", null, "Every agent on every computer", null, null, false, (Function0) tabs.e, null, composer, 390, 186);
                    PanelKt.h(0, composer);
                    PanelKt.f("History", null, "Approvals and questions you already answered", null, null, false, (Function0) tabs.f, null, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Default kind wraps kind 1 content in a titled section.
                    ErrorMessages.e("Your crew", null, ComposeUtils.z0(-976844773, new TabContentLambda(tabs, (byte) 1), composer), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
