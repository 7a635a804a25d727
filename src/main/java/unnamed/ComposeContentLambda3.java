package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import com.privinix.mobile.R;
import kotlin.Unit;

import java.util.List;
import java.util.Locale;

/**
 * One composable lambda class whose kind byte picks which of eight content blocks runs; every
 * block returns the unit result so the caller can ignore the value. Its kind 7 (the workspace
 * screen's snackbar) is here; kinds 0 to 6 are in ComposeContentLambda3.2, out of the build.
 */
public final class ComposeContentLambda3 implements TriFunction {

    public final byte kind;
    public final ArcColors palette;

    public ComposeContentLambda3(ArcColors palette, byte kind) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        int unchangedFlag = 2;
        Unit unit = Unit.INSTANCE;
        boolean skipped = false;
        ArcColors colors = palette;
        return switch (kind) {
            default -> {
                SnackbarData snackbar = (SnackbarData) scope;
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller has not yet decided whether the snackbar argument changed, it is
                // compared here: 4 marks changed, 2 marks unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer2.changed(snackbar) ? 4 : unchangedFlag;
                }
                // Only when all inspected bits show "unchanged" and no forcing bit is set may the
                // composer skip; otherwise the snackbar is drawn.
                if ((changed & 0x13) != 18 || !composer2.getSkipping()) {
                    long r = colors.surface;
                    long j = colors.textPrimary;
                    Snackbars.snackbar(snackbar, null, Shapes.rounded(12.0F), r, j, 0L, 0L, 0L, composer2,
                            changed & 0xe, 454);
                } else {
                    composer2.skipToGroupEnd();
                }
                yield unit;
            }
        };
    }
}
