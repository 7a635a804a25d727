package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The palette's CompositionLocal under the name the Java screens read it by, `LocalAppColors.current`
 * (LocalAppColors extends this class); the dark palette until AppTheme provides one.
 */
public class AppColorsLocal {
    public static final ProvidableCompositionLocal<AppColors> current =
            CompositionLocalKt.staticCompositionLocalOf(AppThemeKt::getDarkAppColors);
}
