package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AppStyles {
    /**
     * Composition local for styles, with StyleDefaults.FACTORY as its default.
     */
    public static final ProvidableCompositionLocal STYLES = CompositionLocalKt.staticCompositionLocalOf(StyleDefaults.FACTORY);
}
