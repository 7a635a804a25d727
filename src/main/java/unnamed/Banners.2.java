/*
 * Two composables that each draw a full-width rounded surface, in the theme's glass colours,
 * around badge content built from their one argument. Both follow one restart-group pattern: read
 * whether the argument changed into a dirty mask, then either draw or skip, and finally hand any
 * restart scope a BadgeRestart built from the argument and the caller's flags. AlertBadge uses 26
 * corners and 16 padding on every side. StatusBadge uses 28 corners with 16 across and 8 down.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * The rest of Banners, out of the build: AlertBadge and StatusBadge (the bridge page's badges), moved aside so that the rest of Banners is in the
 * build. They need BadgeContent and BadgeRestart (which the first commit lacks), and go back into Banners as those land.
 */
abstract class BannersRest {
    public static final void AlertBadge(ActionSet2 alert, Composer composer, int changed) {
        composer.startRestartGroup(1911387116);
        // A changed argument contributes 4 and an unchanged one 2, ORed with the caller's flags.
        // For example, with an unchanged argument and changed 0, dirty is 2, so dirty & 3 equals 2
        // and the body is skipped while the composer is skipping.
        int dirty = (composer.changed(alert) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Surface2.surface(LayoutModifiers.fillMaxWidth(ArrangementKeys.EMPTY, 1.0f), ShapeDefaults.rounded(26.0f),
                    new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f), null,
                    ColumnKt.composableLambda(-751006717, new BadgeContent(alert, glassColors, (byte) 2), composer),
                    composer, 24966, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means this group needs no restart; otherwise the scope gets a BadgeRestart
        // holding the argument and the caller's original changed flags, not the dirty mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(alert, changed, (byte) 1));
        }
    }

    public static final void StatusBadge(ActionSet2 status, Composer composer, int changed) {
        composer.startRestartGroup(-1998880189);
        int dirty = (composer.changed(status) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Surface2.surface(LayoutModifiers.fillMaxWidth(ArrangementKeys.EMPTY, 1.0f), ShapeDefaults.rounded(28.0f),
                    new PaddingValues(16.0f, 8.0f, 16.0f, 8.0f), null,
                    ColumnKt.composableLambda(1366256908, new BadgeContent(status, glassColors, (byte) 1), composer),
                    composer, 24966, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(status, changed, (byte) 0));
        }
    }
}
