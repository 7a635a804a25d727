package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family; the padding and lambda forwarders it shares with ColumnKt are ColumnKt's. */
public class UiHelpers extends ColumnKt {
    // --- layout
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierSizing.background(modifier, color, shape);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ModifierSizing.padding(modifier, all);
    }

    public static Modifier paddingMasked(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetricWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static void setKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    // --- interaction: pointer input (WaitTimeoutException, the pointer-event timeout, keeps no stack trace)
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // --- graphics: icons
    public static androidx.compose.ui.graphics.vector.ImageVector backIcon() {
        return AppIcons.backIcon();
    }

    // --- kotlin: string templates
    public static String concat3(String first, String second, String third) {
        return StringParts.concat3(first, second, third);
    }

    // --- screens: the file route's screen (HostRouteEffect): the first commit's PrivinixUiHelpers.fileViewerScreen
    public static void FileViewerScreen(com.privinix.mobile.ui.nav.FileRoute route, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onShowChanges, Composer composer, int changed) {
        PrivinixUiHelpers.fileViewerScreen(route, onBack::invoke, onShowChanges::invoke, composer, changed);
    }
}
